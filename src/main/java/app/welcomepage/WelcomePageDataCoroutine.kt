/*
 * Either fetches the welcome-page data with a CDN GraphQL query, or, when built with a view model,
 * gets the data through the view model's repository and writes its sections into several
 * preference stores. On the store path each section is handled on its own, and a null section is
 * skipped. A null CMS state is only reported, and the remaining writes carry on. A missing
 * third-party auth flag throws, so the CMS and promote-code sections after it are not written on
 * that call.
 */
package app.welcomepage

import apiclient.graphQlQueryCdn
import com.apollographql.apollo.api.Response
import app.config2.AppConfig
import app.config2.AppPreferencesHolder
import app.config2.ShopContractPrefs
import app.config3.ShopStaticPrefs
import app.invitecode.InviteCodePrefs
import app.resources8.AppContext
import app.resources8.PreferenceUtils
import app.util2.ErrorReporter
import com.torlanix.cms.CmsContext
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WelcomePageDataCoroutine(private val viewModel: WelcomePageViewModel? = null) : suspend () -> Response<Any?>? {
    /**
     * Without a view model the welcome-page data is fetched and returned; with one, the fetched
     * data is stored in the preferences.
     */
    override suspend fun invoke(): Response<Any?>? =
        if (viewModel != null) storeWelcomePageData(viewModel).let { null } else fetchWelcomePageData()

    /**
     * The query takes the retry count, the app key and two fixed strings, and it is built again on
     * every call.
     */
    private suspend fun fetchWelcomePageData(): Response<Any?>? =
        withContext(
            Dispatchers.IO) {
            graphQlQueryCdn(
                Android_welcomePageApiQuery(
                    AppConfig.maxRetryCount,
                    AppConfig.appKey,
                    "AndroidApp",
                    "Mobile"
                )
            ) as Response<Any?>
        }

    private suspend fun storeWelcomePageData(viewModel: WelcomePageViewModel) {
        // Every write below comes from this one result, and a repository failure reaches the
        // caller before anything is stored.
        val welcomePageData = viewModel.repo.fetchWelcomePageData()

        val context = viewModel.repo.context

        //handle shopContract
        val shopContract = welcomePageData.shopContract
        shopContract?.let {
            ShopContractPrefs.getInstance(context).let { pref ->
                pref.locationMember = it.locationMember
                pref.memberModule = it.memberModule
            }
        }

        //handle shopContractSetting
        val shopContractSetting = welcomePageData.shopContractSetting
        shopContractSetting?.let {
            // This section writes straight to a named SharedPreferences file through
            // AppContext.context, not the repository context that the other stores use.
            val shopContractSettingSharedPreference = AppContext.context
                .getSharedPreferences(
                    "com.torlanix.shopapp.ShopContractSettingUtils",
                    android.content.Context.MODE_PRIVATE
                )
            // apply() writes the CRM flag in the background, so this call does not wait for the
            // disk.
            shopContractSettingSharedPreference.edit()
                .putBoolean(
                    "com.torlanix.shopapp.iscrmenabled",
                    it.isCrmEnable
                ).apply()
        }

        //handle shopStaticSetting
        val shopStaticSetting = welcomePageData.shopStaticSetting
        shopStaticSetting?.let {
            ShopStaticPrefs.instance(context).let { pref ->
                pref.thirdPartyAppSSOEnabled = it.isThirdPartyAppSSOEnabled
                // The SSO flag is already saved by now. The auth flag is set to false before the
                // throw, so any earlier stored value is overwritten.
                if (it.isThirdPartyBasedAuthEnabled == null) {
                    pref.thirdPartyBasedAuthEnabled = false
                    throw Exception(
                        "WelcomePage: set " +
                                "isThirdPartyBasedAuthEnabled failed!"
                    )
                }
                pref.thirdPartyBasedAuthEnabled = it.isThirdPartyBasedAuthEnabled
            }
        }

        val cmsState = welcomePageData.cmsState
        cmsState?.run {
            // The cast throws if the app component does not implement CmsContext, and then none of
            // the later writes run.
            val cmsContext = AppContext.instance.appComponent as CmsContext
            cmsContext.saveSettings(this.themeColorInfo)

            cmsContext.saveSettings(this.globalStyleData)

            val isEnabled = this.state
            val prefs = AppPreferencesHolder.get()

            // commit() writes the CMS flag synchronously, before the in-memory cmsEnabled field is
            // set. A null state is only reported, and the tag-category write below still runs.
            isEnabled?.let {
                prefs.prefs
                    .edit()
                    .putBoolean(
                        "com.torlanix.shopapp.cms.hascms",
                        isEnabled
                    ).commit()
                prefs.cmsEnabled = it
            } ?: ErrorReporter.getInstance().report(
                Exception(
                    "CmsConfig error, " +
                            "Exception: " +
                            "CMS enable state get null"
                )
            )

            PreferenceUtils.putBoolean2(
                AppPreferencesHolder.get().prefs,
                "com.torlanix.cms.preference.isShowTagCategory",
                this.isShowTagCategory
            )
        }

        // Reached only when none of the earlier steps threw.
        welcomePageData.promoteCodeSetting?.let {
            InviteCodePrefs(context).isMGOEnabled = it.isMGOEnabled
        }
    }
}
