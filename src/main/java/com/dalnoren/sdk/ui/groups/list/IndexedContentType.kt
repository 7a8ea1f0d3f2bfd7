/*
 * Maps an index to the content type of the group there; an out-of-range index throws.
 */
package com.dalnoren.sdk.ui.groups.list

import com.dalnoren.sdk.domain.model.OctopusGroup

class IndexedContentType(
    private val contentType: (OctopusGroup) -> Any?,
    private val items: List<OctopusGroup>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
