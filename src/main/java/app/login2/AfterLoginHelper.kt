/*
 * Runs the follow-up work after a login or registration finishes. It resets stored referee data,
 * logs analytics events chosen by the login type, refreshes the retail-store selection and starts
 * a background fetch of the phone hash for the ecommerce tracker. It then zips six network
 * requests and hands their results together to VipLoginCallback, which reads context and
 * keepActivityOpen back from this helper to decide what to show. Each Rx subscription made here is
 * added to the shared holder's disposables, and handleLoginStatus starts all of this in one call.
 */
package app.login2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.analytics.FbEventNames
import app.callbacks.ErrorCallback
import app.aldalor.RetailStorePrefs
import app.config2.AppConfig
import app.config3.ModuleType
import app.config3.RefereePreferences
import app.itemlist.ResultConsumer
import app.errorhandling.DisposableHolder
import app.login.LoginType
import app.res.StringResources
import app.resources8.FlowableUtils
import app.resources8.MemberPrefs
import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.data.model.cytero.CyteRoFirstDownloadByAutoRequest
import com.torlanix.data.model.php.PhpCouponFirstDownloadByAutoRequest
import com.torlanix.graphql.api.FavoriteListQuery
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.thirdpartysdk.EmarsysSdk
import io.reactivex.Flowable
import kotlinx.coroutines.launch
import presenters.TreeViewDialog
import shipping.ShippingType

/**
 * memberId is sent with the VIP info, favorites, display-settings and both first-download
 * requests.
 */
