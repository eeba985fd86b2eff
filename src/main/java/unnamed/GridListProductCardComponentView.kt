/*
 * Inflates the grid-list product card layout and supplies the base ProductCardComponentView with
 * its title, image pager, price, favorite and cart views. It adds a background behind the favorite
 * button and a nearby-stocks text. Tapping the background clicks the favorite button. Tapping the
 * nearby-stocks text reports the current product to an optional callback. The base's bind hooks
 * toggle the sold-out cover and coming-soon label, and they also pass nearbyStocksView to the
 * base's updateRetailPrice and updateSoldOutState.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.widget.DisplayableItem
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import app.config2.RestockType
import imagesettings.ImageSettings
import java.math.BigDecimal
import com.torlanix.R
import app.resources8.ViewIds
import app.util2.throttleClick
import display.DisplayUtils
import viewutil.TextViewHelper

@SuppressLint("ViewConstructor")
class GridListProductCardComponentView(
    context: Context,
    attrs: AttributeSet?,
    addToShoppingCardMode: DisplayableItem,
    val nearByStocksClickListener: ((Int, String, String) -> Unit)? = null
) : ProductCardComponentView(context = context, attrs = null, addToShoppingCardMode = addToShoppingCardMode) {

    private val root = LayoutInflater.from(context).inflate(R.layout.product_card_component_grid_list_px, this, true)

    // 商品名稱
    private val titleViewLazy = lazy {
        root.findViewById<TextView>(ViewIds.product_card_title)
    }
    override val titleView: TextView by titleViewLazy

    // 商品圖片
    private val imageViewLazy = lazy {
        root.findViewById<ProductImagePagerView>(ViewIds.product_card_product_img)
    }
    override val imageView: ProductImagePagerView by imageViewLazy

    // 牌價
    private val suggestPriceViewLazy = lazy {
        root.findViewById<TextView>(ViewIds.product_card_suggest_price)
    }
    override val suggestPriceView: TextView by suggestPriceViewLazy

    // 售價
    private val priceViewLazy = lazy {
        root.findViewById<TextView>(ViewIds.product_card_price)
    }
    override val priceView: TextView by priceViewLazy

    // 加入我的最愛
    private val addToFavButtonLazy = lazy {
        root.findViewById<FavoriteButton>(ViewIds.product_card_fav_button)
    }
    override val addToFavButton by addToFavButtonLazy

    /**
     * setupFavButton shows this background and hideFavButton hides it, so it stays in step with
     * the favorite button.
     */
    private val favBgLazy = lazy {
        root.findViewById<ConstraintLayout>(ViewIds.product_card_fav_bg)
    }
    private val favBg by favBgLazy

    // 加到購物車
    private val addToShoppingCartButtonLazy = lazy {
        root.findViewById<View>(ViewIds.product_card_add_to_shopping_cart)
    }
    override val addToShoppingCartButton by addToShoppingCartButtonLazy

    // 售完
    private val soldOutCover: View = root.findViewById(ViewIds.product_card_soldout_cover)

    // 即將上市
    private val comingSoonLabel: View = root.findViewById(ViewIds.product_card_comingsoon_label)

    private val nearbyStocksView: TextView = root.findViewById(ViewIds.product_card_nearby_stocks)

    init {
        TextViewHelper.setStrikeThrough(suggestPriceView, true)

        // Taps on the background go through throttleClick with 1000L and are forwarded as
        // performClick on addToFavButton, so they take the same path as tapping the button itself.
        favBg.throttleClick(1000L) {
            addToFavButton.performClick()
        }
        nearbyStocksView.setOnClickListener {
            // If vm.getProduct() returns null, the handler returns without calling the listener.
            val product = vm.getProduct() ?: return@setOnClickListener

            // The listener gets what the nearby stocks popup shows (NearbyRetailStoreStocksPopup
            // .newInstance): the sale page id, the product name and its image url.
            nearByStocksClickListener?.invoke(product.salePageId, product.title, product.singlePicUrl)
        }
    }

    override fun bindImage() {
        comingSoonLabel.visibility = View.GONE
    }

    override fun hideFavButton() {
        super.hideFavButton()
        // The background is hidden right after the base hides the button, so no empty background
        // is left showing.
        favBg.visibility = View.GONE
    }

    override fun bindTitle() {
        soldOutCover.visibility = View.GONE
        // Every title bind also passes nearbyStocksView to updateRetailPrice.
        updateRetailPrice(nearbyStocksView)
    }

    override fun bindCmsData(
        imageScale: CmsProductCardEdge,
        picList: List<String>
    ) {
        // A new provider is set on each bindCmsData call. getOutline reads the view's width and
        // height each time it is asked, so the 5 dp rounded rectangle follows later size changes.
        imageView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                outline?.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    DisplayUtils.dpToPx(5f, resources.displayMetrics).toFloat()
                )
            }
        }
        // Without clipToOutline the outline shapes only shadows, and the images would draw past
        // the rounded corners.
        imageView.clipToOutline = true

        // An empty list leaves the pager's previous URLs in place.
        if (picList.isNotEmpty()) {
            imageView.setImageUrls(picList)
        }

        ImageSettings().apply {
            this.ratio = imageScale.heightWidthRatio
            // Only a ratio of exactly 1.0 keeps the default scale type; 1.5, for example, switches
            // to CENTER_CROP.
            if (imageScale.heightWidthRatio != 1.0) {
                this.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            imageView.setCustomSetting(this)
        }
    }

    override fun bindSkuInfo() {
        comingSoonLabel.visibility = View.VISIBLE
    }

    override fun setupFavButton(
        title: String,
        price: BigDecimal,
        favoriteFlag: String?,
        favoriteId: String?
    ) {
        super.setupFavButton(title, price, favoriteFlag, favoriteId)

        // The background is shown after the base sets up the button, so it appears together with
        // it.
        favBg.visibility = View.VISIBLE
    }

    override fun setSoldOutAction(soldOutActionType: RestockType) {
        soldOutCover.visibility = View.VISIBLE
        val soldOutTextView = soldOutCover.findViewById<TextView>(ViewIds.product_card_sold_out_text)
        TextViewHelper.setSoldOutText(soldOutTextView, soldOutActionType)
        // After the cover text is set, the same sold-out type goes to updateSoldOutState with
        // nearbyStocksView.
        updateSoldOutState(nearbyStocksView, soldOutActionType)
    }
}
