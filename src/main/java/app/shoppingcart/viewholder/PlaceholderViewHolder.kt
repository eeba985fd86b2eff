/*
 * Row holder that binds nothing and keeps the base class's empty bind.
 */
package app.shoppingcart.viewholder

import android.view.View

class PlaceholderViewHolder(view: View) : ShoppingCartViewHolder(view)
