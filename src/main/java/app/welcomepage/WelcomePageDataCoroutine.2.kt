package app.welcomepage

import app.config2.AppPreferencesHolder
import app.config2.ShopContractPrefs
import app.config3.ShopStaticPrefs
import app.invitecode.InviteCodePrefs
import app.resources8.AppContext
import app.resources8.PreferenceUtils
import app.util2.ErrorReporter
import com.torlanix.cms.CmsContext

/**
 * Stores each section of the welcome page data in its preferences store. A null section leaves
 * that store untouched.
 */
internal class WelcomePageDataCoroutine(private val viewModel: WelcomePageViewModel) {

    suspend operator fun invoke() {
        val welcomePageData = viewModel.repo.fetchWelcomePageData()

        val context = viewModel.repo.context

        //handle shopContract
        val shopContract = welcomePageData.shopContract
        shopContract?.let {
            ShopContractPrefs.instance(context).let { pref ->
                pref.locationMember = it.locationMember
                pref.memberModule = it.memberModule
            }
        }

        //handle shopContractSetting
        val shopContractSetting = welcomePageData.shopContractSetting
        shopContractSetting?.let {
            val shopContractSettingSharedPreference = AppContext.getContext()
                .getSharedPreferences(
                    "com.torlanix.shopapp.ShopContractSettingUtils",
                    android.content.Context.MODE_PRIVATE
                )
            shopContractSettingSharedPreference.edit()
                .putBoolean(
                    "com.torlanix.shopapp.iscrmenabled",
                    it.crmEnabled
                ).apply()
        }

        //handle shopStaticSetting
        val shopStaticSetting = welcomePageData.shopStaticSetting
        shopStaticSetting?.let {
            ShopStaticPrefs.instance(context).let { pref ->
                pref.thirdPartyAppSSOEnabled = it.thirdPartyAppSSOEnabled
                // A null auth flag is stored as false and then throws, so the steps after it (CMS
                // state, invite code) are skipped for this run.
                if (it.thirdPartyBasedAuthEnabled == null) {
                    pref.thirdPartyBasedAuthEnabled = false
                    throw Exception(
                        "WelcomePage: set " +
                                "isThirdPartyBasedAuthEnabled failed!"
                    )
                }
                pref.thirdPartyBasedAuthEnabled = it.thirdPartyBasedAuthEnabled
            }
        }

        val cmsState = welcomePageData.cmsState
        cmsState?.run {
            // This cast assumes the app instance implements CmsContext, and it throws
            // ClassCastException otherwise.
            val cmsContext = AppContext.getInstance() as CmsContext
            val themeColor = this.themeColorInfo
            cmsContext.saveSettings(themeColor)

            val globalStyleObject = this.globalStyleData
            cmsContext.saveSettings(globalStyleObject)

            val isEnabled = this.state
            val prefs = AppPreferencesHolder.get()

            // A null state is reported and the stored CMS flag is left unchanged. Theme and
            // tag-category settings are still saved.
            isEnabled?.let {
                // commit() writes synchronously, unlike the apply() calls elsewhere in this file.
                prefs.prefs
                    .edit()
                    .putBoolean(
                        "com.torlanix.shopapp.cms.hascms",
                        isEnabled
                    ).commit()
                prefs.cmsEnabled = it
            } ?: ErrorReporter.get().report(
                Exception(
                    "CmsConfig error, " +
                            "Exception: " +
                            "CMS enable state get null"
                )
            )

            val prefs2 = AppPreferencesHolder.get()
            PreferenceUtils.putBoolean2(
                prefs2.prefs,
                "com.torlanix.cms.preference.isShowTagCategory",
                this.showTagCategory
            )
        }

        welcomePageData.promoteCodeSetting?.let {
            InviteCodePrefs(context).mgoEnabledPref = it.mgoEnabled
        }
    }
}
