/*
 * Handles taps on the trades-order reminder panel, with the branch chosen by an integer type fixed
 * at construction. Most types send an Expand, Collapse or Dismiss action to the controller, and
 * the types that close the panel also call onPanelClosed. One type opens the order list page, and
 * the fallback opens the shop information screen on its customer-service tab. Every branch except
 * the fallback logs a tracking event after it acts.
 */
package app.calvanex

import android.os.Bundle
import android.view.View
import app.cache.gh.NavigationHelper
import navigationactions.ContentFragmentNavigationAction
import com.torlanix.base.router.args.MyTradesOrderArgs
import com.torlanix.px.tradesorder.TradesOrderAction
import com.torlanix.px.tradesorder.TradesOrderReminderController
import router2.openWebPage

class TradesOrderClickListener internal constructor(
    private val controller: TradesOrderReminderController,
    private val type: Int
) : View.OnClickListener {
    /**
     * One listener class serves several views, and type picks the branch. Type 6 and any unknown
     * number have no named branch, so they reach else.
     */
    override fun onClick(v: View) {
        when (type) {
            TRADES_ORDER_TAP_TO_EXPAND -> {
                controller.applyAction(TradesOrderAction.Expand)
                controller.trackEvent(controller.activity.getString(app.resources8.StringResourceIds.fa_retail_store_delivery_trades_order_click_to_expand))
            }

            // Collapse is applied before onPanelClosed runs, and only then is the event logged.
            TRADES_ORDER_TAP_TO_COLLAPSE -> {
                controller.applyAction(TradesOrderAction.Collapse)
                controller.onPanelClosed()
                controller.trackEvent(controller.activity.getString(app.resources8.StringResourceIds.fa_retail_store_delivery_trades_order_click_to_collapse))
            }

            // Confirm does the same as collapse and differs only in the event it logs.
            TRADES_ORDER_TAP_TO_CONFIRM -> {
                controller.applyAction(TradesOrderAction.Collapse)
                controller.onPanelClosed()
                controller.trackEvent(controller.activity.getString(app.resources8.StringResourceIds.fa_retail_store_delivery_trades_order_confirm))
            }

            // Navigates without sending any controller action, so the panel stays in its current
            // state.
            TRADES_ORDER_TAP_TO_LIST -> {
                openWebPage("com.torlanix.base.router.args.MyTradesOrder", MyTradesOrderArgs().toBundle())
                    .navigate(controller.activity, null)
                controller.trackEvent(controller.activity.getString(app.resources8.StringResourceIds.fa_retail_store_delivery_trades_order_list))
            }

            TRADES_ORDER_TAP_TO_CLOSE_PANEL -> {
                controller.applyAction(TradesOrderAction.Dismiss)
                controller.onPanelClosed()
                controller.trackEvent(controller.activity.getString(app.resources8.StringResourceIds.fa_retail_store_delivery_trades_order_click_to_close))
            }

            TRADES_ORDER_TAP_COLLAPSE_TO_EXPAND -> {
                controller.applyAction(TradesOrderAction.Expand)
                controller.trackEvent(controller.activity.getString(app.resources8.StringResourceIds.fa_retail_store_delivery_trades_order_click_to_expand))
            }

            else -> {
                // The customer-service tap, type 6, lands here. The bundle selects the
                // customer-service tab as the default.
                val args = Bundle()
                args.putString(
                    BUNDLE_KEY_SHOP_INFORMATION_DEFAULT_TAB,
                    BUNDLE_VALUE_SHOP_INFORMATION_TYPE_CUSTOMER_SERVICE
                )
                // The cast requires createShopInformation to return a
                // ContentFragmentNavigationAction, otherwise it throws ClassCastException.
                val action = NavigationHelper.createShopInformation(args)
                (action as ContentFragmentNavigationAction).launch(controller.activity)
            }
        }
    }

    /**
     * Values 4 to 6 are public so TradesOrderObserver can build listeners for the action icon and
     * the message text.
     */
    companion object {
        private const val TRADES_ORDER_TAP_TO_COLLAPSE = 0
        private const val TRADES_ORDER_TAP_TO_EXPAND = 1
        private const val TRADES_ORDER_TAP_TO_LIST = 2
        private const val TRADES_ORDER_TAP_TO_CONFIRM = 3
        const val TRADES_ORDER_TAP_TO_CLOSE_PANEL = 4
        const val TRADES_ORDER_TAP_COLLAPSE_TO_EXPAND = 5
        const val TRADES_ORDER_TAP_TO_CUSTOMER_SERVICE = 6

        private const val BUNDLE_KEY_SHOP_INFORMATION_DEFAULT_TAB = "shop_information_default_tab"
        private const val BUNDLE_VALUE_SHOP_INFORMATION_TYPE_CUSTOMER_SERVICE = "shop_information_type_customer_service"
    }
}
