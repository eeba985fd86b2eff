/*
 * Renders one CMS product as a card in a two-column grid, on top of the ProductCardComponentView
 * base. The layout is inflated into the view itself, and each child view is found either lazily or
 * at construction. bindProduct hides the card when there is no product. Otherwise it fills the
 * card through setup once API data has arrived, or shows a placeholder until then, and it picks
 * the tracking label and cart action for the page type. setSpacing sets padding from the item's
 * column, its row position and optional custom spacing given as a percent of screen height. The
 * bind hooks and setSoldOutAction switch the coming-soon label and the sold-out cover on and off.
 */
package com.torlanix.cms.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cms.holder.PercentUtils
import app.cms.holder.SpaceStyleUtils
import app.cms.CmsItem
import app.cms.page.CmsPageAdapter
import app.banner2.ClickActionListener
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.cms.PageType2
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import imagesettings.ImageSettings
import app.ui.cart.ProductCardEntity
import com.torlanix.R
import app.ui.widget.CmsCustomPageCartAction
import app.ui.widget.CmsHiddenPageCartAction
import app.ui.widget.CmsMainPageCartAction
import app.ui.widget.DefaultCartAction
import app.config2.RestockType
import display.DisplayUtils
import viewutil.TextViewHelper

/**
 * The base class receives null attributes and a DefaultCartAction; bindProduct later swaps the
 * cart action for MainPage, HiddenPage and CustomPage items.
 */
