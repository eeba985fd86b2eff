/*
 * Turns a point-coupon exchange result into UI for the store-selection fragment. Return code
 * API0001 counts as success and opens the gift exchange dialog. Any other code, or a null result,
 * shows an OK dialog with the result's message, if there is one. Progress is hidden on error,
 * success and failure alike.
 */
package coupon.store

import app.api.url.ApiErrorCode
import app.coupon2.CouponExchangeDialog
import app.dialog2.DialogHelper
import app.errorhandling.ErrorHandler
import app.errorhandling.ErrorHandlingSubscriber
import com.torlanix.data.model.cytero.ExchangePointCouponReturnCode
import com.torlanix.module.coupon.web.CouponSelectStoreWebViewFragment

class ExchangeResultSubscriber(val fragment: CouponSelectStoreWebViewFragment) : ErrorHandlingSubscriber<ExchangePointCouponReturnCode>() {
    override fun onError(e: Throwable) {
        ErrorHandler.handleError(e)
        fragment.hideProgress()
    }

    override fun onNext(result: ExchangePointCouponReturnCode?) {
        if (result != null && result.returnCode == ApiErrorCode.API0001.toString()) {
            // Updates the shared model first, so the dialog and CouponDialogActions see the new
            // slave id and the offline channel.
            fragment.couponModel.apply {
                slaveId = result.cyteRoSlaveId
                offline = true
                online = false
            }
            CouponExchangeDialog(fragment.context!!,
                fragment.couponModel,
                NoOpDialogCallback(),
                CouponDialogActions(result.message, fragment.couponModel, fragment)
            ).show()
        } else {
            DialogHelper.showOkDialog(fragment.context,
                if (result == null) null else result.message,
                null)
        }
        fragment.hideProgress()
    }
}
