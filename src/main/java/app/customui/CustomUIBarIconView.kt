/*
 * Renders one configurable bar icon from a CustomUIBarIconData section. setup stores the data,
 * shows either an icon-font glyph or a remote image, fills the optional label, and then attaches
 * an optional badge. Subclasses supply the concrete views through the abstract getters. The badge
 * type comes from the section's badge mode, and its content comes from the notify source: cart or
 * favorite counts observed for the life of a LifecycleOwner, or a one-time member check. When a
 * badge is enabled, the updater's context must be a LifecycleOwner.
 */
package app.customui

import android.content.Context
import android.graphics.Color
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import badge.Badge
import badge.BadgeView
import app.common.FavoritePrefs
import app.common.ReflectionUtils
import app.common.ShoppingCartCounter
import app.config2.AppConfig
import app.config3.ModuleType
import currency.CurrencySettings
import app.membership.MemberPreferenceStore
import app.resources8.DrawableIds
import app.resources8.StringResourceIds
import display.DisplayUtils
import app.util2.ImageLoader
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.data.model.customui.screen.page.section.CustomUIBarIconData
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.type.BadgeMode
import com.torlanix.data.model.customui.type.BadgeNotifySource
import com.torlanix.data.model.customui.type.CustomUISectionType
import com.torlanix.brivanor.MemberStatusType
import navigation.BadgeObserver
import navigation.BadgeUpdater
import navigation.BottomNavTab
import navigation.IconFont

abstract class CustomUIBarIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs), CustomUISectionRenderer {
    /**
     * Null until setup receives a CustomUIBarIconData. Wrappers of other types leave it unchanged.
     */
    var customUIBarIconData: CustomUIBarIconData? = null
    /**
     * Set only when setBadge builds a BadgeView. With badge mode Disable it keeps its previous
     * value.
     */
    var badge: Badge? = null
    /**
     * setup sets this to true when it loads a custom image URL. Nothing here sets it back to
     * false.
     */
    var isCustomIconView: Boolean = false
    private var badgeMode: BadgeMode = BadgeMode.Disable
    private var badgeNotifySource: BadgeNotifySource = BadgeNotifySource.None
    /**
     * Created on first use by setBadge. Its context builds the badge views and serves as the
     * lifecycle owner for the observers.
     */
    private val badgeController by lazy {
        BadgeUpdater(context)
    }

    abstract fun getDefaultIconView(): IconTextView

    abstract fun getCustomIconView(): ImageView

    abstract fun getBadgeContainer(): View

    /**
     * Returns null by default, so every label step is skipped for subclasses without a label.
     */
    open fun getIconNameView(): TextView? = null

    /**
     * A custom name takes priority: its translation for the current language is used, else its
     * plain text. Otherwise iconName is matched to a BottomNavTab value, and an unmatched name
     * leaves the label unchanged.
     */
    private fun setIconName(data: CustomUIBarIconData) {
        val customName = data.customName
        if (customName != null) {
            // For translations en and ja with language ja, the ja text is used. If no entry
            // matches, customName.text is used.
            getIconNameView()?.text = customName.translate.firstOrNull {
                it.lang == CurrencySettings(context).language
            }?.text ?: customName.text
        } else {
            val c: BottomNavTab? =
                BottomNavTab.values().firstOrNull { it.value == data.iconName }
            if (c == null) return
            // The Member tab title depends on whether either member module is enabled, not on the
            // tab's own string.
            if (c == BottomNavTab.Member) {
                val iconNameView = getIconNameView() ?: return
                val sharedPref =
                    PreferenceManager.getDefaultSharedPreferences(context)

                iconNameView.text = if (
                    AppConfig.instance.isEnabledFor(ModuleType.LocationMember)
                    || AppConfig.instance.isEnabledFor(ModuleType.MemberModule)
                ) {
                    context.getString(StringResourceIds.brivanor_actionbar_title)
                } else {
                    context.getString(StringResourceIds.actionbar_title_brivanor)
                }
            } else {
                val iconNameView = getIconNameView() ?: return
                iconNameView.text = context.getString(c.iconName)
            }
        }
    }

    /**
     * Non-bar-icon wrappers return at once and leave every view and field as it was.
     */
    override fun setup(sectionWrapper: CustomUISectionWrapper) {
        if (sectionWrapper !is CustomUIBarIconData) {
            return
        }
        customUIBarIconData = sectionWrapper

        val icon = sectionWrapper.icon
        val customIcon = sectionWrapper.customIcon
        val upSideBarInfo = sectionWrapper.sectionBaseInfo.sectionAttribute
        val iconColorHex = upSideBarInfo?.iconColor
        // An absent or blank normalUrl selects the icon-font path below.
        val defaultIconName = customIcon?.normalUrl ?: ""

        // The hex must be in a form Color.parseColor accepts, such as #RRGGBB, or it throws
        // IllegalArgumentException.
        iconColorHex?.let {
            getIconNameView()?.setTextColor(Color.parseColor(iconColorHex))
        }

        if (defaultIconName.isBlank()) {
            // An unknown icon value leaves the glyph text unchanged, but the view is still made
            // visible. The custom image view's visibility is not touched on this path.
            val defaultIcon = IconFont.fromValue(icon.normal);
            defaultIcon?.let { getDefaultIconView().text = context.getString(it.iconFont) }
            iconColorHex?.let { getDefaultIconView().setTextColor(Color.parseColor(iconColorHex)) }
            getDefaultIconView().visibility = View.VISIBLE
        } else {
            // If loading fails, the error drawable is shown. IconColorCallback applies the tint
            // only after a successful load, because the image is not ready before then.
            ImageLoader.getInstance(context).loadImageWithCallback(
                defaultIconName,
                getCustomIconView(),
                DrawableIds.icon_custom_ui_error,
                IconColorCallback(iconColorHex, this)
            )
            isCustomIconView = true
            getDefaultIconView().visibility = View.GONE
            getCustomIconView().visibility = View.VISIBLE
        }
        // The label and badge are set after the icon views, whichever path was taken.
        setIconName(sectionWrapper)
        setBadge(sectionWrapper)
    }

