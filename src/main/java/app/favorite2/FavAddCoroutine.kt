/*
 * Adds a sale page to the user's tracked items. Each value the API flow emits triggers local
 * bookkeeping: the id is written to the button's favorite preferences and the count is refreshed.
 * It then shows a toast, broadcasts a refresh event, and sends analytics only for the fields the
 * button has set. Failures from the flow propagate to the caller.
 */
package app.favorite2

import app.resources.StringIds
import com.torlanix.base.views.custom.FavoriteButton
import de.greenrobot.event.EventBus
import app.config2.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import app.callbacks.CouponDetailPresenter
import app.util2.ToastUtils

suspend fun favAddCoroutine(salePageId: Int, button: FavoriteButton) {

    // flowOn moves only the request onto IO. collect stays in the caller's context, so the toast
    // and view work run there.
    traceApi.traceSalePageInsertItem(
        salePageId.toString(),
        AppConfig.instance.maxRetryCount.toString())
        .flowOn(Dispatchers.IO)
        .collect {
            // update shareprefs
            button.favoritePrefs?.let {
                // Key and value are both the sale page id, so a later remove keyed by the same id
                // string deletes this entry. apply() writes asynchronously.
                it.prefs.edit().putInt(salePageId.toString(), salePageId).apply()
                // local update
                it.updateCount()
            }

            ToastUtils.showToast(button.context, button.context.getString(StringIds.toast_favorite_add_success))
            // update all
            EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess")
            // post ga trace event and purchase event
            button.gaCategory?.run {
                // The analytics event is sent only when gaCategory is set.
                CouponDetailPresenter.getInstance().trackLabeledEvent(
                    this,
                    button.context.getString(StringIds.ga_data_action_favorite_add_trace),
                    salePageId.toString()
                )
            }

            button.productName?.run {
                // Sent only when productName is set. Unlike the remove path, it also includes the
                // brand.
                CouponDetailPresenter.getInstance().trackValueEventWithExtra(
                    salePageId.toString(),
                    this,
                    button.price,
                    button.brand,
                    button.sku,
                    button.currency
                )
            }
        }
}