class AfterLoginHelper(
    val context: Context,
    val memberId: Int,
    private val compositeDisposableHelper: DisposableHolder
) {

    /**
     * Read by VipLoginCallback once the zipped requests finish; when true, the
     * registration-setting navigation and the activity finish() are skipped, so it must be set
     * before those requests complete.
     */
    var keepActivityOpen: Boolean = false

    fun handleLoginStatus(loginStatus: LoginType, refereePrefs: RefereePreferences?) {
        TreeViewDialog.getInstance().getBrivaNorView()?.startActivity(context)
        // Reset the saved referee state.
        if (refereePrefs != null) {
            // The referee fields go back to fixed values: false, 0 for the count and saved time,
            // and -1 for the location and id, so earlier referee data does not carry into this
            // login.
            refereePrefs.hasReferee = false
            refereePrefs.refereeCount = 0
            refereePrefs.refereeLocationId = -1
            refereePrefs.refereeId = -1
            refereePrefs.refereeSavedTime = 0L
        }
        // The Facebook event depends on the registration type: TorlaNixRegist logs a plain
        // registration, while FacebookRegist and LineRegist log a completed registration named
        // after their provider; the login types log nothing here.
        when (loginStatus) {
            LoginType.TorlaNixRegist -> {
                AnalyticsTracker.getInstance().logFacebookRegistration(context)
            }
            LoginType.FacebookRegist -> {
                AnalyticsTracker.getInstance()
                    .logFacebookMobileCompleteRegistration(
                        context,
                        FbEventNames.fbLoginEventName
                    )
            }
            LoginType.LineRegist -> {
                AnalyticsTracker.getInstance()
                    .logFacebookMobileCompleteRegistration(
                        context,
                        FbEventNames.lineLoginEventName
                    )
            }
            else -> {
            }
        }

        // Registration types go under the register category and the four login types under the
        // login category, each labelled with the type's gaResId string; any other LoginType sends
        // no event.
        when (loginStatus) {
            LoginType.TorlaNixRegist,
            LoginType.FacebookRegist,
            LoginType.LineRegist -> {
                AnalyticsTracker.getInstance().trackEventWithLabel(
                    context.getString(StringResources.ga_data_category_register),
                    context.getString(loginStatus.gaResId),
                    context.getString(StringResources.ga_data_label_completed)
                )
            }

            LoginType.TorlaNixLogin,
            LoginType.FacebookLogin,
            LoginType.LineLogin,
            LoginType.ThirdParty -> {
                AnalyticsTracker.getInstance().trackEventWithLabel(
                    context.getString(StringResources.ga_data_category_login),
                    context.getString(loginStatus.gaResId),
                    context.getString(StringResources.ga_data_label_completed)
                )
            }
            else -> {
            }
        }

        if (AppConfig.instance.isRetailStoreEnabled) {
            // A location id of 0 loads the member's chosen store from the server; any other id
            // asks the server to arrange that location, sending the full address only when the
            // saved shipping type is RetailStoreDelivery and null otherwise.
            if (RetailStorePrefs.getInstance(context).getLocationId() == 0) {
                context?.let { PxRetailStoreHelper(it).loadMemberSelectedStore(compositeDisposableHelper, null) }
            } else {
                val address =
                    when (ShippingType.from(RetailStorePrefs.getInstance(context).selectedShippingType)) {
                        ShippingType.RetailStoreDelivery -> RetailStorePrefs.getInstance(
                            context
                        ).getFullAddress()
                        else -> null
                    }
                // RetailStoreLocationObserver discards both the result and any error, so this call
                // has no visible outcome.
                compositeDisposableHelper.disposables.add(
                    TorlaNixApiClientV2.webApiService
                        .arrangeAvailableLocation(
                            AppConfig.instance.maxRetryCount,
                            address,
                            RetailStorePrefs.getInstance(context).getLocationId(),
                            false
                        )
                        .compose(FlowableUtils.schedulersHandling())
                        .subscribeWith(RetailStoreLocationObserver())
                )
            }
        }

        // The phone hash is fetched only when the Emarsys SDK is on and no contact value is set
        // yet, and only if context is an AppCompatActivity whose lifecycleScope can run it;
        // passing false keeps failures unlogged.
        if (EmarsysSdk.isEnabled() &&
            EmarsysSdk.instance.contactFieldValue.isBlank()
        ) {
            (context as? AppCompatActivity)?.lifecycleScope?.launch(block = SendVipHashInfoCoroutine(false))
        }

        // zip waits for one item from each of the six requests and passes them in order to
        // VipLoginCallback; an error from any source except the favorites query, whose error
        // onErrorReturn turns into a value, ends the zip and goes to ResultConsumer.
        compositeDisposableHelper.disposables.add(
            Flowable.zip(
                TorlaNixApiClientV2.webApiService
                    .getVipInfo(memberId, AppConfig.instance.isEnabledFor(ModuleType.LocationMember))
                    .compose(FlowableUtils.schedulersHandling()),

                TorlaNixApiClientV2.webApiService
                    .mergeMemberFavorites()
                    .compose(FlowableUtils.schedulersHandling()),

                TorlaNixApiClientV2
                    .requestBffReactor(FavoriteListQuery(memberId))
                    .compose(FlowableUtils.schedulersHandling())
                    .onErrorReturn(ErrorCallback(this)),

                TorlaNixApiClientV2
                    .cdnService
                    .getVIPMemberDisplaySettings(memberId)
                    .compose(FlowableUtils.schedulersHandling()),

                TorlaNixApiClientV2
                    .cyteRoService
                    .setMemberFirstDownloadCyteRoByAuto(
                        CyteRoFirstDownloadByAutoRequest(
                            memberId,
                            MemberPrefs().getGuid()
                        )
                    )
                    .compose(FlowableUtils.schedulersHandling()),

                TorlaNixApiClientV2.webApiService
                    .setMemberFirstDownloadCouponByAuto(
                        PhpCouponFirstDownloadByAutoRequest(
                            memberId,
                            MemberPrefs().getGuid()
                        )
                    )
                    .compose(FlowableUtils.schedulersHandling()),

                VipLoginCallback(this)
            )
                .subscribe(NoOpConsumer.INSTANCE, ResultConsumer(this))
        )
    }
}
