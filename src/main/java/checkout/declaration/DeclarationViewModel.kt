/*
 * Loads the offline payment declaration through PaymentInfoRepo and exposes it as DeclarationItem
 * rows for the adapter, plus a loading flag. fetchPaymentInfo publishes rows only when the return
 * code means success, and it clears isLoading when it finishes; nothing here sets that flag to
 * true.
 */
package checkout.declaration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.url.ApiErrorCode
import app.errorhandling.ErrorHandler
import com.torlanix.data.model.shoppingcart.PaymentInfo
import com.torlanix.data.model.shoppingcart.PaymentInfoType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeclarationViewModel(
        private val repo: PaymentInfoRepo
): ViewModel() {

        private val paymentItems = MutableLiveData<List<DeclarationItem>>()
        val paymentItemsLive: LiveData<List<DeclarationItem>> = paymentItems

        val isLoading = MutableLiveData(false)
        val isLoadingLive: LiveData<Boolean> = isLoading

        fun toItems(info: List<PaymentInfo>): List<DeclarationItem> {
                val items = info.mapIndexedNotNullTo(mutableListOf<DeclarationItem>(), { index, paymentInfo ->
                        val hasNext = index != info.lastIndex
                        when (PaymentInfoType.from(paymentInfo.type)) {
                                PaymentInfoType.Text,
                                PaymentInfoType.Note -> DeclarationItem.InfoItem(paymentInfo.title, paymentInfo.value, hasNext)
                                PaymentInfoType.Image -> DeclarationItem.ImageItem(paymentInfo.title, "https://${paymentInfo.value}", hasNext)
                                else -> null
                        }
                })
                items.add(0, DeclarationItem.HintItem())
                return items
        }

        /**
         * Runs in its own scope on the main dispatcher and returns the Job to the caller.
         */
        fun fetchPaymentInfo(reportError: Boolean) = CoroutineScope(Dispatchers.Main).launch {
                try {
                        val paymentInfo = repo.fetchPaymentInfo()
                        // A null response or any other return code leaves the current rows
                        // unchanged and reports nothing.
                        if (paymentInfo != null && paymentInfo.returnCode == ApiErrorCode.API0001.toString()) {
                                paymentItems.postValue(toItems(paymentInfo.data))
                        }
                } catch (throwable: Throwable) {
                        // Errors are only passed to ErrorHandler when the caller asks for it;
                        // otherwise they are swallowed.
                        if (reportError) {
                                ErrorHandler.handleError(throwable)
                        }
                } finally {
                        isLoading.postValue(false)
                }
        }
}
