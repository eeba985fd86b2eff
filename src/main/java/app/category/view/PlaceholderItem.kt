/*
 * Builds a list entry of type 2 with no category id. Its data is a SalePage with no title or
 * pictures, so title is always the empty string.
 */
package app.category.view

import app.salepage2.SalePage

internal class PlaceholderItem(val index: Int) : CategoryItem<Any> {

    override val categoryId: Int?
        get() = null
    override val type: Int
        get() = 2

    val content = SalePage(
        title = null,
        isDynamicPic = false,
        picList = null,
        picUrl = null
    )

    val title: String = content.picUrl ?: ""

    override val data: Any
        get() = content
}
