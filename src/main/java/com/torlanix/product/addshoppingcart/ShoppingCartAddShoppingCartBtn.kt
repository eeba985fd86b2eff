/*
 * Hosts an add-to-cart button inside this layout and sets that button's state from a sale page's
 * status. The init block inflates the layout into this view, gives the inner button a mode, a
 * callback built around this view and a default background. After that, setSalepage switches on
 * the status: closed or unlisted pages only call the close listener, not-started and sold-out
 * pages disable both views and apply the sold-out background, and normal pages enable them and
 * pass the wrapper to the button.
 */
package com.torlanix.product.addshoppingcart

import android.app.ProgressDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.drawable.ButtonDrawables
import app.payment.SaleStatus
import viewutil.RankIconBinder
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import theme.ThemeManager
import app.ui.widget.ShoppingCartProductPageBottomCartAction
import app.util2.applySoldOutText
import cartbutton.CartButtonCallback
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.ui.AddShoppingCartButton

class ShoppingCartAddShoppingCartBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    lateinit var rootLayout: View
    /**
     * The lookup is lazy so it runs only after init has inflated the layout into this view.
     * Reading it any earlier would find no such child.
     */
    private val addShoppingCartBtn by lazy { findViewById<AddShoppingCartButton>(R.id.add_shopping_cart_btn) }

    var progressDialog = ProgressDialog(context)

    internal var onAddShoppingCartListener: OnAddShoppingCartListener? = null

    interface OnAddShoppingCartListener {
        fun onAddShoppingCart()
    }

    fun setSalepage(salepage: SalePageWrapper, onCloseListener: OnCloseListener?) {
        val saleStatus = SaleStatus.valueOf(salepage.statusDef)
        when (saleStatus) {
            // No button state is changed here. When onCloseListener is null, a closed page leaves
            // the view as it was.
            SaleStatus.IsClosed, SaleStatus.UnListing -> {
                onCloseListener?.onClose()
            }
            SaleStatus.NoStart -> {
                isEnabled = false
                // The empty listener and the null listener in the sold-out branch both give the
                // outer view nothing to do on click.
                setOnClickListener { }
                addShoppingCartBtn.isEnabled = false
                ViewCompat.setBackground(addShoppingCartBtn, ButtonDrawables.soldOutBackground())
                addShoppingCartBtn.setText(StringResourceIds.btn_label_selling_not_start)
                // Opaque grey text, set directly rather than through the theme.
                addShoppingCartBtn.setTextColor(0xff999999.toInt())
            }
            SaleStatus.SoldOut -> {
                isEnabled = false
                setOnClickListener(null)
                addShoppingCartBtn.isEnabled = false
                ViewCompat.setBackground(addShoppingCartBtn, ButtonDrawables.soldOutBackground())
                addShoppingCartBtn.applySoldOutText()
            }
            SaleStatus.Normal -> {
                isEnabled = true
                setOnClickListener(null)
                addShoppingCartBtn.isEnabled = true
                // The button gets the wrapper before its label and theme are set.
                addShoppingCartBtn.setSalePageWrapper(salepage)
                addShoppingCartBtn.setText(StringResourceIds.btn_label_addtocart)
                ThemeManager.getInstance().setAddShoppingCartButtonTheme(addShoppingCartBtn)
            }
            else -> {}
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated children go into this layout and inflate returns
        // this layout itself.
        rootLayout = inflater.inflate(R.layout.shoppingcart_addshopingcart_btn, this, true)
        addShoppingCartBtn.setMode(ShoppingCartProductPageBottomCartAction())
        // The callback is built around this view, not around the listener field.
        addShoppingCartBtn.setonAddShoppingCartListener(CartButtonCallback(this))
        // This is the default background. The not-started and sold-out branches replace it, and
        // the normal branch leaves it as it is.
        ViewCompat.setBackground(addShoppingCartBtn, RankIconBinder.buttonBackground())
    }

    fun setOnAddShoppingCartListener(listener: OnAddShoppingCartListener?) {
        onAddShoppingCartListener = listener
    }

    interface OnCloseListener {
        fun onClose()
    }
}
