/*
 * Builds a bottom navigation bar from a footer page configuration that is stored as JSON in shared
 * preferences. It falls back to a fixed five-tab list when nothing is stored or the stored layout
 * is not the center-pop kind. During init each section becomes a view from the render engine and
 * gets an equal-width slot, a throttled click listener and a content description. For the
 * center-pop layout, the middle item of an odd-sized list can instead show a remote image in a
 * separate center icon. Active state, analytics and the action list all walk the container's
 * NavigationItem children, so they only see items the render engine actually produced.
 */
package com.torlanix.views

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import com.torlanix.R
import app.customui.NavigationItem
import com.torlanix.data.model.customui.HomeFooterWrapper
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper
import com.torlanix.data.model.customui.screen.page.section.CustomUIBarIconData
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionBaseInfo
import com.torlanix.data.model.customui.screen.page.section.LocalResourceIconInfo
import com.torlanix.data.model.customui.screen.page.section.SectionAttribute
import com.torlanix.data.model.customui.type.BadgeMode
import com.torlanix.data.model.customui.type.BadgeNotifySource
import com.torlanix.data.model.customui.type.CustomUILayoutType
import com.torlanix.data.model.customui.type.CustomUISectionType
import app.config2.CustomUIPageWrapperTypeToken
import customui.BottomNavigationClickListener
import customui.CustomUIHomeConfigLazyFactory
import customui.CustomUINavControllerLazyFactory
import customui.CustomUIRenderEngineLazyFactory
import customui.EmptyCallback
import customui.ImageClickListener
import navigation.BottomNavTab
import navigation.IconFont
import app.util2.ImageLoader
import app.util2.throttleClick

/**
 * The context must be an Activity, because init casts it to set the window's soft input mode; any
 * other context makes that cast throw ClassCastException.
 */
class NyBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {

    private val customUIRenderEngine by lazy(CustomUIRenderEngineLazyFactory(context))

    /**
     * Supplies the config store whose shared preferences and Gson instance init uses to read the
     * footer JSON.
     */
    private val customUIHomeConfig by lazy(CustomUIHomeConfigLazyFactory(context))

    val navController by lazy(CustomUINavControllerLazyFactory(context))

    /**
     * Holds the tab views. Every lookup of active state or actions iterates its children, so it
     * must be assigned in init before those methods run.
     */
    private lateinit var itemContainer: LinearLayout

    /**
     * A separate image shown for the center-pop layout; init only makes it visible when the middle
     * section has a non-blank custom icon URL.
     */
    private lateinit var centerPopIcon: ImageView

