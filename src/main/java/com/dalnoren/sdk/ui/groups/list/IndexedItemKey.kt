/*
 * Maps an index to the key of the group at that position in the fixed list.
 */
package com.dalnoren.sdk.ui.groups.list

import com.dalnoren.sdk.domain.model.OctopusGroup

class IndexedItemKey(
    private val key: (OctopusGroup) -> Any,
    private val items: List<OctopusGroup>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
