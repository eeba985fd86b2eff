/*
 * Inflates the big product card layout into itself and hands the base ProductCardComponentView the
 * title, image pager, price, favorite and cart views it binds. The base's bind hooks then show or
 * hide a sold-out cover and a coming-soon label. bindCmsData feeds image URLs and the CMS
 * height-to-width ratio to the pager.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.widget.DefaultCartAction
import app.ui.widget.DisplayableItem
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import app.config2.RestockType
import imagesettings.ImageSettings
import com.torlanix.R
import app.resources8.ViewIds
import viewutil.TextViewHelper

@SuppressLint("ViewConstructor")
class BigProductCardComponentView(
    context: Context,
    attrs: AttributeSet?,
    addToShoppingCardMode: DisplayableItem = DefaultCartAction()
) : ProductCardComponentView(context = context, attrs = null, addToShoppingCardMode = addToShoppingCardMode) {

    /**
     * Property initializers and init blocks run in source order, so root must be inflated here,
     * before the init blocks and before the eager lookups of soldOutCover and comingSoonLabel.
     */
    private val root = LayoutInflater.from(context).inflate(R.layout.product_card_component_big, this, true)

    init {
        root.setBackgroundColor(Color.WHITE)
    }

    // 商品名稱
    private val titleViewLazy = lazy { root.findViewById<TextView>(ViewIds.product_card_title) }
    override val titleView: TextView by titleViewLazy

    // 商品圖片
    private val imageViewLazy = lazy { root.findViewById<ProductImagePagerView>(ViewIds.product_card_product_img) }
    override val imageView: ProductImagePagerView by imageViewLazy

    // 牌價
    private val suggestPriceViewLazy = lazy { root.findViewById<TextView>(ViewIds.product_card_suggest_price) }
    override val suggestPriceView: TextView by suggestPriceViewLazy

    // 實際售價
    private val priceViewLazy = lazy { root.findViewById<TextView>(ViewIds.product_card_price) }
    override val priceView: TextView by priceViewLazy

    // 加到收藏
    private val addToFavButtonLazy = lazy { root.findViewById<FavoriteButton>(ViewIds.product_card_fav_button) }
    override val addToFavButton by addToFavButtonLazy

    // 加到購物車
    private val addToShoppingCartButtonLazy =
        lazy { root.findViewById<View>(ViewIds.product_card_add_to_shopping_cart) }
    override val addToShoppingCartButton by addToShoppingCartButtonLazy

    // 售完
    private val soldOutCover: View = root.findViewById(ViewIds.product_card_soldout_cover)

    // 即將上市
    private val comingSoonLabel: View = root.findViewById(ViewIds.product_card_comingsoon_label)

    init {
        // Reading suggestPriceView here resolves its lazy lookup during construction.
        TextViewHelper.setStrikeThrough(suggestPriceView, true)
    }

    override fun bindImage() {
        // Each image bind clears the coming-soon label, and only bindSkuInfo shows it again.
        comingSoonLabel.visibility = View.GONE
    }

    override fun bindTitle() {
        // Clears a sold-out cover left from an earlier bind, because setSoldOutAction is the only
        // place that shows it.
        soldOutCover.visibility = View.GONE
    }

    override fun bindCmsData(
        imageScale: CmsProductCardEdge,
        picList: List<String>
    ) {
        // An empty list skips the call, so the pager keeps the URLs it already had.
        if (picList.isNotEmpty()) {
            imageView.setImageUrls(picList)
        }

        ImageSettings().apply {
            this.ratio = imageScale.heightWidthRatio
            // This is an exact double comparison: 1.5 gets CENTER_CROP, exactly 1.0 keeps the
            // ImageSettings default scale type, and 0.9999 still counts as non-square.
            if (imageScale.heightWidthRatio != 1.0) {
                this.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            imageView.setCustomSetting(this)
        }
    }

    override fun bindSkuInfo() {
        comingSoonLabel.visibility = View.VISIBLE
    }

    override fun setSoldOutAction(soldOutActionType: RestockType) {
        soldOutCover.visibility = View.VISIBLE
        // The text view is looked up inside the cover on each call.
        val soldOutTextView = soldOutCover.findViewById<TextView>(ViewIds.product_card_sold_out_text)
        TextViewHelper.setSoldOutText(soldOutTextView, soldOutActionType)
    }
}
