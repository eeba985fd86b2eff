/*
 * Dialog click handler whose action picks one of three fragment reactions. Retry sets the
 * presenter loading and refreshes the adapter, refresh calls onRefresh, and any other value
 * smooth-scrolls the list back to the top.
 */
package app.cache.mb

import android.content.DialogInterface
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment

class CheckSalePageClickListener(
    private val fragment: ShoppingCartCheckSalePageFragment,
    private val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (action) {
            RETRY -> {
                fragment.presenter.setLoading()
                fragment.refreshAdapter()
                return
            }
            REFRESH -> {
                fragment.onRefresh()
                return
            }
            else -> {
                fragment.mRecyclerView.smoothScrollToPosition(0)
                return
            }
        }
    }

    companion object {

        /**
         * These constants are private, so callers pass raw 0 or 1; every other value scrolls to
         * the top.
         */
        private const val RETRY = 0
        private const val REFRESH = 1
    }
}
