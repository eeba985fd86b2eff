/*
 * Sends one referee binding request when the dialog's confirm button is pressed and turns its
 * answer into UI on the given fragment. The click shows the fragment's progress bar, the
 * subscriber hides it again on every answer or error, and the subscription is handed to the
 * fragment through addDisposable. locationId is the store the request names.
 */
package refereelist

import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import app.api.url.ApiErrorCode
import app.cache.gh.NavigationHelper
import app.config2.AppConfig
import app.errorhandling.ErrorHandlingSubscriber
import app.resources8.MemberPrefs
import com.torlanix.R
import com.torlanix.data.model.referee.RefereeInsert
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.settings.referee.VelvoTiaListFragment

/**
 * The confirm button of the referee store dialog: binds the member to the store as referee (no
 * employee). Success stores the referee store and name and goes back to the main screen; a
 * refusal shows the server's message.
 */
class BindRefereeClickListener(
    private val fragment: VelvoTiaListFragment,
    private val locationId: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.progressBar?.visibility = View.VISIBLE
        // The request carries the member code, the retry count, the store id and the view helper's
        // new-login flag.
        val disposable = TorlaNixApiClient.insertReferee(
            MemberPrefs().getMemberCode(),
            AppConfig.maxRetryCount,
            locationId,
            null,
            fragment.viewHelper.isNewRefereeLogin()
        ).subscribeWith(object : ErrorHandlingSubscriber<RefereeInsert>() {
            override fun onNext(result: RefereeInsert) {
                fragment.progressBar?.visibility = View.GONE
                // The answer is stored on the fragment before the activity check, so it is kept
                // even when the activity is gone and nothing further runs.
                fragment.refereeInsert = result
                val activity = fragment.activity ?: return
                when (result.returnCode) {
                    ApiErrorCode.API0001.toString() -> {
                        Toast.makeText(activity.applicationContext, R.string.referee_binding_succeed_title, Toast.LENGTH_SHORT).show()
                        result.datum?.let { info ->
                            fragment.viewHelper.setNewRefereeStore(info.LocationName)
                            // When the answer has data, the store name is always written, the
                            // member name only when the answer has one.
                            if (info.Name != null) {
                                fragment.viewHelper.setNewRefereeName(info.Name)
                            }
                        }
                        // The activity is finished first and then still used as the context that
                        // opens the main activity on a cleared stack.
                        activity.finish()
                        NavigationHelper.openMainActivityClearTop(activity)
                    }
                    // API2002 leads to the same navigation as success, but with no toast and no
                    // stored referee data.
                    ApiErrorCode.API2002.toString() -> {
                        activity.finish()
                        NavigationHelper.openMainActivityClearTop(activity)
                    }
                    else -> fragment.showBindingFailedDialog(result.message.orEmpty())
                }
            }

            override fun onError(e: Throwable) {
                fragment.progressBar?.visibility = View.GONE
                // getString needs an attached fragment, so a detached one only hides the progress
                // bar and shows no dialog.
                if (fragment.isAdded) {
                    fragment.showBindingFailedDialog(fragment.getString(R.string.alert_system_busy))
                }
            }
        })
        fragment.addDisposable(disposable)
    }
}
