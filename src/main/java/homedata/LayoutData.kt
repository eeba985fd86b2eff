package homedata

import com.torlanix.data.model.layout.LayoutTemplateData

/**
 * The entries of one layout template shown together in a row (the carousel): the shop ([shopId]),
 * the section's [key] and the entries in order.
 */
class LayoutData(
    @JvmField val shopId: Int,
    @JvmField val key: String,
    @JvmField val items: ArrayList<LayoutTemplateData>
) : ItemSource {
    override fun getValue(): Any? = items
}
