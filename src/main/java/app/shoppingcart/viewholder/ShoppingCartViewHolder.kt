/*
 * Base holder for shopping cart rows; its bind does nothing unless a subclass overrides it.
 */
package app.shoppingcart.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import checkout.declaration.DeclarationItem

open class ShoppingCartViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(item: DeclarationItem) {}

}
