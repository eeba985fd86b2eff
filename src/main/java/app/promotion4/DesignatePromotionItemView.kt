/*
 * Custom ConstraintLayout that shows one promotion row: it inflates its layout into itself, fills
 * the title from a CreditCardPromotionItemWrapper and forwards detail-button taps to a callback
 * supplied by the caller.
 */
package app.promotion4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlanix.R
import app.resources6.ResourceIds
import app.util2.ViewFinder

class DesignatePromotionItemView(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * Inflating with this as the parent attaches the layout and returns this view, which lazyView
	 * then searches.
	 */
	private val view: View = inflate(context, R.layout.shoppingcart_designate_promotion_item_layout, this)

	private val title by lazyView<TextView>(ResourceIds.designate_promotion_item_title)
	private val detailButton by lazyView<TextView>(ResourceIds.designate_promotion_item_detail)

	fun setData(data: CreditCardPromotionItemWrapper) {
		title.text = data.title
		title.setOnClickListener {  }
	}

	/**
	 * Each call replaces the detail button's earlier listener.
	 */
	fun setOnDetailClickListener(listener: () -> Unit) {
		detailButton.setOnClickListener { listener() }
	}

	private inline fun <reified T : View> lazyView(@IdRes resourcesId: Int): Lazy<T> {
		return ViewFinder.bindView(view, resourcesId)
	}

	companion object {
		@StyleRes
		const val DEFAULT_STYLE = 0
	}
}