    /**
     * A null color leaves the current background unchanged. A non-null string that
     * Color.parseColor rejects throws IllegalArgumentException, so a bad background color in the
     * stored config aborts init.
     */
    fun setBackGroundColor(color: String?) {
        if (color == null) return
        itemContainer.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * Clears every NavigationItem first, so only items that match the new action end up active;
     * children of other types are skipped.
     */
    fun setCurrentActionByPage(action: NavigationAction) {
        itemContainer.children.forEach { target ->
            if (target is NavigationItem) {
                target.setIconActive(false)
            }
        }
        setCurrentActiveIcon(action)
    }

    /**
     * Activates each item whose action equals the given one. If two items share an action both
     * become active, and an action with no matching item leaves none active.
     */
    private fun setCurrentActiveIcon(action: NavigationAction) {
        itemContainer.children.forEach { target ->
            if (target is NavigationItem) {
                if (target.action == action) {
                    target.setIconActive(true)
                }
            }
        }
    }

    /**
     * Only the five standard actions map to an analytics name. Any other action, such as one
     * coming from a configured section, logs nothing.
     */
    fun trackTabBarAction(iconAction: NavigationAction) {
        when (iconAction) {
            NavigationAction.NavToHome -> context.getString(R.string.fa_home)
            NavigationAction.NavToFavorite -> context.getString(R.string.fa_wish_list)
            NavigationAction.NavToShoppingCart -> context.getString(R.string.fa_shopping_cart)
            NavigationAction.NavToSearchPage -> context.getString(R.string.fa_search)
            NavigationAction.NavToMember -> context.getString(R.string.fa_vip_member)
            else -> null
        }?.let { iconName ->
            AnalyticsTracker.instance.logSelectContent(
                context.getString(R.string.fa_tab_bar),
                itemId = null,
                itemName = iconName,
                null,
                null,
                null,
            )
        }
    }

    /**
     * Returns actions in container order and skips non-NavigationItem children and items with a
     * null action, so the list can be shorter than the number of sections.
     */
    fun getIconsAction(): List<NavigationAction> {
        return buildList {
            itemContainer.children.forEach { target ->
                if (target is NavigationItem) {
                    target.action?.let { add(it) }
                }
            }
        }
    }

    /**
     * Order matters: the layout must be inflated and both lateinit views found before
     * setBackGroundColor or the item loop touch them.
     */
    init {
        inflate(context, R.layout.custom_ui_bottom_navigation_view, this)

        itemContainer = findViewById(R.id.bottom_navigation_view_item_container)
        centerPopIcon = findViewById(R.id.bottom_navigation_view_center_pop_item)

        val configStore = customUIHomeConfig.configStore
        // A missing key and an empty string both become empty and fall through to the default
        // tabs, while malformed JSON makes Gson throw.
        val homeFooterWrapperJson = configStore.sharedPreferences
            .getString("com.torlanix.custom.ui.config.home.footer", "")
            .orEmpty()
        val homeFooterWrapper: CustomUIPageWrapper? = if (homeFooterWrapperJson.isNotEmpty()) {
            configStore.gson.fromJson(
                homeFooterWrapperJson,
                CustomUIPageWrapperTypeToken().type,
            )
        } else {
            null
        }
        // Only BottomBarCenterPop is kept; a null wrapper or any other layout type becomes
        // BottomBarDefault.
        val footerLayout = when (homeFooterWrapper?.layoutType) {
            CustomUILayoutType.BottomBarCenterPop -> CustomUILayoutType.BottomBarCenterPop
            else -> CustomUILayoutType.BottomBarDefault
        }
        // Stored sections are used only for the center-pop layout, and a stored default-layout
        // page gets the fixed list below instead. Its pageId and pageAttribute still feed the
        // wrapper built after, so its background color still applies.
        val sectionWrappers = if (footerLayout == CustomUILayoutType.BottomBarDefault || homeFooterWrapper == null) {
            // Five fixed tabs at indexes 0 to 4; Favorite, ShoppingCart and Member are marked with
            // a count badge and a badge source.
            listOf(
                CustomUIBarIconData(
                    sectionBaseInfo = CustomUISectionBaseInfo(
                        sectionType = CustomUISectionType.BottomBarIcon,
                        sectionId = "Home",
                        sectionIndex = 0,
                        action = NavigationAction.NavToHome,
                    ),
                    action = NavigationAction.NavToHome,
                    icon = LocalResourceIconInfo(
                        normal = IconFont.Home.value,
                        active = IconFont.HomeSolid.value,
                    ),
                    iconName = BottomNavTab.Home.name,
                ),
                CustomUIBarIconData(
                    sectionBaseInfo = CustomUISectionBaseInfo(
                        sectionType = CustomUISectionType.BottomBarIcon,
                        sectionId = "Favorite",
                        sectionIndex = 1,
                        sectionAttribute = SectionAttribute(
                            notificationBadge = BadgeMode.Count,
                        ),
                        action = NavigationAction.NavToFavorite,
                    ),
                    action = NavigationAction.NavToFavorite,
                    icon = LocalResourceIconInfo(
                        normal = IconFont.Fav.value,
                        active = IconFont.FavActive.value,
                    ),
                    iconName = BottomNavTab.Favorite.name,
                    notificationBadgeSource = BadgeNotifySource.Favorite,
                ),
                CustomUIBarIconData(
                    sectionBaseInfo = CustomUISectionBaseInfo(
                        sectionType = CustomUISectionType.BottomBarIcon,
                        sectionId = "ShoppingCart",
                        sectionIndex = 2,
                        sectionAttribute = SectionAttribute(
                            notificationBadge = BadgeMode.Count,
                        ),
                        action = NavigationAction.NavToShoppingCart,
                    ),
                    action = NavigationAction.NavToShoppingCart,
                    icon = LocalResourceIconInfo(
                        normal = IconFont.Cart.value,
                        active = IconFont.CartSolid.value,
                    ),
                    iconName = BottomNavTab.ShoppingCart.name,
                    notificationBadgeSource = BadgeNotifySource.ShoppingCart,
                ),
                CustomUIBarIconData(
                    sectionBaseInfo = CustomUISectionBaseInfo(
                        sectionType = CustomUISectionType.BottomBarIcon,
                        sectionId = "SearchPage",
                        sectionIndex = 3,
                        action = NavigationAction.NavToSearchPage,
                    ),
                    action = NavigationAction.NavToSearchPage,
                    icon = LocalResourceIconInfo(
                        normal = IconFont.Search.value,
                        active = IconFont.SearchSolid.value,
                    ),
                    iconName = BottomNavTab.Search.name,
                ),
                CustomUIBarIconData(
                    sectionBaseInfo = CustomUISectionBaseInfo(
                        sectionType = CustomUISectionType.BottomBarIcon,
                        sectionId = "Member",
                        sectionIndex = 4,
                        sectionAttribute = SectionAttribute(
                            notificationBadge = BadgeMode.Count,
                        ),
                        action = NavigationAction.NavToMember,
                    ),
                    action = NavigationAction.NavToMember,
                    icon = LocalResourceIconInfo(
                        normal = IconFont.Member.value,
                        active = IconFont.MemberSolid.value,
                    ),
                    iconName = BottomNavTab.Member.name,
                    notificationBadgeSource = BadgeNotifySource.BrivaNor,
                ),
            )
        } else {
            homeFooterWrapper.sections
        }
        // Null sections from the stored JSON are dropped here, and popIndex below is computed on
        // this filtered list, not on the raw one.
        val copyOfSectionWrappers =
            sectionWrappers.filterNotNull()
        val homeFooterWrapperV3 =
            HomeFooterWrapper(
                pageId = homeFooterWrapper?.pageId.orEmpty(),
                layoutType = footerLayout,
                pageAttribute = homeFooterWrapper?.pageAttribute,
                sections = copyOfSectionWrappers,
            )

        val pageAttr = homeFooterWrapperV3.pageAttribute
        setBackGroundColor(pageAttr?.backgroundColor)
        val headSectionWrappers = homeFooterWrapperV3.sections
        val layoutType = homeFooterWrapperV3.layoutType
        // Clears any children that came with the inflated layout, so the container holds only the
        // tabs built below.
        itemContainer.removeAllViews()

        // Middle item of an odd-sized list; -1 when there is no single middle item
        val popIndex = if (headSectionWrappers.isNotEmpty()) {
            if (headSectionWrappers.size == 1) {
                0
            } else {
                // For 5 sections 5 / 2 = 2, the third item. For 4 sections the result is -1, which
                // no index matches, so no item gets the center-pop treatment.
                if (headSectionWrappers.size % 2 != 0) {
                    headSectionWrappers.size / 2
                } else {
                    -1
                }
            }
        } else {
            -1
        }

        // i counts sections, not created views, so a section for which createView returns null
        // still uses up its index and leaves no slot in the container.
        headSectionWrappers.forEachIndexed { i, sectionWrapper ->
            val item = customUIRenderEngine.createView(sectionWrapper)
            item?.let {
                // Clicks within 1000 ms of the previous one are dropped; the listener receives the
                // section and this bar.
                it.throttleClick(1000L, BottomNavigationClickListener(sectionWrapper, this))

                // Width 0 with weight 1 gives every tab an equal share of the container width.
                val itemLayoutParam = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                itemContainer.addView(it, itemLayoutParam)

                // Applies only to the middle item of the center-pop layout, and only when its
                // custom icon URL is non-blank and the view is a NavigationItem; otherwise it
                // renders like any other tab.
                if (i == popIndex && layoutType == CustomUILayoutType.BottomBarCenterPop) {
                    val imageUrl = sectionWrapper.sectionBaseInfo.customIcon?.normalUrl.orEmpty()
                    if (imageUrl.isNotBlank() && it is NavigationItem) {
                        it.reset()
                        centerPopIcon.apply {
                            visibility = View.VISIBLE
                            ImageLoader.getInstance(context)
                                .loadImageWithCallback(
                                    imageUrl,
                                    centerPopIcon,
                                    R.drawable.icon_custom_ui_error,
                                    EmptyCallback(),
                                )
                            // Inside apply, this is the center icon, so the middle section
                            // responds to clicks both on its bar item and on the pop icon, each
                            // throttled on its own.
                            throttleClick(1000L, ImageClickListener(sectionWrapper, this, this@NyBottomNavigationView))
                        }
                    }
                }

                // Gives each standard action an accessibility description; any other action gets
                // an empty one.
                when (sectionWrapper.sectionBaseInfo.action) {
                    NavigationAction.NavToHome -> it.context.getString(R.string.content_des_bottom_navi_home)
                    NavigationAction.NavToFavorite -> it.context.getString(R.string.content_des_bottom_navi_favorite)
                    NavigationAction.NavToShoppingCart -> it.context.getString(R.string.content_des_bottom_navi_cart)
                    NavigationAction.NavToSearchPage -> it.context.getString(R.string.content_des_bottom_navi_search)
                    NavigationAction.NavToMember -> it.context.getString(R.string.content_des_bottom_navi_member)
                    else -> ""
                }.also { nav -> it.contentDescription = nav }
            }
        }

        // The selected tab lives in its own preferences file, not in the config store. When the
        // key is absent, Home's value is used.
        val sharedPreferences = context.getSharedPreferences("BOTTOM_NAVIGATION_PREFERENCE", Context.MODE_PRIVATE)
        val currentDestination = sharedPreferences.getString(
            "BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ICON",
            NavigationAction.NavToHome.value,
        )
        setCurrentActionByPage(NavigationAction.from(currentDestination))

        // Changes the whole activity window, not just this view, so the window pans instead of
        // resizing when the soft keyboard opens.
        val activity = context as Activity
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
