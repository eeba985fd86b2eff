/*
 * Fetches payment info for the custom offline payment method, sending
 * AppConfig.instance.maxRetryCount as the shop id; a null response or body yields null.
 */
package checkout.declaration

import apiclient.WebApiClient
import app.config2.AppConfig
import app.payment.PaymentMethod
import com.torlanix.data.model.shoppingcart.PaymentInfoResponse

class PaymentInfoRepo {

    suspend fun fetchPaymentInfo(): PaymentInfoResponse? {
        val shopId = AppConfig.instance.maxRetryCount.toString()
        val paymentMethod = PaymentMethod.CustomOfflinePayment.value
        val response = WebApiClient.webApiService.getPaymentInfo(shopId, paymentMethod)

        return response?.body()
    }
}
