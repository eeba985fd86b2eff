/*
 * Turns one section from the custom UI GraphQL query into a typed section model. It builds the
 * shared base info first, then picks the data class by section type. For bar icons and search bars
 * it also copies some fields onto the mutable base info, so callers holding only the interface can
 * read them.
 */
package com.torlanix.data.model.customui.screen.page.section

import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.data.model.customui.type.BadgeNotifySource
import com.torlanix.data.model.customui.type.CustomUISectionType
import com.torlanix.graphql.api.customui.Android_getCustomUIQuery

interface CustomUISectionWrapper {
    val sectionBaseInfo: CustomUISectionBaseInfo
}

/**
 * Returns null only when the type maps to None; every other branch returns a wrapper.
 */
fun createCustomUISectionWrapper(section: Android_getCustomUIQuery.Section): CustomUISectionWrapper? {
    val sectionBaseInfo =
        CustomUISectionBaseInfo(
            CustomUISectionType.from(section.sectionType),
            section.sectionId,
            section.sectionIndex,
            SectionAttribute.from(section.sectionAttribute),
        )

    // A wrapper is built even when the section's data is missing; absent fields fall back to defaults
    return when (CustomUISectionType.from(section.sectionType)) {
        CustomUISectionType.TopBarIcon,
        CustomUISectionType.BottomBarIcon,
        CustomUISectionType.SideBarIcon,
        -> {
            section.data.asCustomUIBarIconData.let {
                // Base info gets the same action and meta as the wrapper, but its customIcon is
                // never null. A missing icon becomes an empty URL here, while the wrapper's
                // customIcon stays null.
                sectionBaseInfo.action = NavigationAction.from(it?.action)
                sectionBaseInfo.actionMeta = CustomUIActionMeta(it?.actionMeta?.url ?: "")
                sectionBaseInfo.customIcon = CustomUIIconUrl(it?.customIcon?.normal ?: "")
                // Null translation entries are dropped and a null translate list becomes empty;
                // the icon paths, iconName and meta URL fall back to empty strings.
                CustomUIBarIconData(
                    sectionBaseInfo = sectionBaseInfo,
                    action = NavigationAction.from(it?.action),
                    actionMeta = CustomUIActionMeta(it?.actionMeta?.url ?: ""),
                    icon = LocalResourceIconInfo(it?.icon?.normal ?: "", it?.icon?.active ?: ""),
                    iconName = it?.iconName ?: "",
                    customIcon = it?.customIcon?.let { icon -> CustomUIIconUrl(icon.normal) },
                    customName = it?.customName?.let { name ->
                        CustomUIIconName(
                            name.text,
                            name.translate?.filterNotNull()?.map { translatedText ->
                                CustomUITranslatedText(translatedText.lang, translatedText.text)
                            } ?: emptyList())
                    },
                    notificationBadgeSource = BadgeNotifySource.from(it?.notificationBadgeSource),
                )
            }
        }

        CustomUISectionType.SearchBar -> {
            section.data.asCustomUISearchBarData.let {
                sectionBaseInfo.action = NavigationAction.from(it?.action)
                CustomUISearchBarData(
                    sectionBaseInfo = sectionBaseInfo,
                    action = NavigationAction.from(it?.action)
                )
            }
        }

        // Shop logo sets no action or icon on the base info; a missing logo URL becomes an empty
        // string.
        CustomUISectionType.ShopLogo -> {
            section.data.asCustomUIShopLogoData.let {
                CustomUIShopLogoData(
                    sectionBaseInfo = sectionBaseInfo,
                    customShopLogoUrl = it?.customShopLogoUrl ?: ""
                )
            }
        }

        CustomUISectionType.None -> null
    }
}
