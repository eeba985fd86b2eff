/*
 * Binds a shopping-cart row that lists designate-payment promotions, adding one
 * DesignatePromotionItemView per promotion to a container. With more than two promotions, a header
 * showing the count and an expand icon appears, and the rows are shown or hidden according to the
 * wrapper's isExpanded flag, which collapse clears. Detail taps go back to the cart adapter's
 * ActionListener as promotion-engine clicks.
 */
package app.promotion4

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.children
import app.cache.gc.DispatchClickListener
import app.cache.mb.ShoppingCartAdapter
import app.cache.mb.ShoppingCartAdapterBase
import app.cart.SalePageItemInfo
import app.resources6.ResourceIds
import com.torlanix.R
import app.util2.ViewFinder
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef

class ExpandablePromotionViewHolder(itemView: View, private val listener: ShoppingCartAdapter.ActionListener) : ShoppingCartAdapterBase.ViewHolderBase<SalePageItemInfo>(itemView) {

	private val context: Context = itemView.context
	private val title by findViewById<TextView>(ResourceIds.designate_promotion_expandable_title)
	private val expandIcon by findViewById<TextView>(ResourceIds.expandable_icon)
	private val listContainer by findViewById<LinearLayout>(ResourceIds.designate_promotion_list_container)

	var wrapper: DesignatePaymentPromotionWrapper? = null

	private val expandIconView: TextView
		get() = expandIcon

	private val titleView: TextView
		get() = title

	val listContainerView: LinearLayout
		get() = listContainer

	/**
	 * Throws ClassCastException for any item that is not a DesignatePaymentPromotionWrapper; the
	 * wrapper is kept so that collapse can clear its flag.
	 */
	override fun bind(item: SalePageItemInfo) {
		val wrapper = item as DesignatePaymentPromotionWrapper
		this.wrapper = wrapper

		// The holder is recycled, so rows from the previous bind are removed first; otherwise they
		// would pile up.
		listContainerView.removeAllViews()
		val items = wrapper.items
		// Example: with 3 promotions the header reads the hint filled with "3", while 2 or fewer
		// skip the header.
		if (items.size > 2) {
			titleView.visibility = View.VISIBLE
			expandIconView.visibility = View.VISIBLE
			titleView.text = context.getString(R.string.shoppingcart_designate_promotion_number_hint, items.size.toString())

			items.forEach {
				listContainerView.addView(createItemView(it))
			}
			itemView.setOnClickListener(DispatchClickListener(this))
			if (this.wrapper?.isExpanded == true) {
				expand()
			} else {
				collapse()
			}
		} else {
			// Newly created rows start visible, so this branch needs no expand call.
			titleView.visibility = View.GONE
			expandIconView.visibility = View.GONE
			items.forEach {
				listContainerView.addView(createItemView(it))
			}
		}
	}

	fun expand() {
		listContainerView.children.forEach {
			it.visibility = View.VISIBLE
		}
	}

	/**
	 * Turns the icon back to 0 degrees and clears the flag, so a later bind starts collapsed.
	 */
	fun collapse() {
		rotateExpandIcon(0f)
		this.wrapper?.isExpanded = false
		listContainerView.children.forEach {
			it.visibility = View.GONE
		}
	}

	fun onExpandingAnimStart() {}

	fun onExpandingAnimEnd() {}

	private fun createItemView(item: CreditCardPromotionItemWrapper): DesignatePromotionItemView {
		return DesignatePromotionItemView(context).apply {
			setData(item)
			setOnDetailClickListener {
				// The detail click opens the row's promotion, a promotion engine one, through onPromotionClick.
				listener.onPromotionClick(item.promotionId, PromotionTypeDef.PromotionEngine.name, null)
			}
		}
	}

	private inline fun <reified T : View> findViewById(@IdRes resourcesId: Int): Lazy<T> {
		return ViewFinder.bindView(itemView, resourcesId)
	}

	/**
	 * Animates over 250 ms from the icon's current rotation to the given absolute angle.
	 */
	fun rotateExpandIcon(angle: Float) {
		expandIcon.animate()
				.rotation(angle)
				.setDuration(250)
				.start()
	}

	companion object {
		const val DEFAULT_STATE = 0
	}
}