@SuppressLint("ViewConstructor")
class CmsSmallProductComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var cmsType: PageType2
) : ProductCardComponentView(context, null, DefaultCartAction()) {
    /**
     * With attachToRoot true, inflate returns this view itself, so the white background and the
     * padding set in setSpacing apply to the whole card. This field must stay above the eager
     * lookups below, because properties initialize in declaration order.
     */
    val root = LayoutInflater.from(context).inflate(R.layout.cms_product_card_view_item, this, true)
        .apply { setBackgroundColor(Color.WHITE) }

    override val addToShoppingCartButton: View by lazy { root.findViewById<View>(R.id.product_card_shopping_cart_button) }
    override val priceView: TextView by lazy { root.findViewById<TextView>(R.id.product_card_price) }
    override val titleView: TextView by lazy { root.findViewById<TextView>(R.id.product_card_product_title) }
    override val imageView: ProductImagePagerView by lazy { root.findViewById<ProductImagePagerView>(R.id.product_card_image) }
    override val addToFavButton: FavoriteButton by lazy { root.findViewById<FavoriteButton>(R.id.product_card_add_to_fav) }

    private val productCardView: ConstraintLayout by lazy { root.findViewById<ConstraintLayout>(R.id.product_card_view) }
    override val suggestPriceView: TextView by lazy { root.findViewById<TextView>(R.id.product_card_suggest_price) }
    /**
     * Looked up eagerly at construction, unlike the lazy views above, so this id must exist in the
     * inflated layout.
     */
    private val soldOutImageCover: View = root.findViewById(R.id.product_card_soldout_cover)
    private val comingSoonLabel: View = root.findViewById(R.id.product_card_comingsoon_label)

    init {
        // The suggested price is always drawn struck through, as the reference price beside the
        // current one.
        TextViewHelper.setStrikeThrough(suggestPriceView, true)
    }

    override fun bindImage() {
        comingSoonLabel.visibility = View.GONE
    }

    override fun bindTitle() {
        soldOutImageCover.visibility = View.GONE
    }

    /**
     * An empty picList keeps whatever images are already set, but the ratio and scale settings are
     * still applied.
     */
    override fun bindCmsData(imageScale: CmsProductCardEdge, picList: List<String>) {
        "ProductCardComponentView#setImage: $picList".let {}
        if (picList.isNotEmpty()) {
            imageView.setImageUrls(picList)
        }
        setImageViewCustomSetting(imageScale)
    }

    override fun bindSkuInfo() {
        comingSoonLabel.visibility = View.VISIBLE
    }

    /**
     * Shows the cover and lets TextViewHelper set its text from the restock type.
     */
    override fun setSoldOutAction(soldOutActionType: RestockType) {
        soldOutImageCover.visibility = View.VISIBLE
        val view = soldOutImageCover.findViewById<TextView>(R.id.product_card_sold_out_text)
        TextViewHelper.applySoldOutAction(view, soldOutActionType)
    }

    /**
     * Padding is 10dp on the outer edge and 5dp toward the neighbouring column, with 5dp top and
     * bottom by default. Custom spacing replaces the top and bottom values with a percent of
     * screen height. For example, paddingTop 10 on a 2000 px tall screen gives 10 * 2000 / 100 =
     * 200 px.
     */
    fun setSpacing(info: CmsSpaceInfo?, index: Int, count: Int, ignoreTopPadding: Boolean) {
        val screenHei = context.resources.displayMetrics.heightPixels
        var leftPadding = DisplayUtils.dpToPx(10f, context.resources.displayMetrics)
        var rightPadding = DisplayUtils.dpToPx(10f, context.resources.displayMetrics)
        var bottomPadding = DisplayUtils.dpToPx(5f, context.resources.displayMetrics)
        var topPadding = DisplayUtils.dpToPx(5f, context.resources.displayMetrics)
        // the left column gets the wider left padding, the right column the wider right padding
        if (index % 2 == 0) {
            leftPadding = DisplayUtils.dpToPx(10f, context.resources.displayMetrics)
            rightPadding = DisplayUtils.dpToPx(5f, context.resources.displayMetrics)
        } else {
            leftPadding = DisplayUtils.dpToPx(5f, context.resources.displayMetrics)
            rightPadding = DisplayUtils.dpToPx(10f, context.resources.displayMetrics)
        }

        if (info != null) {
            // A backgroundColor that parseColor cannot read falls back to white.
            SpaceStyleUtils.applyBackgroundColor(info, root)
            if (info.spacingSetting == "custom") {
                // With at most two items, every item is both first and last row, so each one takes
                // the custom top and bottom.
                if (count <= 2) {
                    info.paddingTop?.let {
                        if (!ignoreTopPadding) {
                            topPadding = it * screenHei / 100
                        }
                    }
                    info.paddingBottom?.let { bottomPadding = PercentUtils.percentOf(it, screenHei, 100) }
                } else {
                    // Only the first row, index 0 or 1, gets the custom top padding.
                    if (index in 0..1) {
                        info.paddingTop?.let {
                            if (!ignoreTopPadding) {
                                topPadding = it * screenHei / 100
                            }
                        }
                    }

                    // With an even count the last two items form the bottom row. For example,
                    // count 6 gives count - index <= 2 for indexes 4 and 5.
                    if (count % 2 == 0 &&
                        count - index <= 2
                    ) {
                        info.paddingBottom?.let { bottomPadding = PercentUtils.percentOf(it, screenHei, 100) }
                    } else if (count % 2 != 0 &&
                        (count - index == 1 || index == -1)
                    ) {
                        info.paddingBottom?.let { bottomPadding = PercentUtils.percentOf(it, screenHei, 100) }
                    }
                }
            }
        } else {
            root.setBackgroundColor(context.getColor(R.color.cms_color_white))
        }
        root.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }

    /**
     * A null product hides the card but keeps its space (INVISIBLE), and the early return skips
     * tracking, the cart mode and the click listener.
     */
    fun bindProduct(cmsProductItm: CmsItem, imageRatio: CmsProductCardEdge, listener: CmsPageAdapter.ProductClickListener) {
        val cmsProduct = cmsProductItm.data as CmsProduct?
        val cmsItemType = cmsProductItm.type

        if (cmsProduct == null) {
            productCardView.visibility = View.INVISIBLE
            return
        } else {
            productCardView.visibility = View.VISIBLE
        }

        // Before API data arrives, the card shows only the default image, and the text and buttons
        // stay invisible, so they keep their place in the layout.
        if (cmsProduct.isApiDataBack) {
            setup(ProductCardEntity.fromCmsProduct(cmsProduct, imageRatio, true))
        } else {
            // show default image
            imageView.setDefaultImg(context.getDrawable(R.drawable.bg_default))
            titleView.visibility = View.INVISIBLE
            priceView.visibility = View.INVISIBLE
            suggestPriceView.visibility = View.INVISIBLE
            addToFavButton.visibility = View.INVISIBLE
            addToShoppingCartButton.visibility = View.INVISIBLE
        }

        // show a placeholder title when the product has no title
        if (cmsProduct.title == null) {
            titleView.text = context.getString(R.string.cms_item_product_no_title)
        }

        // Any other page type leaves the tracking and cart action as the base class has them.
        when (cmsType) {
            PageType2.MainPage -> {
                setTracking(context.getString(R.string.ga_data_category_favorite_homepage))
                setAddShoppingCartMode(CmsMainPageCartAction())
            }
            PageType2.HiddenPage -> {
                setTracking(context.getString(R.string.ga_data_category_hiddenpage))
                setAddShoppingCartMode(CmsHiddenPageCartAction())
            }
            PageType2.CustomPage -> {
                setTracking(context.getString(R.string.ga_data_category_custompage))
                setAddShoppingCartMode(CmsCustomPageCartAction())
            }
            else -> {
            }
        }
        productCardView.setOnClickListener(ClickActionListener(cmsItemType, listener, cmsProductItm))
        // Image taps are forwarded to the card, so one ClickActionListener handles both.
        imageView.setOnClickListener { productCardView.performClick() }
    }

    fun setImageViewCustomSetting(imageScale: CmsProductCardEdge) {
        val settings = ImageSettings()
        settings.ratio = imageScale.heightWidthRatio
        // Only an exact 1.0 ratio keeps the default scale type; any other ratio crops to fill.
        if (imageScale.heightWidthRatio != 1.0) {
            settings.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        imageView.setCustomSetting(settings)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
