/*
 * Row holder for a product list element that binding only casts to a nullable ProductEmptyModel.
 */
package app.product.viewholder

import android.view.View
import app.adapter.BaseViewHolder
import app.product.model.ProductEmptyModel

class EmptyViewHolder(v: View) : BaseViewHolder<Any>(v) {

    override fun bind2(element: Any?, position: Int) {
        val data = element as ProductEmptyModel?
    }
}
