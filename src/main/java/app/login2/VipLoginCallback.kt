/*
 * Combines the six results of the post-login requests zipped in AfterLoginHelper and acts on them.
 * It shows the VIP data and favorites through TreeViewDialog's view, saves the display settings as
 * JSON and records which first-download coupon kinds were received. It then picks one ending:
 * registration-setting navigation, with a coupon toast when coupons arrived, a coupon dialog, or a
 * plain success toast. The helper supplies the context and keepActivityOpen for these choices.
 */
package app.login2

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import app.api.url.ApiErrorCode
import app.api.url.ApiUrls
import display.DisplayUtils
import app.renvetro.ClickDispatcher
import app.favorite.FavoriteListItem
import app.config.LoginComponentHolder
import com.torlanix.R
import app.res.StringResources
import app.res.ViewIds
import app.resources8.AppContext
import app.route.args.CouponRouteFactory
import com.torlanix.data.model.cytero.CyteRoFirstDownloadByAutoResponse
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.php.PhpCouponFirstDownloadByAutoResponse
import com.torlanix.graphql.api.FavoriteListQuery
import com.apollographql.apollo.api.Response
import app.config.ProviderConfig
import io.reactivex.functions.Function6
import brivanor.RegistrationSettingHolder
import brivanor.RegistrationSettingUtils
import presenters.TreeViewDialog
import router2.openBrivaNorSetting
import theme.ThemeManager

