/*
 * Removes a tracked item through the API and waits for the response on IO. Only a successful
 * response clears the id from the favorite preferences, refreshes the count, shows a toast, posts
 * the refresh event and sends analytics. A non-successful status does nothing, and exceptions from
 * the call reach the caller.
 */
package app.favorite2

import app.resources.StringIds
import com.torlanix.base.views.custom.FavoriteButton
import de.greenrobot.event.EventBus
import app.config2.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.callbacks.CouponDetailPresenter
import retrofit2.Response
import app.util2.ToastUtils

suspend fun favRemoveCoroutine(favoriteId: Int, button: FavoriteButton) {
    // The retry count is read once, before switching threads, and passed into the call.
    val deleteRetry = AppConfig.instance.maxRetryCount
    val result: Response<*> = withContext(Dispatchers.IO) {
        traceApi.deleteTraceItem(
            delectItem = favoriteId,
            deleteRetry = deleteRetry)
    }

    when {
        // Retrofit counts 2xx status codes as successful. Every other status falls through the
        // when with no effect.
        result.isSuccessful -> {
            // update shareprefs
            button.favoritePrefs?.let {
                // Removes the entry keyed by the id string, which is the key form favAddCoroutine
                // writes.
                it.prefs.edit().remove(favoriteId.toString()).apply()
                // local update
                it.updateCount()
            }

            ToastUtils.showToast(button.context, button.context.getString(StringIds.toast_favorite_cancel))
            // update all
            EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess")

            // post ga trace event and purchase event
            button.gaCategory?.run {
                CouponDetailPresenter.getInstance().trackLabeledEvent(
                    this,
                    button.context.getString(StringIds.ga_data_action_favorite_remove_trace),
                    favoriteId.toString()
                )
            }
            button.productName?.run {
                // Sent only when productName is set. Unlike the add path, it carries no brand.
                CouponDetailPresenter.getInstance().trackValueEvent(
                    favoriteId.toString(),
                    this,
                    button.price,
                    button.sku,
                    button.currency
                )

            }
        }
    }
}
