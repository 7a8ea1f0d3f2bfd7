/*
 * A function that ignores its argument and always returns null.
 */
package com.dalnoren.sdk.ui.groups.list

object NullItemKey : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null
}
