/*
 * Maps string keys for icon-font glyphs to their string resources, with a plain and a solid or
 * active variant for each icon, and resolves a key back to its entry.
 */
package navigation

import androidx.annotation.StringRes
import app.resources8.StringResourceIds

/**
 * Icon font characters, looked up by their string value.
 */
enum class IconFont(
    val value: String,
    @StringRes
    val iconFont: Int,
) {
    Home("IconHome", StringResourceIds.icon_home),
    HomeSolid("IconHomeSolid", StringResourceIds.icon_home_solid),
    Fav("IconCommonFav", StringResourceIds.icon_common_fav),
    FavActive("IconCommonFavActive", StringResourceIds.icon_common_fav_active),
    Cart("IconCart", StringResourceIds.icon_cart),
    CartSolid("IconCartSolid", StringResourceIds.icon_cart_solid),
    Search("IconCommonSearch", StringResourceIds.icon_common_search),
    SearchSolid("IconSearchSolid", StringResourceIds.icon_search_solid),
    Member("IconMember", StringResourceIds.icon_account),
    MemberSolid("IconMemberSolid", StringResourceIds.icon_account_solid),
    ;

    companion object {
        /**
         * Scans the entries in declaration order and returns the first whose value equals the
         * argument exactly and case-sensitively; "IconHome" gives Home, while "iconhome", an
         * unknown key or null gives null.
         */
        fun fromValue(value: String?): IconFont? {
            for (iconFont in values()) {
                if (iconFont.value == value) {
                    return iconFont
                }
            }
            return null
        }
    }
}
