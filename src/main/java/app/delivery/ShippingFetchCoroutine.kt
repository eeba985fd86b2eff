/*
 * Fetches the shop's shipping-type display settings from the web API in a coroutine and passes
 * them, with the view's own sale page, to the view's updateView.
 */
package app.delivery

import app.api.url.ApiErrorCode
import app.config2.AppConfig
import app.errorhandling.ErrorHandler
import apiclient.WebApiClient
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingData
import kotlinx.coroutines.CoroutineScope

class ShippingFetchCoroutine(
	private val highlight: Boolean,
	private val view: ProductDeliveryPaymentView
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		try {
			val result = WebApiClient.getShopPayShippingTypeDisplaySettingList(AppConfig.instance.shopId, AppConfig.instance.appKey)
			// Only return code API0001 passes the fetched data; any other code sends two empty
			// lists instead.
			if (ApiErrorCode.from(result.returnCode) == ApiErrorCode.API0001) {
				view.updateView(view.salePage, result.data)
			} else {
				view.updateView(view.salePage, ShopPayShippingData(emptyList(), emptyList()))
			}
		} catch (tr: Throwable) {
			// A thrown error is reported only when highlight is true, and in either case the view
			// is not updated.
			if (highlight) {
				ErrorHandler.handleError(tr)
			}
		}
	}
}
