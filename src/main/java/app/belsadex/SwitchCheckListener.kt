/*
 * Handles radio group changes for four screens: pickup search mode, app language, currency and
 * email notification language. A private type code, fixed by whichever public constructor is used,
 * picks the branch. The language and currency branches store the choice, refresh the cookie
 * header, log an analytics event, set SidebarCache.loading and reload the app. The email branch
 * stores the choice and, when notification data can be built, sends it to the server. Each
 * settings branch reads the choice from the checked button's tag and does nothing when it equals
 * the stored value.
 */
package app.belsadex

import android.widget.RadioButton
import android.widget.RadioGroup
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import com.torlanix.data.model.notify.EmailNotificationData
import com.torlanix.px.selectstore.pickuplist.BelsaDexMainFragment
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.switchCurrency.SwitchCurrencyFragment
import com.torlanix.switchemaillang.SwitchEmailLangFragment
import com.torlanix.switchlang.SwitchLangFragment
import analytics.AnalyticsTracker
import app.cache.gh.CookieUtils
import app.cache.gh.MainThreadTransformer
import app.config2.AppConfig
import currency.CurrencySettings
import app.locale.LocaleHelper
import app.router2.ActivityNavigator
import app.notify.email.EmailNotificationSubscriber
import app.notify.settings.SettingItemsBuilder
import app.sidebar.SidebarCache
import app.errorhandling.DisposableHolder

// type tells which kind of fragment target is
class SwitchCheckListener private constructor(private val type: Int, private val target: Any) :
    RadioGroup.OnCheckedChangeListener {
    /**
     * Each constructor fixes the code for one fragment class, so the cast in the matching when
     * branch always succeeds: 0 for the pickup list, 3 for language, 1 for currency and 2 for
     * email language.
     */
    constructor(target: BelsaDexMainFragment) : this(0, target)
    constructor(target: SwitchLangFragment) : this(3, target)
    constructor(target: SwitchCurrencyFragment) : this(1, target)
    constructor(target: SwitchEmailLangFragment) : this(2, target)

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (type) {
            0 -> {
                val fragment: BelsaDexMainFragment = target as BelsaDexMainFragment
                // Only the store-name button selects Name mode; any other id, including -1 when
                // the group is cleared, falls to Area.
                if (checkedId == ViewIds.retail_store_pickup_switch_store_name) {
                    fragment.switchMode(BelsaDexMainFragment.PickupMode.Name)
                } else {
                    fragment.switchMode(BelsaDexMainFragment.PickupMode.Area)
                }
            }
            3 -> {
                val fragment: SwitchLangFragment = target as SwitchLangFragment
                // RadioGroup reports -1 when no button is checked, so clearing the group changes
                // nothing here.
                if (checkedId > -1) {
                    val localeConfig = CurrencySettings(fragment.requireContext())
                    // The checked button's tag must be a String holding the language value; a null
                    // group, or a missing or non-String tag, throws here.
                    val language: String = (group?.findViewById(checkedId) as RadioButton).tag as String
                    if (language != localeConfig.userSelectedLanguage) {
                        localeConfig.userSelectedLanguage = language
                        // Called only after the new language has been stored; the app reload below
                        // is the final step.
                        CookieUtils.refreshCookieHeader(fragment.requireContext())

                        AnalyticsTracker.getInstance().logSelectContent(
                            fragment.getString(StringResourceIds.fa_view_type_switch_language),
                            language,
                            LocaleHelper.getLanguage2(localeConfig),
                            fragment.getString(StringResourceIds.fa_view_type_switch_language),
                            null,
                            null
                        )

                        SidebarCache.loading = true
                        ActivityNavigator.reloadApp(fragment.context)
                    }
                }
            }
            1 -> {
                val fragment: SwitchCurrencyFragment = target as SwitchCurrencyFragment
                if (checkedId > -1) {
                    val currency: String = (group?.findViewById(checkedId) as RadioButton).tag as String
                    // Compares against the fragment's own localeConfig, while the analytics
                    // display name below comes from a fresh CurrencySettings built after the new
                    // currency is set.
                    if (currency != fragment.localeConfig.currencyCode) {
                        fragment.localeConfig.setSelectedCurrency(currency)
                        CookieUtils.refreshCookieHeader(fragment.requireContext())

                        AnalyticsTracker.getInstance().logSelectContent(
                            fragment.getString(StringResourceIds.fa_view_type_switch_currency),
                            currency,
                            LocaleHelper.getCurrencyDisplayName(CurrencySettings(fragment.requireContext())),
                            fragment.getString(StringResourceIds.fa_view_type_switch_currency),
                            null,
                            null
                        )

                        SidebarCache.loading = true
                        // The reload is skipped when the fragment has no context at this point.
                        fragment.context?.let { ActivityNavigator.reloadApp(it) }
                    }
                }
            }
            2 -> {
                val fragment: SwitchEmailLangFragment = target as SwitchEmailLangFragment
                if (checkedId > -1) {
                    val emailLanguage: String = (group?.findViewById(checkedId) as RadioButton).tag as String
                    // The context check also guards the requireContext call used for the analytics
                    // display name below.
                    if (emailLanguage != fragment.localeConfig.emailLangType && fragment.context != null) {
                        val localeConfig = fragment.localeConfig
                        val editor = localeConfig.preferences.edit()
                        // commit writes synchronously, so the preferences hold the new value
                        // before that key and those preferences are passed to
                        // updateEmailNotifyData.
                        editor.putString("com.torlanix.email.lang.type", emailLanguage).commit()
                        localeConfig.updateEmailNotifyData("com.torlanix.email.lang.type", localeConfig.preferences)

                        AnalyticsTracker.getInstance().logSelectContent(
                            fragment.getString(StringResourceIds.fa_view_type_switch_notification_language),
                            emailLanguage,
                            LocaleHelper.getDisplayName(CurrencySettings(fragment.requireContext()), emailLanguage),
                            fragment.getString(StringResourceIds.fa_view_type_switch_notification_language),
                            null,
                            null
                        )

                        // When no notification data is built, only the local preference changes
                        // and no request is sent.
                        val emailNotificationData: EmailNotificationData? =
                            fragment.presenter.buildEmailNotificationData()
                        emailNotificationData?.let {
                            // The request uses the configured maximum retry count, is composed
                            // with MainThreadTransformer and reports through an
                            // EmailNotificationSubscriber bound to this fragment.
                            val emailNotificationSubscription = TorlaNixApiClient.instance.webApiService
                                .updateEmailNotificationSetting(
                                    AppConfig.instance.maxRetryCount,
                                    it
                                )
                                .compose(MainThreadTransformer())
                                .subscribeWith(EmailNotificationSubscriber(fragment))

                            // The subscription is kept with the fragment's other disposables in
                            // its cacheHolder.
                            fragment.cacheHolder.disposables.add(emailNotificationSubscription)
                        }
                    }
                }
            }
        }
    }
}
