/*
 * Runs the add-to-cart flow for a product card. onAddToShoppingCart reads the product held in
 * productLiveData, fetches fresh sale page info from the repo and picks an outcome from its sale
 * status. Outcomes leave through lazily built LiveData2 streams for the result, the SKU selector
 * request, progress, click tracking and ecommerce tracking. productLiveData must hold a product
 * before the call, or nothing is posted. Only a normal product that needs no selector is added to
 * the cart directly.
 */
package app.ui.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config2.AppConfig
import app.config2.RestockType
import app.payment.SaleStatus
import app.util.LiveData2
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import java.math.BigDecimal
import kotlinx.coroutines.launch

class ProductCardComponentVM(
    private val repo: ProductCardComponentRepo = ProductCardComponentRepo()
) : ViewModel() {

    val productLiveData: MutableLiveData<ProductCardEntity?> = MutableLiveData()

    /**
     * Created on the first read of value, so posting from the flow builds the stream even when no
     * observer has subscribed yet.
     */
    val resultEvent: Lazy<LiveData2<CartActionResult>> = lazy { LiveData2() }

    val skuEvent: Lazy<LiveData2<ShowSkuEvent>> = lazy { LiveData2() }

    private val progressEvent: Lazy<LiveData2<ProgressState>> = lazy { LiveData2() }

    val ecommerceEvent: Lazy<LiveData2<SendEcommerceEvent>> = lazy { LiveData2() }

     val clickEvent: Lazy<LiveData2<SendClickShoppingCartEvent>> = lazy { LiveData2() }

    private fun postResult(result: CartActionResult) {
        resultEvent.value.postValue(result)
    }

    fun getProgressEvent(): LiveData2<ProgressState> {
        return progressEvent.value
    }

    private fun hideProgress() {
        getProgressEvent().postValue(ProgressState.Dismiss)
    }

    fun getProduct(): ProductCardEntity? {
        return productLiveData.value
    }

    data class FavButtonSetting(
        val isEnable: Boolean,
        val itemTitle: String,
        val itemPrice: BigDecimal,
        val categoryName: String? = null,
        val imageUrl: String?
    )

    fun onAddToShoppingCart() {
        viewModelScope.launch {
            // A missing product ends the coroutine before the try, so no click, progress or
            // dismiss event is posted.
            val product: ProductCardEntity = getProduct() ?: return@launch

            try {

                clickEvent.value.postValue(SendClickShoppingCartEvent(product))

                getProgressEvent().postValue(ProgressState.Loading)

                // Hidden pages are fetched by their code and all others by the numeric id as text,
                // e.g. id 123 becomes "123".
                val productInfoId = if (product.statusDef == SalePageKindDef.Hidden) product.salePageCode
                else product.salePageId.toString()

                // Each branch below that has already posted its outcome sets this to null, which
                // keeps it out of the add-to-cart step.
                var productInfo: SalePageWrapper? = repo.getProductInfo(productInfoId)

                // valueOf matches the status text to a SaleStatus constant by its exact name.
                when (SaleStatus.valueOf(productInfo!!.statusDef)) {
                    SaleStatus.Normal -> {
                        if (productInfo.isShareToBuy) {
                            postResult(CartActionResult.ShareToBuy)
                            productInfo = null
                        } else {
                            // && binds tighter than ||, so the multiple-quantities check needs the retail store feature
                            // off, while SKU or points products always open the selector.
                            val shouldFetchSku = productInfo.hasSKU() ||
                                    productInfo.isPointsPayProduct ||
                                    AppConfig.instance.isAddMultipleQuantitiesEnabled &&
                                    !AppConfig.instance.isRetailStoreEnabled

                            if (shouldFetchSku) {
                                skuEvent.value.postValue(ShowSkuEvent(productInfo))
                                productInfo = null
                            }
                        }
                    }
                    SaleStatus.NoStart -> {
                        postResult(CartActionResult.NotStarted)
                        productInfo = null
                    }
                    SaleStatus.SoldOut -> {

                        // Case-insensitive match; the selector opens only for back-in-stock alerts
                        // with SKU or with adding multiple quantities enabled.
                        if (productInfo.soldOutActionType.equals(RestockType.BACK_IN_STOCK_ALERT.value, true) &&
                            (productInfo.hasSKU() || AppConfig.instance.isAddMultipleQuantitiesEnabled)
                        ) {
                            skuEvent.value.postValue(ShowSkuEvent(productInfo))
                            productInfo = null

                        } else {
                            postResult(CartActionResult.SoldOut)
                            productInfo = null

                        }
                    }
                    SaleStatus.UnListing,
                    SaleStatus.IsClosed,
                    -> {
                        postResult(CartActionResult.Unlisted)
                        productInfo = null

                    }
                }

                // Still non-null only for a Normal product that is not share-to-buy and whose
                // shouldFetchSku was false.
                if (productInfo != null) {
                    // With no selector shown, the first SKU entry in the list is the one added.
                    val saleProductSkuId = productInfo.skuPropertySetList.first().SaleProductSKUId
                    when (val result = repo.addToCart(productInfo.salePageId, saleProductSkuId)) {

                        is SalePageResult.Success -> {
                            // On success an ecommerce event carrying the fetched page info is also
                            // posted; on failure only the message from the repo is posted.
                            postResult(CartActionResult.Success)

                            ecommerceEvent
                                .value
                                .postValue(SendEcommerceEvent(productInfo))

                        }

                        is SalePageResult.Failed -> {
                            postResult(CartActionResult.Failed(result.message))
                        }
                    }
                }
            } catch (e: Exception) {
                // failures are ignored; the progress is still dismissed below
            } finally {

                // Runs for every path that entered the try, including each status branch, the
                // exception path and the add result, so Loading is dismissed.
                hideProgress()
            }
        }
    }
}
