/*
 * A vertical container that inflates the coupon exchange entry layout into itself and wires the
 * text link and the arrow to ExchangeEntryClickListener with distinct modes. A presenter controls
 * visibility through show and hide. These toggle the inner layout rather than this view itself.
 */
package app.coupon.exchange

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.coupon.exchange.ExchangeEntryClickListener.Companion.MODE_ARROW
import app.coupon.exchange.ExchangeEntryClickListener.Companion.MODE_GOTO_REDEEM
import com.torlanix.R
import app.resources2.ViewIds
import viewutil.bindView

class ExchangeEntryLayout @JvmOverloads constructor(
    context: Context,
) : LinearLayout(context, null, 0), ExchangeEntryView {

    private val layout by bindView<LinearLayout>(ViewIds.coupon_exchange_entry_layout)
    private val gotoCouponExchangeView by bindView<TextView>(ViewIds.coupon_exchange_entry_goto_redeem)
    private val gotoCouponExchangeArrow by bindView<TextView>(ViewIds.exchange_entry_arrow)
    private var presenter: CouponExchangeEntryPresenter? = null

    init {
        orientation = VERTICAL
        // Inflation runs before the listeners are attached so that the bound child views exist
        // under this container.
        inflate(context, R.layout.coupon_exchange_entry, this)

        gotoCouponExchangeView.setOnClickListener(ExchangeEntryClickListener(this, MODE_GOTO_REDEEM))
        gotoCouponExchangeArrow.setOnClickListener(ExchangeEntryClickListener(this, MODE_ARROW))
    }

    override fun hide() {
        // GONE rather than INVISIBLE, so the hidden entry takes no space in its parent.
        layout.visibility = GONE
    }

    override fun show() {
        layout.visibility = VISIBLE
    }

    override fun setPresenter(presenter: CouponExchangeEntryPresenter) {
        this.presenter = presenter
    }
}
