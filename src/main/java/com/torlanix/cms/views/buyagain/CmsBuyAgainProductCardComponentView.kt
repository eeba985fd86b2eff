/*
 * Renders a fixed-width product card for CMS pages that shows one rounded image, a favourite
 * toggle area, a sold-out cover and a coming-soon label. The layout is inflated into the card when
 * it is built. The sold-out cover and coming-soon label are looked up at once, and the other views
 * are looked up on first use. The bind and setup overrides switch these extra views on or off
 * alongside the base card's own work. setupCmsProduct runs the base setup and then uses cmsType to
 * choose the tracking label and cart action.
 */
package com.torlanix.cms.views.buyagain

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.ui.widget.CmsCustomPageCartAction
import app.ui.widget.CmsHiddenPageCartAction
import app.ui.widget.CmsMainPageCartAction
import app.ui.widget.DefaultCartAction
import app.ui.widget.DisplayableItem
import app.util2.throttleClick
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.cms.PageType2
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import imagesettings.ImageSettings
import java.math.BigDecimal
import app.viewmodel.SwitchObserver
import app.ui.cart.ProductCardEntity
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.config2.RestockType
import display.DisplayUtils
import viewutil.TextViewHelper

class CmsBuyAgainProductCardComponentView(
    context: Context,
    attrs: AttributeSet?,
    var cmsType: PageType2 = PageType2.MainPage,
    addToShoppingCardMode: DisplayableItem = DefaultCartAction()
): ProductCardComponentView(context, null, addToShoppingCardMode) {

    /**
     * Inflating with attachToRoot true returns the parent passed in, so root is this card itself.
     * It must be declared before every lookup below, because property initializers run in order.
     */
    val root: View = LayoutInflater.from(context).inflate(
            R.layout.product_card_component_grid_list_px, this, true
    )

    /**
     * Each lazy lookup runs once, on first access, and the result is cached.
     */
    override val titleView: TextView by lazy { root.findViewById<TextView>(R.id.product_card_product_title) }
    override val imageView: ProductImagePagerView by lazy { root.findViewById<ProductImagePagerView>(R.id.productImagePagerView) }
    override val suggestPriceView: TextView by lazy {
        root.findViewById<TextView>(R.id.product_suggest_price)
    }
    override val priceView: TextView by lazy {
        root.findViewById<TextView>(R.id.category_product_card_product_price)
    }
    override val addToFavButton: FavoriteButton by lazy {
        root.findViewById<FavoriteButton>(R.id.btn_add_fav)
    }

    /**
     * This is the whole favourite area, which is used as a larger tap target than the button
     * itself.
     */
    private val favBg: ConstraintLayout by lazy {
        root.findViewById<ConstraintLayout>(R.id.add_to_favorite_layout)
    }
    override val addToShoppingCartButton: View by lazy {
        root.findViewById<View>(R.id.btn_add_cart)
    }

    /**
     * These two lookups run during construction, right after inflation, rather than lazily.
     */
    private val soldOutImageCover: View = root.findViewById<View>(ViewIds.product_card_soldout_cover)
    private val comingSoonLabel: View = root.findViewById<View>(ViewIds.product_card_comingsoon_label)

    /**
     * This runs after the property initializers above, so root and the eagerly found views already
     * exist.
     */
    init {
        TextViewHelper.setStrikeThrough(suggestPriceView, true)
        // Taps are throttled by 1000 ms. The icon animation only runs when the drawable is
        // animated, but the toggle runs on every accepted tap.
        favBg.throttleClick(1000L) {
            val favIcon = addToFavButton.drawable
            if (favIcon is AnimatedVectorDrawable) {
                favIcon.start()
            }

            addToFavButton.toggle()
        }
    }

    /**
     * This resets the coming-soon label to hidden. Within this class, only bindSkuInfo makes it
     * visible again.
     */
    override fun bindImage() {
        comingSoonLabel.visibility = View.GONE
    }

    /**
     * The wrapper area is hidden together with the button so it cannot be tapped while the button
     * is gone.
     */
    override fun hideFavButton() {
        super.hideFavButton()
        favBg.visibility = View.GONE
    }

    /**
     * This clears the sold-out cover, which only setSoldOutAction shows again.
     */
    override fun bindTitle() {
        soldOutImageCover.visibility = View.GONE
    }

    override fun bindCmsData(
            imageScale: CmsProductCardEdge,
            picList: List<String>
    ) {
        // Because root is this card, this sets the card's own width: 120 dp converted to pixels
        // with the screen's display metrics.
        root.layoutParams.width = DisplayUtils.dpToPx(
                EXPAND_PRODUCT_CARD_NORMAL_WIDTH,
                context.resources.displayMetrics
        )

        // The outline spans from (0,0) to the view's current size with a 5 dp corner radius. It is
        // recomputed on each request, so it follows size changes.
        imageView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                outline?.setRoundRect(
                        DEFAULT_OUTLINE_LEFT,
                        DEFAULT_OUTLINE_TOP,
                        view.width,
                        view.height,
                        DisplayUtils.dpToPx(5F, resources.displayMetrics).toFloat()
                )
            }
        }
        // Without this, the outline would only shape the shadow and the image would not be clipped
        // to rounded corners.
        imageView.clipToOutline = true

        // Only the first URL is shown. An empty list leaves the image view's previous URLs in
        // place.
        if (picList.isNotEmpty()) {
            imageView.setImageUrls(picList.take(1))
        }

        // The ratio is compared exactly with 1.0, so 1.5 gives CENTER_CROP while 1.0 keeps the
        // default scale type of ImageSettings.
        ImageSettings().apply {
            this.ratio = imageScale.heightWidthRatio
            // Non-square images are cropped to fill the card
            if (imageScale.heightWidthRatio != 1.0) {
                this.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }.let {
            imageView.setCustomSetting(it)
        }
    }

    override fun bindSkuInfo() {
        comingSoonLabel.visibility = View.VISIBLE
    }

    /**
     * The wrapper area is shown together with the button after the base class sets the button up.
     */
    override fun setupFavButton(
            title: String,
            price: BigDecimal,
            imgPath: String?,
            skuTitle: String?
    ) {
        super.setupFavButton(title, price, imgPath, skuTitle)
        favBg.visibility = View.VISIBLE
    }

    override fun setSoldOutAction(soldOutActionType: RestockType) {
        soldOutImageCover.visibility = View.VISIBLE
        // The text view lives inside the cover, and its text depends on the restock type.
        val soldOutTextView: TextView = soldOutImageCover.findViewById<TextView>(ViewIds.product_card_sold_out_text)
        TextViewHelper.setSoldOutText(soldOutTextView, soldOutActionType)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The observer is bound to the owner's lifecycle, so it stops receiving events when the
        // owner is destroyed.
        this.vm.clickEvent.value.observe(owner, SwitchObserver(this))
    }

    /**
     * The base setup runs first, then page-specific tracking and cart action are applied. Page
     * types not listed keep the cart action given to the constructor.
     */
    fun setupCmsProduct(product: ProductCardEntity) {
        setup(product)

        when (cmsType) {
            PageType2.MainPage -> {
                setTracking(
                        context.getString(StringResourceIds.ga_data_category_favorite_homepage)
                )
                setAddShoppingCartMode(CmsMainPageCartAction())
            }

            PageType2.HiddenPage -> {
                setTracking(
                        context.getString(StringResourceIds.ga_data_category_hiddenpage)
                )
                setAddShoppingCartMode(CmsHiddenPageCartAction())
            }

            PageType2.CustomPage -> {
                setTracking(
                        context.getString(StringResourceIds.ga_data_category_custompage)
                )
                setAddShoppingCartMode(CmsCustomPageCartAction())
            }
            else -> {}
        }
    }

    companion object {
        private const val DEFAULT_OUTLINE_TOP = 0
        private const val DEFAULT_OUTLINE_LEFT = 0
        private const val EXPAND_PRODUCT_CARD_NORMAL_WIDTH = 120F
    }
}
