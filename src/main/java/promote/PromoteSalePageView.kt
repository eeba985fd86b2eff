/*
 * Renders one promoted sale page as a card. The view inflates its own layout, and setData then
 * binds a PromoteSalePageItem onto the title, image, price, rank badge, selection highlight and
 * sold-out masks. The in-stock branch of setData re-enables the add button and hides the masks
 * that the sold-out branch shows, so one view can be bound again with another item.
 * setAddWordingClickListener is a separate call that uses the same sold-out rules to decide
 * whether the add button reacts to taps. The m-prefixed properties only forward to the views bound
 * by id.
 */
package promote

import com.torlanix.R
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import colors.ThemeProvider
import com.torlanix.data.model.promotion.v3.SalePage
import app.resources8.AppContext
import app.common.PriceTextBinder
import app.sale.PromoteSalePageItem
import viewutil.RankIconBinder
import app.resource.ContextResourceProvider
import app.config2.RestockType
import display.DisplayUtils
import viewutil.TextViewHelper
import theme.ThemeManager
import app.util2.ImageLoader
import viewutil.bindView

class PromoteSalePageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val promoteRank: ImageView by bindView(R.id.promote_rank)
    private val promoteSelectedItem: ImageView by bindView(R.id.promote_select_item)
    private val promoteSoldOutMask: View by bindView(R.id.promote_sold_out_mask)

    private val promoteSalePageAddWording: TextView by bindView(R.id.promote_salepage_add_wording)
    private val promoteCheck: View by bindView(R.id.promote_check_confirm)
    private val promoteProductImg: ImageView by bindView(R.id.promote_salepage_img)
    private val promoteProductTitle: TextView by bindView(R.id.promote_salepage_title)
    private val promoteProductSuggestPrice: TextView by bindView(R.id.promote_salepage_suggest_price)
    private val promoteProductPrice: TextView by bindView(R.id.promote_salepage_price)
    private val maskView: View by bindView(R.id.promote_sold_out_mask_view)
    private val maskTextView: TextView by bindView(R.id.promote_sold_out_mask)

    /**
     * Rank badge drawables from the rank_icons array; setData picks one of them by the item's
     * sortOrder.
     */
    var rankIcons: TypedArray

    init {
        // The layout is inflated into this view before any bound child view is touched below.
        LayoutInflater.from(context).inflate(R.layout.promote_salepage_layout, this, true)
        ViewCompat.setElevation(this, 1f)
        val whiteColor = Color.WHITE
        setBackgroundColor(whiteColor)
        // Strikes through the suggested price text for every item this view shows.
        mPromoteProductSuggestPrice.paintFlags = mPromoteProductSuggestPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        rankIcons = AppContext.context.resources.obtainTypedArray(R.array.rank_icons)
        rankIcons.length()
    }

    /**
     * These getters have no backing field and just return the views bound by id above.
     */
    private val mMaskTextView: TextView
        get() {
            return maskTextView
        }

    private val mMaskView: View
        get() {
            return maskView
        }

    private val mPromoteCheck: View
        get() {
            return promoteCheck
        }

    private val mPromoteMask: View
        get() {
            return promoteSoldOutMask
        }

    private val mPromoteProductImg: ImageView
        get() {
            return promoteProductImg
        }

    private val mPromoteProductPrice: TextView
        get() {
            return promoteProductPrice
        }

    private val mPromoteProductSuggestPrice: TextView
        get() {
            return promoteProductSuggestPrice
        }

    private val mPromoteProductTitle: TextView
        get() {
            return promoteProductTitle
        }

    private val mPromoteRank: ImageView
        get() {
            return promoteRank
        }

    private val mPromoteSalePageAddWording: TextView
        get() {
            return promoteSalePageAddWording
        }

    private val mPromoteSelectedItem: ImageView
        get() {
            return promoteSelectedItem
        }

    fun setAddWordingClickListener(data: SalePage, listener: View.OnClickListener) {
        // The add button takes taps when the item is in stock, or when it is sold out with the
        // back-in-stock alert type, matched ignoring case. Otherwise the listener is set to null,
        // so one from an earlier call does not linger.
        if (!data.IsSoldOut || data.SoldOutActionType.equals(RestockType.BACK_IN_STOCK_ALERT.value, true)) {
            mPromoteSalePageAddWording.setOnClickListener(listener)
        } else {
            mPromoteSalePageAddWording.setOnClickListener(null)
        }
    }

    fun setData(wrapper: PromoteSalePageItem) {
        val salePage = wrapper.promoteSalePage
        val sortOrder = wrapper.sortOrder
        // Sold out: both masks show, and the mask text follows the restock type parsed from
        // SoldOutActionType.
        if (salePage.IsSoldOut) {
            mPromoteMask.setVisibility(View.VISIBLE)
            mMaskView.setVisibility(View.VISIBLE)
            TextViewHelper.setSoldOutText(mMaskTextView, RestockType.fromValue(salePage.SoldOutActionType))
            // Only the back-in-stock alert keeps the add button enabled and themed. Any other type
            // disables it and draws a grey outline in code, with a 1dp stroke and 5dp corners.
            if (salePage.SoldOutActionType.equals(RestockType.BACK_IN_STOCK_ALERT.value, true)) {
                mPromoteSalePageAddWording.setEnabled(true)
                ThemeManager.getInstance().applyTheme(mPromoteSalePageAddWording)
            } else {
                mPromoteSalePageAddWording.setEnabled(false)
                val disabledColor = Color.parseColor("#dddddd")
                mPromoteSalePageAddWording.setTextColor(disabledColor)
                val background = GradientDrawable()
                background.setStroke(DisplayUtils.dpToPx(1f, getResources().getDisplayMetrics()), ThemeManager.getInstance().getThemeColorVariant(disabledColor))
                background.setCornerRadius(DisplayUtils.dpToPx(5f, getResources().getDisplayMetrics()).toFloat())
                mPromoteSalePageAddWording.setBackground(background)
            }
            mPromoteProductPrice.setTextColor(Color.parseColor("#999999"))
        } else {
            // In stock: the masks are hidden and the add button is re-enabled and re-themed,
            // undoing what the sold-out branch may have set on a previous bind.
            mPromoteMask.setVisibility(View.GONE)
            mMaskView.setVisibility(View.GONE)
            mPromoteSalePageAddWording.setEnabled(true)
            ThemeManager.getInstance().applyTheme(mPromoteSalePageAddWording)
            mPromoteProductPrice.setTextColor(Color.parseColor("#ff5353"))
            mPromoteProductPrice.setTextColor(ThemeManager.getInstance().getThemeColor(Color.parseColor("#ff5353")))
        }
        if (wrapper.selected) {
            // The default highlight is the theme's version of the regular red resource. A
            // non-empty colorString that ThemeProvider accepts replaces it, so parseColor only
            // sees strings that passed that check.
            var promoteColor = ThemeManager.getInstance().getThemeColor(getResources().getColor(
                R.color.cms_color_regularRed, null))
            if (wrapper.colorString.length > 0 && ThemeProvider.isValidColor(wrapper.colorString)) {
                promoteColor = Color.parseColor(wrapper.colorString)
            }
            // The check view's background and the selected icon's tint share one color.
            mPromoteCheck.setBackgroundColor(promoteColor)
            mPromoteSelectedItem.setImageTintList(ColorStateList.valueOf(promoteColor))
            mPromoteCheck.setVisibility(View.VISIBLE)
            mPromoteSelectedItem.setVisibility(View.VISIBLE)
        } else {
            mPromoteCheck.setVisibility(View.GONE)
            mPromoteSelectedItem.setVisibility(View.GONE)
        }
        val rank = wrapper.promoteSalePage.Rank
        // Rank only decides visibility, for 1 to 9 inclusive. The drawable comes from rankIcons at
        // sortOrder, so sortOrder must be a valid index there; for example, rank 3 with sortOrder
        // 0 shows the first icon.
        if (rank in 1..9) {
            mPromoteRank.setVisibility(View.VISIBLE)
            mPromoteRank.setImageDrawable(rankIcons.getDrawable(sortOrder))
            val rankColor = ContextResourceProvider.getInstance().getResources().getColor(
                R.color.icon_sidebar_all_selected)
            mPromoteRank.background = RankIconBinder.createBackgroundDrawable(R.drawable.bg_common_rank, rankColor, rankColor)
        } else {
            mPromoteRank.setVisibility(View.GONE)
        }
        // The image URL gets an https: prefix, so SalePageImageUrl is expected to start with two
        // slashes.
        ImageLoader.getInstance(getContext()).loadImage("https:${salePage.SalePageImageUrl}", mPromoteProductImg)
        mPromoteProductTitle.setText(salePage.Title)
        // PriceTextBinder fills the price view and the struck-through suggested price view from
        // the sale page's two prices.
        val priceTextBinder = PriceTextBinder(mPromoteProductPrice, mPromoteProductSuggestPrice)
        priceTextBinder.bindPrice(salePage.Price, salePage.SuggestPrice, null)
    }
}