class VipLoginCallback(
    val helper: AfterLoginHelper
) : Function6<VipMemberDataRoot, String, Response<FavoriteListQuery.Data>, VIPMemberDisplaySettings, CyteRoFirstDownloadByAutoResponse, PhpCouponFirstDownloadByAutoResponse, Any> {
    override fun apply(
        vipMemberDataRoot: VipMemberDataRoot,
        mergeFavoritesResponse: String,
        result: Response<FavoriteListQuery.Data>,
        vipMemberDisplaySettings: VIPMemberDisplaySettings,
        cyteRoFirstDownloadByAutoResponse: CyteRoFirstDownloadByAutoResponse,
        phpCouponFirstDownloadByAutoResponse: PhpCouponFirstDownloadByAutoResponse
    ): Any {

        // Any return code other than API0001 triggers a short success toast here; the rest of the
        // method runs either way.
        if (vipMemberDataRoot.returnCode != ApiErrorCode.API0001.toString()) {

            val context = helper.context
            val message = context.resources
                .getString(StringResources.user_login_success)

            Toast.makeText(
                context.applicationContext,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
        val data = vipMemberDataRoot

        TreeViewDialog.getInstance().getBrivaNorView()?.showData(data)

        (LoginComponentHolder.loginComponent as ProviderConfig).cacheStore.start()
        // Null entries in the favorites list are dropped; when the query result has no data or no
        // favorite list, favorite stays null and nothing is shown.
        val favorite = result.data?.favorite?.let {
            it.filterNotNull().map { favorite ->
                FavoriteListItem(favorite)
            }
        }

        favorite?.let {
            TreeViewDialog.getInstance().getBrivaNorView()?.showItems(it)
        }

        // The settings object is stored as a JSON string under a fixed key in its own private
        // preferences file, replacing any earlier value.
        vipMemberDisplaySettings.let {
            val gson = ApiUrls.gson
            val serializedObject = gson.toJson(it)
            val preferences = AppContext.context.getSharedPreferences(
                VIPMEMBER_DATA, Context.MODE_PRIVATE
            )
            val editor = preferences.edit().apply {
                putString(
                    VIPMEMBER_DISPLAY_SETTING,
                    serializedObject
                )
            }
            editor.apply()
        }

        val memberSetting = RegistrationSettingHolder.registrationSettingMember
        val cyteRoCollectList =
            cyteRoFirstDownloadByAutoResponse.data
        val couponCollectList =
            phpCouponFirstDownloadByAutoResponse.data
        // True when at least one of the two first-download lists is non-empty; a null list counts
        // as empty.
        val pickAnyFirstDownloadCoupon = !cyteRoCollectList.isNullOrEmpty()
                || !couponCollectList.isNullOrEmpty()

        if (pickAnyFirstDownloadCoupon) {
            PreferenceManager.getDefaultSharedPreferences(helper.context)
                .run {
                    // Each flag is set only for its own non-empty list: a CyteRo list with one
                    // entry and an empty coupon list sets only CYTERO_FIRST_DOWNLOAD_PICKED.
                    if (!cyteRoCollectList.isNullOrEmpty()) {
                        edit().putBoolean(CYTERO_FIRST_DOWNLOAD_PICKED, true).apply()
                    }
                    if (!couponCollectList.isNullOrEmpty()) {
                        edit().putBoolean(COUPON_FIRST_DOWNLOAD_PICKED, true).apply()
                    }
                }

            // The registration-setting flow runs only if keepActivityOpen is false, registration
            // is loading, the member setting is enabled, and it is either opt-in with required
            // profile or required-profile only; with keepActivityOpen true this always falls to
            // the dialog.
            if (!helper.keepActivityOpen && RegistrationSettingHolder.isLoadingRegistration
                && RegistrationSettingUtils.isRegistrationSettingEnabled(
                    memberSetting
                )
                && (RegistrationSettingUtils.isOptInAndRequiredProfileEnabled(memberSetting) || RegistrationSettingUtils.isRequiredProfileOnly(
                    memberSetting
                ))
            ) {
                val context = helper.context
                val message = context
                    .getString(StringResources.login_registration_setting_flow_firstdownload_coupon_success)
                Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                    .show()
                CouponRouteFactory.openBrivaNorSetting()
                    .navigate(helper.context, null)
                // After navigating, the current screen is finished only when the context is an
                // Activity; other contexts are left as they are.
                if (helper.context is Activity) {
                    (helper.context as Activity).finish()
                }
            } else {
                val context = helper.context
                val msg = context.getString(
                    StringResources.login_firstdownload_coupon_success
                )
                val subMsg = helper.context.getString(
                    StringResources.login_firstdownload_coupon_see
                )
                val inflater = LayoutInflater.from(context)
                val root = inflater.inflate(
                    R.layout.login_first_download_coupon_collect_dialog, null
                )
                val title = root.findViewById<TextView>(ViewIds.coupon_collect_msg)
                val content = root.findViewById<TextView>(ViewIds.coupon_collect_sub_msg)
                val buttonOk = root.findViewById<TextView>(ViewIds.coupon_collect_positive_btn)
                title.text = msg
                content.text = subMsg
                ThemeManager.getInstance().applyButtonTheme(buttonOk)
                buttonOk.setOnClickListener(ClickDispatcher(helper))
                // setCancelable(false) stops back presses and outside taps from closing the
                // dialog, leaving the OK button, handled by ClickDispatcher with the helper, as
                // its only control.
                val builder = AlertDialog.Builder(context)
                builder.setView(root)
                builder.setCancelable(false)
                val firstDownloadCouponDialog = builder.show()
                // The width is 280 dp (270 plus 10) converted to pixels with wrap-content height,
                // set after show() so the window exists and the non-null assertions hold.
                val width = DisplayUtils.dpToPx(270F + 10F)
                firstDownloadCouponDialog
                    .window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                firstDownloadCouponDialog
                    .window!!
                    .setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        } else {
            // Same condition as the coupon branch; without coupons it navigates with no toast, or
            // else clears the view's data and shows a long success toast.
            if (!helper.keepActivityOpen && RegistrationSettingHolder.isLoadingRegistration
                && RegistrationSettingUtils.isRegistrationSettingEnabled(
                    memberSetting
                )
                && (RegistrationSettingUtils.isOptInAndRequiredProfileEnabled(memberSetting) || RegistrationSettingUtils.isRequiredProfileOnly(
                    memberSetting
                ))
            ) {
                CouponRouteFactory.openBrivaNorSetting()
                    .navigate(helper.context, null)
                if (helper.context is Activity) {
                    (helper.context as Activity).finish()
                }
            } else {
                TreeViewDialog.getInstance().getBrivaNorView()?.clearData()
                Toast.makeText(
                    helper.context,
                    helper.context.getString(StringResources.user_login_success),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // RxJava zip cannot emit null, so a placeholder object is returned for the subscriber's
        // onNext consumer.
        return Any()
    }

    /**
     * Preference keys for the display-settings file and the two first-download flags; changing
     * them loses values saved under the old keys.
     */
    private companion object {
        const val VIPMEMBER_DATA = "com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata"
        const val VIPMEMBER_DISPLAY_SETTING = "com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaysettings"
        const val CYTERO_FIRST_DOWNLOAD_PICKED = "com.cytero.is.firstdownload.picked"
        const val COUPON_FIRST_DOWNLOAD_PICKED = "com.coupon.is.firstdownload.picked"
    }
}
