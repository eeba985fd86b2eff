package share

import android.content.Context

/**
 * A page that can be shared: the [title] that goes with its link and its long web link
 * ([createLink]), which ShareApi shortens.
 */
sealed class Shareable {
    abstract val title: String

    abstract fun createLink(): String

    /** An activity (event) page: its name and id; a missing id gives the link of id 0. */
    class Builder(name: String?, private val id: Int?) : Shareable() {
        override val title: String = name ?: ""

        override fun createLink(): String =
            ShareLinkBuilder().buildLink(ShareType.Activity, (id ?: 0).toString())
    }

    /** A shop's coupon: the shop's name, the coupon's name and the coupon's id. */
    class CouponShareable(
        context: Context?,
        private val shopTitle: String?,
        private val couponName: String?,
        private val couponId: Int
    ) : Shareable() {
        override val title: String get() = createDescription()

        /** The text shared with the coupon's link: the shop's name and the coupon's name. */
        fun createDescription(): String =
            listOfNotNull(shopTitle, couponName).filter { it.isNotEmpty() }.joinToString(" ")

        override fun createLink(): String =
            ShareLinkBuilder().buildLink(ShareType.Coupon, couponId.toString())
    }

    /** A CMS custom page: its title and page code (the CmsCustomPage link the app's router opens). */
    class Item(name: String?, private val pageHashCode: String?) : Shareable() {
        override val title: String = name ?: ""

        override fun createLink(): String =
            ShareLinkBuilder().buildLink(ShareType.CustomPage, pageHashCode ?: "")
    }

    /** A tag category's sale page list: its name and its tag keys (comma-joined) in the link. */
    class TagCategory(name: String?, private val tagKeys: String?) : Shareable() {
        override val title: String = name ?: ""

        override fun createLink(): String =
            ShareLinkBuilder().buildLink(ShareType.TagCategory, tagKeys ?: "")
    }

    /** A page shared by its title alone (e.g. the staff board list): the link is the shop's home. */
    class ShareableText(name: String?) : Shareable() {
        override val title: String = name ?: ""

        override fun createLink(): String = ShareLinkBuilder().buildLink(ShareType.Home, "")
    }

    /** An info module page (article, album or video): its title, its type's page and its id. */
    class ShareInfo(name: String?, private val type: ShareType, private val id: Int) : Shareable() {
        override val title: String = name ?: ""

        override fun createLink(): String = ShareLinkBuilder().buildLink(type, id.toString())
    }
}
