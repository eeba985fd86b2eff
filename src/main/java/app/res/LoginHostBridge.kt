/*
 * Connects LoginMainActivity to the BrivaNorView interface, so each view callback is carried out
 * on the activity's fields, helpers and preference stores. Several callbacks named for display
 * only store data. showTitle and showMessage commit the country code and the cell phone. showItems
 * and showData hand favourites and member data to the activity's helper and data store. The class
 * keeps no state of its own. The activity's activityHelper and dataStore must be set before
 * showItems or showData is called, because both are force-unwrapped.
 */
package app.res

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import app.common.ShoppingCartCounter
import app.favorite.FavoriteListItem
import app.login2.BrivaNorView
import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.module.login.LoginMainActivity
import presenters.AppContextHolder

class LoginHostBridge(
    private val context: Context,
    private val activity: LoginMainActivity
) : BrivaNorView {

    override fun getSelectedIndex() = activity.mFlavor

    override fun refresh() {
        // Starts the SMS User Consent flow with a null sender filter, so a message from any sender
        // may be offered.
        val client = SmsRetriever.getClient(context)
        client.startSmsUserConsent(null)
    }

    override fun getScreenName() = activity.mStringConfig

    override fun showItems(data: MutableList<FavoriteListItem>) =
        activity.activityHelper!!.saveFavorites(data)

    override fun showData(memberData: VipMemberDataRoot) =
        activity.dataStore!!.saveMemberData(memberData)

    override fun reload() {
        // Either tracker may be null, and then its stop is skipped.
        with(activity.mFbComponent.state) {
            accessTokenTracker?.stopTracking()
            profileTracker?.stopTracking()
        }
    }

    override fun clearData() {
        // loggedIn becomes true only from the success callback of the cart count refresh.
        ShoppingCartCounter
            .refreshCartCount(object : ShoppingCartCounter.CartRefreshCallback {
                override fun onSuccess() {
                    activity.viewModel
                        .loggedIn
                        .setValue(true)
                }
            })
    }

    override fun showTitle(countryCode: String) {
        // commit writes the value synchronously. LoginManagerImpl.getName reads this key, and its
        // reset removes it.
        activity.mLoginPhoneShareprefs.apply {
            preferences
                .edit()
                .putString("com.torlanix.country.code", countryCode)
                .commit()
        }
    }

    /**
     * This key is the one LoginManagerImpl.getTitle reads back and its reset removes.
     */
    override fun showMessage(cellPhone: String) {
        activity.mLoginPhoneShareprefs.apply {
            preferences
                .edit()
                .putString("torlaNixCellPhone", cellPhone)
                .commit()
        }
    }

    /**
     * A Facebook login result keeps the login progress shown while the login goes on, or hides it
     * when it was cancelled; every result still goes to the Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        if (CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() == requestCode) {
            if (RESULT_OK == resultCode) {
                AppContextHolder.getInstance().showProgress()
            } else {
                AppContextHolder.getInstance().hide()
            }
        }
        activity.mFbComponent.state
            .callbackManager
            .onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Nothing is launched here; the context is only handed to the activity's login helper.
     */
    override fun startActivity(context: Context) = activity.mLoginHelper.attachContext(context)
}
