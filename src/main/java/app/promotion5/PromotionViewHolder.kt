/*
 * Binds one reward-point promotion row in the shopping cart list: its tag, its currency-formatted
 * description, an optional sub-description and hint, and a divider. Each view is looked up lazily
 * the first time it is used. bind casts the model to RewardPointPromotionWrapper, so any other
 * item type throws ClassCastException. An empty sub-description or hint hides its view. The last
 * row hides its divider but keeps its space. Clicks go through ClickDispatcher, which receives
 * this holder and the promotion.
 */
package app.promotion5

import android.view.View
import android.widget.TextView
import app.cache.mb.ShoppingCartAdapter
import app.cache.mb.ShoppingCartAdapterBase
import app.cart.SalePageItemInfo
import app.clicks.ClickDispatcher
import currency.CurrencyTransform
import app.resources6.ResourceIds
import app.util2.ViewFinder

class PromotionViewHolder(
    itemView: View,
    val listener: ShoppingCartAdapter.ActionListener
) : ShoppingCartAdapterBase.ViewHolderBase<SalePageItemInfo>(itemView) {

    private val typeTagView: Lazy<View> = ViewFinder.bindView(itemView, ResourceIds.promotion_type_tag)
    private val descriptionView: Lazy<View> = ViewFinder.bindView(itemView, ResourceIds.promotion_description)
    private val subDescriptionView: Lazy<View> = ViewFinder.bindView(itemView, ResourceIds.promotion_sub_description)
    private val hintView: Lazy<View> = ViewFinder.bindView(itemView, ResourceIds.promotion_hint)

    private val dividerView: Lazy<View> = ViewFinder.bindView(itemView, ResourceIds.promotion_divider)

    override fun bind(model: SalePageItemInfo) {
        val promotion = (model as RewardPointPromotionWrapper)
        (typeTagView.value as TextView).text = promotion.tagText
        val description = promotion.description
        // Falls back to an empty text when the description is empty or the replacement fails
        (descriptionView.value as TextView).text = if (description.isNotEmpty()) {
            try {
                // Matches a currency prefix (NT$, RM or HK$) followed by an optional space and a
                // number that ends in a digit, such as "NT$ 1,200", and rewrites each match with
                // CurrencyTransform.
                description.replace("(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])".toRegex(), CurrencyTransform())
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }
        if (promotion.subDescription.isEmpty()) {
            subDescriptionView.value.visibility = View.GONE
        } else {
            getSubDescriptionView().text = promotion.subDescription
            subDescriptionView.value.visibility = View.VISIBLE
        }
        if (promotion.hint.isEmpty()) {
            hintView.value.visibility = View.GONE
        } else {
            getHintView().text = promotion.hint
            hintView.value.visibility = View.VISIBLE
        }
        if (promotion.isLast) {
            // INVISIBLE rather than GONE keeps the last row the same height as the others.
            dividerView.value.visibility = View.INVISIBLE
        } else {
            dividerView.value.visibility = View.VISIBLE
        }
        itemView.setOnClickListener(ClickDispatcher(this, promotion))
    }

    fun getSubDescriptionView() = subDescriptionView.value as TextView

    fun getHintView() = hintView.value as TextView

    companion object {
        const val INITIAL_STATE = 0
    }
}
