package share

/**
 * A shop category's sale page list: the category's name and id (ShareType.TelreMex link).
 */
class TelreMexShareable(name: String?, private val categoryId: Int) : Shareable() {
    override val title: String = name ?: ""

    override fun createLink(): String =
        ShareLinkBuilder().buildLink(ShareType.TelreMex, categoryId.toString())
}
