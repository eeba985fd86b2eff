/*
 * Binds a sale page row. The click dispatcher is set once, at construction. Each bind casts the
 * item to PromoteSalePageItem, keeps its sale page in mData and hands the whole item to the view.
 * It also wires the add-wording action with this holder, the item and the position.
 */
package promote.adapter

import app.banner2.ClickActionListener
import app.renvetro.ClickDispatcher
import app.promotion9.PromoteAdapter
import app.sale.PromoteSalePageItem
import com.torlanix.data.model.promotion.v3.SalePage
import promote.PromoteSalePageView

class PromoteSalePageViewHolder(
    val mItemView: PromoteSalePageView,
    val listener: PromoteAdapter.PromoteListener?
) : BaseWrapperViewHolder<Any>(mItemView) {

    /**
     * Unset until the first bind, then replaced on each one.
     */
    lateinit var mData: SalePage

    init {
        mItemView.setOnClickListener(ClickDispatcher(this))
    }

    override fun bind(wrapper: Any, position: Int) {
        wrapper as PromoteSalePageItem
        val promoteSalePage = wrapper.promoteSalePage
        this.mData = promoteSalePage
        mItemView.setData(wrapper)
        mItemView.setAddWordingClickListener(
            promoteSalePage,
            ClickActionListener(this, wrapper, position)
        )
    }

    companion object {
        const val VIEW_TYPE = 0
    }

}
