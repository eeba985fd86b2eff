/*
 * Dialog click handler for one cart sale item. It first dismisses the fragment's loading
 * indicator. The type chosen at construction then decides the action: it logs an analytics event
 * and asks the fragment's presenter either to remove the item or to move it to favorites.
 */
package app.cache.mb

import com.torlanix.R
import android.content.DialogInterface
import app.cart.CartSalePageItem
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment

class CheckSalePageActionClickListener(
    private val fragment: ShoppingCartCheckSalePageFragment,
    private val wrapper: CartSalePageItem,
    private val itemPosition: Int,
    private val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.dismissLoading()

        // Type 0 removes the item, and any other value moves it to favorites. The which argument
        // is ignored, so every button of the dialog does the same thing.
        when (type) {
            0 -> {
                fragment.gaTracker.trackEventWithLabel(
                    fragment.getString(R.string.ga_category_shoppingcart),
                    fragment.getString(R.string.ga_btn_press),
                    fragment.getString(R.string.ga_lable_shoppingcart_remove_saleitem)
                )
                fragment.presenter.removeSaleItem(wrapper, itemPosition)
            }
            else -> {
                fragment.gaTracker.trackEventWithLabel(
                    fragment.getString(R.string.ga_category_shoppingcart),
                    fragment.getString(R.string.ga_btn_press),
                    fragment.getString(R.string.ga_lable_shoppingcart_saleitem_move_to_fav)
                )
                fragment.presenter.moveToFavorite(wrapper, itemPosition)
            }
        }
    }
}
