package homedata

import com.torlanix.data.model.layout.LayoutTemplateData

/**
 * One layout-template entry shown as a home page row: the shop ([shopId]), the section's [key] and
 * the entry itself ([data]).
 */
open class TemplateData<T : LayoutTemplateData>(
    @JvmField val shopId: Int,
    @JvmField val key: String,
    @JvmField val data: T
) : ItemSource {

    /** The entry's picture address, without scheme ("https:" is put in front by the views). */
    fun getImageUrl(): String = data.picturePath.fullUrl

    fun getTitle(): String = data.title

    override fun getValue(): Any? = data
}
