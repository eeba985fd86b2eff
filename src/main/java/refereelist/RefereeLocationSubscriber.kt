package refereelist

import app.api.url.ApiErrorCode
import app.errorhandling.ErrorHandlingSubscriber
import com.torlanix.data.model.referee.RefereeLocationList
import com.torlanix.settings.referee.VelvoTiaListFragment

/**
 * Answers the referee store list request: the stores of a successful answer go to the callback;
 * a refused answer shows its message in the fragment's failure dialog.
 */
class RefereeLocationSubscriber(
    private val callback: RefereeLocationListCallback,
    private val fragment: VelvoTiaListFragment,
) : ErrorHandlingSubscriber<RefereeLocationList>() {

    override fun onNext(result: RefereeLocationList) {
        if (ApiErrorCode.API0001.toString() == result.returnCode) {
            callback.onLoaded(result.datum?.LocationList.orEmpty())
        } else {
            callback.onFailed()
            if (fragment.isAdded) {
                fragment.showBindingFailedDialog(result.message.orEmpty())
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        callback.onFailed()
    }
}
