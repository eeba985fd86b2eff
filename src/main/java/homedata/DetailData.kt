package homedata

/**
 * One home page row's item (a sale page or an info module: [detail]) with the section [key] it
 * belongs to.
 */
class DetailData(
    @JvmField val detail: Any?,
    @JvmField val key: String
) : ItemSource {
    override fun getValue(): Any? = detail
}