    private fun setBadge(sectionWrapper: CustomUIBarIconData) {
        // The badge text size in dp, used only in Count mode: 7 for top-bar icons, 11 for all
        // others.
        val customIconWidth: Float = when (sectionWrapper.sectionBaseInfo.sectionType) {
            CustomUISectionType.TopBarIcon -> 7f
            else -> 11f
        }
        badgeMode =
            sectionWrapper.sectionBaseInfo.sectionAttribute?.notificationBadge ?: BadgeMode.Disable
        badgeNotifySource = sectionWrapper.notificationBadgeSource ?: BadgeNotifySource.None
        // The when yields a BadgeView or null. Disable yields null, so the also block is skipped
        // and no observer is registered.
        when (badgeMode) {
            BadgeMode.Disable -> null
            BadgeMode.Count -> BadgeView(badgeController.context).also {
                it.bindTarget(getBadgeContainer())
                // Converts dp to pixels, for example 11 dp at density 2 gives 22 px.
                it.textSize = DisplayUtils.dpToPixel(it.context, customIconWidth).toFloat()
                it.updateTextSize()
                it.invalidate()
                it.setBadgeOffset(0f, true)
                it.hideWhenZero = false
                it.invalidate()
            }

            BadgeMode.Dot -> BadgeView(badgeController.context).also {
                it.bindTarget(getBadgeContainer())
                it.setBadgeOffset(4f, true)
                it.hideWhenZero = false
                it.invalidate()
            }
        }?.also {
            badge = it
            with(badgeController) {
                // This cast requires the updater's context to be a LifecycleOwner, so observers
                // are removed when that owner is destroyed.
                val lifecycleOwner: LifecycleOwner = context as LifecycleOwner
                when (badgeNotifySource) {
                    BadgeNotifySource.None -> {}
                    BadgeNotifySource.ShoppingCart -> {
                        ShoppingCartCounter.cartItemCount.observe(
                            lifecycleOwner, BadgeObserver(this, it, badgeMode, 0)
                        )
                    }

                    // Evaluated once per setup, not observed, so the badge does not follow later
                    // member changes.
                    BadgeNotifySource.BrivaNor -> {
                        val memberHelper = MemberPreferenceStore(context)
                        var hasMultipleMemberClub = false
                        // With an active session, each enabled module is checked in order, and the
                        // loop stops at the first one that returns true. MemberModule is true for
                        // an empty or Normal member type. LocationMember is true for any type
                        // other than LocationVip, compared case-insensitively. Example: with only
                        // LocationMember enabled and the type Normal, the result is true and the
                        // badge shows N.
                        if (ReflectionUtils.hasActiveSession()) {
                            val moduleTypeList = listOf(
                                ModuleType.MemberModule,
                                ModuleType.LocationMember,
                            )
                            loop@ for (moduleType in moduleTypeList) {
                                hasMultipleMemberClub = if (AppConfig.instance.isEnabledFor(moduleType)) {
                                    when (moduleType) {
                                        ModuleType.MemberModule -> memberHelper.getMemberType().isNullOrEmpty() || memberHelper.getMemberType().equals(
                                            MemberStatusType.Normal.getName(),
                                            true
                                        )

                                        ModuleType.LocationMember -> !memberHelper.getMemberType().equals(
                                            MemberStatusType.LocationVip.getName(),
                                            true
                                        )

                                        else -> {
                                            false
                                        }

                                    }
                                } else {
                                    false
                                }
                                if (hasMultipleMemberClub) {
                                    break@loop
                                }
                            }
                        }
                        if (hasMultipleMemberClub) {
                            it.badgeText = "N"
                            it.style = 1
                            it.notifyBadgeChanged()
                            it.invalidate()
                        } else {
                            // With no session or no matching module, the badge gets a count of
                            // zero instead of the N text.
                            it.setCountNumber(0)
                        }
                    }

                    BadgeNotifySource.Favorite -> {
                        val favoritePrefs = FavoritePrefs(context)
                        FavoritePrefs.count.observe(
                            lifecycleOwner, BadgeObserver(this, it, badgeMode, 1)
                        )
                    }
                }
                Unit
            }
        }
    }
}
