/*
 * Renders one loyalty point transaction row and opens the order detail web page when the row is
 * tapped. bind stores the wrapper in transactionInfo and sets text, visibility and colour. The
 * click handler registered in init reads that stored wrapper, so it acts on whatever bind last
 * supplied.
 */
package app.loyaltypoint

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.api.url.ApiUrls
import app.util3.TorlanixDateFormatter
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import router2.openWebPage
import theme.ThemeManager
import app.cms.page.NameFormatter
import com.torlanix.base.router.args.MyTradesDetailFragmentArgs
import com.torlanix.brivanor.v2.loyaltypoint.LoyaltyPointCategory
import java.math.BigDecimal
import java.text.DecimalFormat

open class TransactionViewHolder(itemView: View?, listener: MemberLoyaltyPointViewHolder.LoyaltyPointListener?) : LoyaltyPointTransactionViewHolder(itemView) {
    val typeView: TextView = itemView!!.findViewById(ViewIds.member_loyalty_point_transaction_type)
    val codeView: TextView = itemView!!.findViewById(ViewIds.member_loyalty_point_transaction_shoppingcart_code)
    val pointsView: TextView = itemView!!.findViewById(ViewIds.member_loyalty_point_transaction_points)
    val timeView: TextView = itemView!!.findViewById(ViewIds.member_loyalty_point_transaction_time)
    val descriptionView: TextView = itemView!!.findViewById(ViewIds.member_loyalty_point_transaction_description)
    val arrowIcon: ImageView = itemView!!.findViewById(ViewIds.member_loyalty_point_transaction_arrow_icon)
    lateinit var transactionInfo: TransactionInfoWrapper

    init {
        // A tap navigates only when the bound row is a Transaction with a non-empty order id and a
        // listener was supplied. The listener is then cast to LoyaltyPointListenerImpl so its
        // owning fragment's activity can host the navigation.
        itemView!!.setOnClickListener { view: View? ->
            if (!transactionInfo.displayForOrderId.isNullOrEmpty() && listener != null && transactionInfo.occurType == LoyaltyPointCategory.Transaction) {
                val clickListener = listener as LoyaltyPointListenerImpl
                val orderId = transactionInfo.displayForOrderId
                // The URL starts with https, the domain provider's subtitle and the redirect path
                // with orderId, and ends with a "&shopId=" key. NameFormatter.appendFormatted then
                // appends to that builder.
                val builder = StringBuilder("https://").append(ApiUrls.domainProvider.getSubtitle())
                    .append("/V2/LoyaltyPoint/TradesOrderDetailRedirect?orderId=").append(orderId).append("&shopId=")
                val url = NameFormatter.appendFormatted(ApiUrls.domainProvider, builder)
                openWebPage("com.torlanix.base.router.args.MyTradesDetailV2", MyTradesDetailFragmentArgs(url).toBundle())
                    .navigate(clickListener.owner.fragment.requireActivity(), null)
            }
        }
    }

    override fun bind(info: TransactionInfoWrapper?) {
        transactionInfo = info!!
        typeView.text = info.displayForOccurType
        // INVISIBLE rather than GONE keeps the arrow's space, so rows line up whether or not they
        // are tappable.
        if (info.occurType == LoyaltyPointCategory.Transaction) {
            arrowIcon.visibility = View.VISIBLE
        } else {
            arrowIcon.visibility = View.INVISIBLE
        }
        // Order number and description rows collapse entirely when their text is null or empty.
        if (info.displayForOrderId != null && !info.displayForOrderId.isEmpty()) {
            codeView.visibility = View.VISIBLE
            codeView.text = itemView.resources.getString(StringResourceIds.member_loyalty_point_order_number, info.displayForOrderId)
        } else {
            codeView.visibility = View.GONE
        }
        if (info.description != null && !info.description.isEmpty()) {
            descriptionView.visibility = View.VISIBLE
            descriptionView.text = info.description
        } else {
            descriptionView.visibility = View.GONE
        }
        timeView.text = TorlanixDateFormatter(info.date.timeLong).apply { includeTime = true }.toString()

        // 正數前面加上 "+"
        pointsView.text = DecimalFormat("#,##0.#").apply {
            maximumFractionDigits = 99
            positivePrefix = "+"
        }.format(info.points)
        // Negative amounts use the themed red colour. Zero and positive amounts are black.
        pointsView.setTextColor(
            if(info.points < BigDecimal.ZERO)
                ThemeManager.getInstance().getThemedColor(itemView.resources.getColor(R.color.cms_color_regularRed))
            else Color.BLACK
        )
    }

}
