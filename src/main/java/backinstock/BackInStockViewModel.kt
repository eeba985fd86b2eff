package backinstock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config2.RestockType
import app.errorhandling.ErrorHandler
import com.torlanix.trace.backinstock.BackInStockStatus
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * State of the back-in-stock tab: the list, the result of a cancel and the item just removed.
 */
class BackInStockViewModel : ViewModel() {

    val repository = BackInStockRepository()

    val backInStockState = MutableLiveData<BackInStockState>()

    val cancelStatus = MutableLiveData<BackInStockStatus?>()

    val removedInfo = MutableLiveData<BackInStockInfo?>()

    /** First row of the list: the adapter shows the info header for a salePageId of -1. */
    val headerItem = BackInStockInfo(
        salePageId = -1,
        saleProductSkuId = -1,
        salePageCode = "",
        salePageStatusDef = "",
        saleProductImage = "",
        saleProductTitle = "",
        saleProductSkuName = "-1",
        saleProductPrice = BigDecimal.ZERO,
        saleProductSuggestPrice = null,
        backInStockSubscribedTime = null,
        isSoldOut = false,
        soldOutActionType = RestockType.fromValue(null)
    )

    /**
     * Loads the list; a failure is reported and shows as an empty list.
     */
    fun fetchBackInStockList() {
        viewModelScope.launch {
            try {
                backInStockState.value = repository.fetchBackInStockList()
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
                backInStockState.value = BackInStockState()
            }
        }
    }

    /**
     * Cancels the alert of [info]; the outcome arrives in [cancelStatus].
     */
    fun cancelBackInStock(info: BackInStockInfo) {
        viewModelScope.launch {
            CancelBackInStockSubscribe(this@BackInStockViewModel, info).cancelBackInStockSubscribe()
        }
    }
}
