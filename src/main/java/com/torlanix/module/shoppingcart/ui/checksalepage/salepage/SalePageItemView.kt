/*
 * Renders one shopping-cart sale-page row: bindWrapper clears the view, reloads the product image
 * and its mask overlay, then picks a layout for price, quantity, hint and tags from the integer
 * salePageKind. The helpers formatPrice, setPaymentDiscountHint, updateCouponExclusion,
 * updateProductTags and the quantity-button tint functions are called from inside those branches,
 * so they all read the same wrapper. The child views are looked up once in init from a layout
 * inflated with no parent, and that layout root is attached to this view only as the last step of
 * bindWrapper. Clicks go through SalePageClickListener, built with this view, the wrapper and one
 * small integer code per control. Promotion rows get the ActionListener that bindWrapper stores.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.salepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import app.cache.mb.ShoppingCartAdapter
import app.cart.CartSalePageItem
import com.torlanix.R
import app.util2.ImageLoader
import app.util2.applySoldOutText

import app.util2.stripLeadingDigits
import app.locale.LocaleHelper
import app.deliveryperiod.DeliveryPeriodDropdownView
import app.deliveryperiod.DeliveryPeriodPresenterImpl
import app.lifecycle.ModuleRegistry
import app.aldalor.RetailStorePrefs
import shoppingcart.salepage.SalePageClickListener
import app.cache.dc.DeliverySalePageItem
import app.cache.dc.UnmappedShippingAreaSalePageItem
import app.cache.dc.UnmappedShippingTypeSalePageItem
import price.PointsTextFormatter
import price.PriceFormatHelper
import price.PriceFormatter
import shipping.ShippingType
import theme.ThemeManager
import viewutil.RankIconBinder
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import com.torlanix.data.model.shoppingcart.v4.SaleProductShippingTypeDef
import com.torlanix.module.shoppingcart.ui.view.MaskImageViewV2
import com.torlanix.module.shoppingcart.ui.view.ShoppingCartActivitiesView
import com.torlanix.module.shoppingcart.ui.view.ShoppingCartSalePageGiftViewV2
import com.torlanix.product.firstscreen.ui.ProductTagView
import java.math.BigDecimal
import java.text.DecimalFormat

class SalePageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs, 0) {
    /**
     * Layout root inflated in init. bindWrapper removes it at its start and adds it back at its
     * end, so between those steps this view has no children.
     */
    lateinit var mView: View
    /**
     * Image with a mask overlay; bindWrapper re-adds its maskView on every bind, and setMaskView
     * can replace the whole view.
     */
    lateinit var mPic: MaskImageViewV2
    lateinit var mTitle: TextView
    lateinit var mCancelBtn: ImageButton
    lateinit var mSku: TextView
    lateinit var mSoldOutTxt: TextView
    lateinit var mSkuReduceBtn: ImageButton
    lateinit var mQtyNumber: TextView
    lateinit var mSkuIncreaseBtn: ImageButton
    lateinit var mPayment: TextView
    lateinit var mDiscount: TextView
    lateinit var mPaymentDiscountHint: TextView

    lateinit var mRegularPurchaseLayout: View

    lateinit var mActivityView: ShoppingCartActivitiesView
    lateinit var mCouponExclusionView: CouponExclusionView

    lateinit var mGiftViewV2: ShoppingCartSalePageGiftViewV2

    lateinit var mSaleItemLayout: RelativeLayout
    lateinit var mProductTagView: ProductTagView

    lateinit var mUnPurchaseExtraLayout: LinearLayout
    /**
     * Holds the last non-empty list built by updateProductTags. It is not assigned when the list
     * is empty, so reading it before any bind produced a tag throws
     * UninitializedPropertyAccessException.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    lateinit var productTags: List<String>

    lateinit var mUnPurchaseExtraThresholdText: TextView

    /**
     * Assigned at the top of every bindWrapper and passed to the promotions view; reading it
     * before the first bind throws because it is lateinit.
     */
    lateinit var mListener: ShoppingCartAdapter.ActionListener

    init {
        // Inflated with a null parent, so the layout root's own layout_* attributes are not
        // applied; it takes default RelativeLayout params when bindWrapper adds it.
        mView = LayoutInflater.from(context).inflate(R.layout.shoppingcart_saleitem_view_layout, null)

        // A missing id makes findViewById return null and the non-null cast throw, so every id
        // looked up here must exist in this layout with a matching view type.
        mPic = mView.findViewById(R.id.item_pic) as MaskImageViewV2
        mTitle = mView.findViewById(R.id.item_title) as TextView
        mCancelBtn = mView.findViewById(R.id.item_cancel_btn) as ImageButton
        mSku = mView.findViewById(R.id.item_sku_level1) as TextView
        mSoldOutTxt = mView.findViewById(R.id.item_sold_out_hint) as TextView
        mSkuReduceBtn = mView.findViewById(R.id.btn_sku_reduce) as ImageButton
        mQtyNumber = mView.findViewById(R.id.item_qty_number) as TextView
        mSkuIncreaseBtn = mView.findViewById(R.id.btn_sku_increase) as ImageButton
        mPayment = mView.findViewById(R.id.item_payment) as TextView
        mDiscount = mView.findViewById(R.id.item_discount) as TextView
        mPaymentDiscountHint = mView.findViewById(R.id.item_payment_discount_hint) as TextView
        // No cast here; the type argument of findViewById is inferred as View from the field.
        mRegularPurchaseLayout =
            mView.findViewById(R.id.shoppingcart_regular_purchase_layout)
        mActivityView = mView.findViewById(R.id.item_activity_view) as ShoppingCartActivitiesView
        mCouponExclusionView = mView.findViewById(R.id.exclude_cytero) as CouponExclusionView
        mGiftViewV2 = mView.findViewById(R.id.item_gift_view) as ShoppingCartSalePageGiftViewV2
        mSaleItemLayout = mView.findViewById(R.id.root_layout) as RelativeLayout
        mProductTagView = mView.findViewById(R.id.item_product_tag_view) as ProductTagView
        mUnPurchaseExtraLayout =
            mView.findViewById(R.id.item_un_purchase_extra_layout) as LinearLayout
        mUnPurchaseExtraThresholdText =
            mView.findViewById(R.id.un_purchase_extra_threshold_text) as TextView
        // The base red resource is passed through ThemeManager.resolveColor, as the purchasable
        // branch does for the payment text, and this colour is set only once, not on each bind.
        mPaymentDiscountHint.setTextColor(
            ThemeManager.getInstance().resolveColor(context.resources.getColor(R.color.cms_color_regularRed, null))
        )
    }

    /**
     * Recurses depth-first: every descendant is switched before the view itself, so a whole
     * subtree such as mRegularPurchaseLayout ends up in one state. A view that is not a ViewGroup
     * only gets its own flag.
     */
    fun setViewTreeEnabled(view: View, enabled: Boolean) {
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                setViewTreeEnabled(view.getChildAt(i), enabled)
            }
        }
        view.isEnabled = enabled
    }

    /**
     * compareTo ignores scale where equals would not, so 0.00 counts as no discount; null also
     * counts as none. Example: -15.00 gives true, 0.00 gives false.
     */
    fun hasPaymentDiscount(wrapper: CartSalePageItem): Boolean {
        val discount: BigDecimal? = wrapper.totalDiscount
        return discount != null && discount.compareTo(BigDecimal.ZERO) != 0
    }

    /**
     * A null usePrice is passed on as zero; the localized points label goes to PointsTextFormatter
     * together with the count, and that formatter builds the final text.
     */
    fun formatPoints(points: Int, usePrice: BigDecimal?): String {
        return context.getString(R.string.points)
            .let { PointsTextFormatter.format(points, it, usePrice ?: BigDecimal.ZERO) }
    }

    // Formats a price in the current currency, converted by the current rate.
    private fun formatPrice(price: BigDecimal?): String {
        // Throws IllegalStateException with this message if PriceFormatHelper.init() has not run
        // before the first bind that shows a price.
        val formatHelper = checkNotNull(PriceFormatHelper.instance) {
            "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
        }
        val priceFormatter = PriceFormatter(LocaleHelper.getCurrencyInfo(formatHelper.currencySettings.currency))
        val value = price ?: BigDecimal.ZERO
        // The same singleton is fetched again for the exchange rate, so both lookups need an
        // initialised helper.
        val rateHelper = checkNotNull(PriceFormatHelper.instance) {
            "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
        }
        val currencySettings = rateHelper.currencySettings
        // The rate is looked up for the current currency itself, taken from the current settings.
        val rate = LocaleHelper.getExchangeRate(currencySettings, currencySettings.currency)
        // The amount is multiplied by the rate before formatting, and a copy of the DecimalFormat
        // is used, so the formatter's own instance is not changed. Example: price 200 at rate 0.5
        // is formatted as 100 in the currency's pattern; a null price is formatted as 0.
        return (priceFormatter.decimalFormat.clone() as DecimalFormat).format(value.multiply(rate))
    }

    /**
     * Rebuilds the row for one item; salePageKind selects both the image overlay and the price and
     * quantity layout. Each branch writes only the views it names, so every view a branch skips
     * keeps the value from the previous bind of this instance.
     */
    fun bindWrapper(
        wrapper: CartSalePageItem,
        listener: ShoppingCartAdapter.ActionListener,
        salePageKind: Int
    ) {
        val context = context

        // Detaches mView first; it is added back as the last step, after every child has been
        // updated.
        removeAllViews()
        this.mListener = listener

        mPic.run {
            // Removes the overlay added by the previous bind, so addView(maskView) below does not
            // throw because maskView already has a parent.
            removeAllViews()
            // The scheme is prepended with no separator, so picUrl must begin with the "//" host
            // part.
            ImageLoader.getInstance(maskView.context).loadImage("https:" + wrapper.picUrl, this.itemImage)

            // Only kind 3 sets both overlay layouts; the other cases set only the layouts they
            // name, and a kind with no case here leaves the overlay as it was.
            when (salePageKind) {
                3 -> {
                    soldOutLayout.visibility = View.GONE
                    customizationLayout.visibility = View.GONE
                }
                // applySoldOutText fills in the label, instead of a string picked here.
                4 -> {
                    soldOutLayout.visibility = View.VISIBLE
                    soldOutText.applySoldOutText()
                }
                // Kinds 5 and 6 share the visibility setup and differ only in the label text.
                5, 6 -> {
                    soldOutLayout.visibility = View.GONE
                    customizationLayout.visibility = View.VISIBLE

                    if (salePageKind == 5) {
                        customizationText.text = this.maskView.context.getString(
                            R.string.shoppingcart_salepage_pre_order
                        )
                    } else {
                        customizationText.text = this.maskView.context.getString(
                            R.string.shoppingcart_salepage_custom_made
                        )
                    }
                }
                20 -> {
                    soldOutLayout.visibility = View.GONE
                    customizationLayout.visibility = View.VISIBLE
                    customizationText.text = this.maskView.context.getString(
                        R.string.shoppingcart_salepage_regular_order
                    )
                }
                22 -> {
                    soldOutLayout.visibility = View.GONE
                    customizationLayout.visibility = View.VISIBLE
                    customizationText.setText(R.string.shoppingcart_salepage_partial_pickup)
                }

                25 -> {
                    soldOutLayout.visibility = View.VISIBLE
                    soldOutText.text = this.maskView.context.getString(
                        R.string.checkout_mask_points_is_insufficient
                    )
                }
                // Kinds 7 and 29 show the same mask text; only their row hints further down
                // differ.
                7 -> {
                    soldOutLayout.visibility = View.VISIBLE
                    soldOutText.text = this.maskView.context.getString(
                        R.string.shoppingcart_unmappint_next_checkout
                    )
                }
                27 -> {
                    soldOutLayout.visibility = View.VISIBLE
                    soldOutText.text = this.maskView.context.getString(
                        R.string.checkout_mask_no_available_checkout_period
                    )
                }
                28 -> {
                    soldOutLayout.visibility = View.VISIBLE
                    soldOutText.text = this.maskView.context.getString(
                        R.string.checkout_mask_cant_shipping
                    )
                }
                29 -> {
                    soldOutLayout.visibility = View.VISIBLE
                    soldOutText.text = this.maskView.context.getString(
                        R.string.shoppingcart_unmappint_next_checkout
                    )
                }
                17 -> {
                    soldOutLayout.visibility = View.VISIBLE
                    soldOutText.text = this.maskView.context.getString(
                        R.string.shoppingcart_unpurchase_extra_mask_text
                    )
                }
            }
            this.addView(maskView)
        }

        mTitle.text = wrapper.title
        mSku.text = wrapper.skuPropertyDisplay

        // These groups differ from the overlay switch above: 25 and 17 have their own row layouts,
        // and any kind not listed changes none of the price, quantity or hint views.
        when (salePageKind) {
            // purchasable items
            3, 5, 6, 20, 22 -> {
                mSku.visibility = View.VISIBLE
                mPayment.setTextColor(
                    ThemeManager.getInstance().resolveColor(
                        ContextCompat.getColor(
                            context,
                            R.color.cms_color_regularRed
                        )
                    )
                )
                setPaymentDiscountHint(wrapper)

                mPayment.visibility = View.VISIBLE
                // INVISIBLE keeps the hint's space in the layout, unlike GONE.
                mSoldOutTxt.visibility = View.INVISIBLE

                // Points-paired items show their points and cash part instead of the money total.
                if (!wrapper.isPointsPayPair) {
                    mPayment.text = formatPrice(wrapper.totalPayment)
                } else {
                    mPayment.text = formatPoints(wrapper.pointsPairs, wrapper.pointsPairsPrice)
                }
                mQtyNumber.text = wrapper.qty.toString()

                updateCouponExclusion(wrapper)

                // Greys the increase button only when qty equals qtyLimit exactly, e.g. limit 5
                // and qty 5. Only the tint changes here, and the click listener below is set
                // either way.
                if (wrapper.qty == wrapper.qtyLimit) {
                    RankIconBinder.setTint(
                        mSkuIncreaseBtn,
                        getShoppingCartQtyBtnDisableColor(),
                        getShoppingCartQtyBtnDisableColor()
                    )
                } else {
                    RankIconBinder.setTint(
                        mSkuIncreaseBtn,
                        getShoppingCartQtyBtnEnableColor(),
                        getShoppingCartQtyBtnEnableColor()
                    )
                }
                // Reduce looks enabled only above 1, so qty 1 gets the grey tint.
                if (wrapper.qty > 1) {
                    RankIconBinder.setTint(
                        mSkuReduceBtn,
                        getShoppingCartQtyBtnEnableColor(),
                        getShoppingCartQtyBtnEnableColor()
                    )
                } else {
                    RankIconBinder.setTint(
                        mSkuReduceBtn,
                        getShoppingCartQtyBtnDisableColor(),
                        getShoppingCartQtyBtnDisableColor()
                    )
                }

                // Code 3 marks the increase button for SalePageClickListener; code 1 is set in
                // bindSkuReduceClick, 0 on the cancel button and 2 on the row.
                mSkuIncreaseBtn.setOnClickListener(SalePageClickListener(this, wrapper, 3))
                bindSkuReduceClick(wrapper)
                updateProductTags(wrapper)
            }
            // items that cannot be checked out
            4, 7, 27, 28, 29 -> {
                // Kind 4 replaces the quantity with a sold-out label; the other kinds in this
                // branch keep the numeric qty.
                if (salePageKind == 4) {
                    mQtyNumber.text = context.getString(
                        R.string.shoppingcart_sold_out_qty_number
                    )
                    mSoldOutTxt.text = context.getString(
                        R.string.shoppingcart_soldout_salepage_hint
                    )
                } else if (salePageKind == 7) {
                    mQtyNumber.text = wrapper.qty.toString()
                    // The cast throws ClassCastException unless kind 7 always comes with an
                    // UnmappedShippingTypeSalePageItem.
                    val unmapping = wrapper as UnmappedShippingTypeSalePageItem
                    // A shipping type equal to "" gets the fixed message; any other value is put
                    // into the formatted hint.
                    if ("" == unmapping.unMappingShippingType) {
                        mSoldOutTxt.setText(R.string.un_mapping_shipping_type)
                    } else {
                        mSoldOutTxt.text = String.format(
                            context.getString(R.string.shoppingcart_unmapping_salepage_hint), unmapping.unMappingShippingType
                        )
                    }
                } else if (salePageKind == 28) {
                    mQtyNumber.text = wrapper.qty.toString()
                    // As with kind 7, kind 28 needs the item to be an
                    // UnmappedShippingAreaSalePageItem, or the cast throws.
                    mSoldOutTxt.text = context.getString(
                        R.string.shoppingcart_unmapping_shipping_hint,
                        (wrapper as UnmappedShippingAreaSalePageItem).unMappingShippingAreaDisplayName
                    )
                } else if (salePageKind == 27) {
                    mQtyNumber.text = wrapper.qty.toString()
                    mSoldOutTxt.setText(R.string.shoppingcart_no_available_checkout_period_salepage_hint)
                } else if (salePageKind == 29) {
                    mQtyNumber.text = wrapper.qty.toString()
                    // The store name read from RetailStorePrefs has its leading digits removed
                    // before it fills the hint.
                    mSoldOutTxt.text =
                        context.getString(
                            R.string.shoppingcart_non_retail_same_cart_hint,
                            RetailStorePrefs.getInstance(context)
                                .getLocationStoreName().stripLeadingDigits()
                        )
                }

                mTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.shoppingcart_sold_out_salepage_title
                    )
                )
                // SKU text and sold-out hint swap visibility compared with the purchasable branch.
                mSku.visibility = View.INVISIBLE
                mSoldOutTxt.visibility = View.VISIBLE
                updateProductTags(wrapper)
                // Only the tints change; this branch sets no quantity click listeners.
                disableQtyButtons()
                updateCouponExclusion(wrapper)
            }
            // purchase-extra item below its threshold
            17 -> {
                mSku.visibility = View.VISIBLE
                // Clears the exclusion rows directly instead of calling updateCouponExclusion, so
                // this kind never shows one.
                mCouponExclusionView.removeAllViews()
                mSoldOutTxt.visibility = View.INVISIBLE
                mQtyNumber.text = wrapper.qty.toString()
                disableQtyButtons()
                updateProductTags(wrapper)
                mUnPurchaseExtraLayout.visibility = View.VISIBLE
                // The threshold goes through formatPrice, so it appears in the current currency
                // after the exchange rate, and a null threshold appears as 0.
                mUnPurchaseExtraThresholdText.text = String.format(
                    context.getString(R.string.shoppingcart_salepage_item_un_purchase_extra_text),
                    formatPrice(wrapper.salePage.purchaseExtraAmountThreshold)
                )
            }
            // points item exceeding the available points
            25 -> {
                // The payment uses a grey resource directly, without ThemeManager as in the
                // purchasable branch.
                mPayment.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.cms_color_black_40
                    )
                )
                mPayment.visibility = View.VISIBLE
                // Only points-paired items get a payment text here; otherwise mPayment is made
                // visible with whatever text it already had.
                if (wrapper.isPointsPayPair) {
                    mPayment.text = formatPoints(wrapper.pointsPairs, wrapper.pointsPairsPrice)
                }

                mSku.visibility = View.VISIBLE
                mCouponExclusionView.removeAllViews()
                mSoldOutTxt.visibility = View.INVISIBLE
                mQtyNumber.text = wrapper.qty.toString()

                // Reduce keeps its click listener so the quantity can still be lowered, while
                // increase is disabled outright and not only tinted.
                bindSkuReduceClick(wrapper)
                mSkuIncreaseBtn.isEnabled = false
                RankIconBinder.setTint(
                    mSkuIncreaseBtn,
                    getShoppingCartQtyBtnDisableColor(),
                    getShoppingCartQtyBtnDisableColor()
                )

                // The tint follows the same qty > 1 rule as the purchasable branch.
                if (wrapper.qty > 1) {
                    mSkuReduceBtn.isEnabled = true
                    RankIconBinder.setTint(
                        mSkuReduceBtn,
                        getShoppingCartQtyBtnEnableColor(),
                        getShoppingCartQtyBtnEnableColor()
                    )
                } else {
                    mSkuReduceBtn.isEnabled = true
                    RankIconBinder.setTint(
                        mSkuReduceBtn,
                        getShoppingCartQtyBtnDisableColor(),
                        getShoppingCartQtyBtnDisableColor()
                    )
                }
                updateProductTags(wrapper)
                mUnPurchaseExtraLayout.visibility = View.VISIBLE
                mUnPurchaseExtraThresholdText.text = context.getString(
                    R.string.checkout_points_insufficient_wording
                )
            }
            else -> {
            }
        }

        // The item's type is a string compared with the enum constant's name, so any other
        // spelling or case counts as not a regular order and hides the layout.
        if (SaleProductShippingTypeDef.RegularOrder.name == wrapper.salePage.saleProductShippingTypeDef) {
            mRegularPurchaseLayout.visibility = View.VISIBLE
            when (wrapper) {
                is DeliverySalePageItem -> {
                    // Re-enables the subtree in case an earlier bind of this same view disabled
                    // it.
                    setViewTreeEnabled(mRegularPurchaseLayout, true)
                    // A new presenter and dropdown pair is created on every bind and linked both
                    // ways: the dropdown gets the presenter when it is built, and the presenter
                    // gets the dropdown through setPeriodView.
                    val deliveryPeriodPresenterImpl = DeliveryPeriodPresenterImpl(
                        ModuleRegistry.cartComponent.shoppingCartView,
                        wrapper,
                        DeliveryPeriodListener()
                    )
                    val deliveryPeriodView = DeliveryPeriodDropdownView(
                        deliveryPeriodPresenterImpl, mRegularPurchaseLayout
                    )
                    deliveryPeriodPresenterImpl.setPeriodView(deliveryPeriodView)
                    deliveryPeriodPresenterImpl.setPeriods(wrapper.salePage.deliveryPeriodList)
                    deliveryPeriodPresenterImpl.showPeriod()
                }
                else -> {
                    // Other item types still see the layout, but every control inside it is
                    // disabled.
                    setViewTreeEnabled(mRegularPurchaseLayout, false)
                }
            }
        } else {
            mRegularPurchaseLayout.visibility = View.GONE
        }

        // isNullOrEmpty treats null and an empty list alike, and both hide the view.
        if (wrapper.giftList.isNullOrEmpty()) {
            mGiftViewV2.visibility = View.GONE
        } else {
            mGiftViewV2.visibility = View.VISIBLE
            mGiftViewV2.setupGiftView(wrapper.giftList)
        }

        if (wrapper.promotionList.isNullOrEmpty()) {
            mActivityView.visibility = View.GONE
        } else {
            mActivityView.visibility = View.VISIBLE
            // The listener stored at the top of this method is passed on, so bindPromotions gets
            // the current row's listener.
            mActivityView.bindPromotions(
                wrapper.salePage.isPromotionMutuallyExclusive,
                wrapper.promotionList,
                this@SalePageItemView.mListener
            )
        }
        // Cancel uses code 0 and a tap on the row uses code 2; both listeners are replaced on each
        // bind.
        mCancelBtn.setOnClickListener(SalePageClickListener(this, wrapper, 0))
        mSaleItemLayout.setOnClickListener(SalePageClickListener(this, wrapper, 2))
        // Attaching last means the row appears only after every child has its new state.
        this.addView(mView)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateProductTags(wrapper: CartSalePageItem) {
        val tags = mutableListOf<String>().apply {
            if (wrapper.checked) {
                add(context.getString(R.string.product_tags_reward_points_promotion))
            }
            if (wrapper.isPointsPayPair) {
                add(context.getString(R.string.product_tags_points_pay))
            }
            // A non-null checkedValue decides on its own; only a null one falls back to
            // appOnlyPromotion. Example: checkedValue false with appOnlyPromotion true adds no
            // tag, null with true adds it, and == true turns a null result into no tag.
            if ((wrapper.checkedValue ?: wrapper.salePage.appOnlyPromotion) == true) {
                add(context.getString(R.string.product_tags_app_only_promotion))
            }
            // SalePageKindDef.from maps the string def to a kind, and only Exclusive adds a tag.
            when (SalePageKindDef.from(wrapper.salePage.salePageKindDef)) {
                SalePageKindDef.Exclusive -> {
                    add(context.getString(R.string.product_tag_exclusives))
                }
                else -> {
                }
            }
            if (wrapper.salePage.isPurchaseExtra) {
                add(context.getString(R.string.product_tag_purchase_extra))
            }
            // Pickup-date booking is tagged only when the sale page is not a retail-store page.
            if (
                wrapper.salePage.isEnableBookingPickupDate &&
                wrapper.salePage.isRetailStoreSalePage.not()
            ) {
                add(context.getString(R.string.product_tag_can_book_pickup_date))
            }
            // Only the first delivery type is checked. An empty list or a null profile type
            // becomes an empty name, and that name matches no DranoTo tag.
            val shippingType = wrapper.salePage.deliveryTypeList.firstOrNull()?.shippingProfileTypeDef.orEmpty()
            when (ShippingType.from(shippingType)) {
                ShippingType.DranoTo -> add(context.getString(R.string.product_tag_e_voucher))
                else -> {}
            }
        }

        // An empty list only hides the view; productTags and the tag view's contents are left as
        // they were.
        if (tags.isEmpty()) {
            mProductTagView.visibility = View.GONE
        } else {
            productTags = tags
            mProductTagView.addTags(tags)
            mProductTagView.visibility = View.VISIBLE
        }
    }

    /**
     * These getters return the child fields unchanged, so each reflects the view found in init or,
     * for the image, set by setMaskView.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val activityView: ShoppingCartActivitiesView
        get() = mActivityView

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val discountView: TextView
        get() = mDiscount

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val giftView: ShoppingCartSalePageGiftViewV2
        get() = mGiftViewV2

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val payment: TextView
        get() = mPayment

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val paymentDiscountHint: TextView
        get() = mPaymentDiscountHint

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val productTagView: ProductTagView
        get() = mProductTagView

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val qtyNumber: TextView
        get() = mQtyNumber

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val regularPurchaseLayout: View
        get() = mRegularPurchaseLayout

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val skuIncreaseBtn: ImageButton
        get() = mSkuIncreaseBtn

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val skuReduceBtn: ImageButton
        get() = mSkuReduceBtn

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val soldOutTxt: TextView
        get() = mSoldOutTxt

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val unPurchaseExtraLayout: LinearLayout
        get() = mUnPurchaseExtraLayout

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val unPurchaseExtraThresholdText: TextView
        get() = mUnPurchaseExtraThresholdText

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun bindSkuReduceClick(wrapper: CartSalePageItem) {
        val clickListener = SalePageClickListener(this, wrapper, 1)
        mSkuReduceBtn.setOnClickListener(clickListener)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateCouponExclusion(wrapper: CartSalePageItem) {
        mCouponExclusionView.run {
            removeAllViews()
            if (wrapper.checked && wrapper.salePage.isPromotionMutuallyExclusive) {
                addView(inflateExcludeItem(getSalePageUsePromoCodeNotPromotion()))
            } else if (wrapper.isRemovable) {
                // cartId > 0 and cartId == 0L split the rules, so a negative cartId can match only
                // the purchase-extra rule. Example: removable, cartId 0, not purchase-extra and
                // isExcludeCyteRoByPromotion true gives the getSalePageUsePromotionNoCyteRo row.
                if (wrapper.cartId > 0 && wrapper.salePage.isExcludePromotionByCyteRo) {
                    addView(inflateExcludeItem(getSalePageUseCyteRoNotPromotion()))
                } else if (wrapper.salePage.isPurchaseExtra || wrapper.salePage.isExcludeCyteRoDiscount) {
                    addView(inflateExcludeItem(getProductPlusExcludeCyteRoDiscountString()))
                } else if (wrapper.cartId == 0L && wrapper.salePage.isExcludeCyteRoByPromotion) {
                    addView(inflateExcludeItem(getSalePageUsePromotionNoCyteRo()))
                } else if (wrapper.cartId > 0 && !wrapper.salePage.isApplicableSelectedCyteRo) {
                    addView(inflateExcludeItem(getProductPlusExcludeCyteRoDiscountSelected()))
                }
            }
        }
    }

    /**
     * Both colours are read from resources on every call and not cached.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getShoppingCartQtyBtnDisableColor() =
        ContextCompat.getColor(context, R.color.shoppingcart_qty_btn_disable)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getShoppingCartQtyBtnEnableColor() =
        ContextCompat.getColor(context, R.color.shoppingcart_qty_btn_enable)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun disableQtyButtons() {
        RankIconBinder.setTint(
            mSkuReduceBtn,
            getShoppingCartQtyBtnDisableColor(),
            getShoppingCartQtyBtnDisableColor()
        )
        RankIconBinder.setTint(
            mSkuIncreaseBtn,
            getShoppingCartQtyBtnDisableColor(),
            getShoppingCartQtyBtnDisableColor()
        )
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun setMaskView(mask: MaskImageViewV2) {
        mPic = mask
    }

    @VisibleForTesting
    fun setPaymentDiscountHint(wrapper: CartSalePageItem) {
        val hasPaymentDiscount = hasPaymentDiscount(wrapper)
        if (hasPaymentDiscount && wrapper.isPointsPayPair) {
            mDiscount.visibility = View.VISIBLE
            mPaymentDiscountHint.visibility = View.GONE
            mDiscount.text = context.getString(
                R.string.shoppingcart_item_save_discount,
                formatPrice((wrapper.totalDiscount ?: BigDecimal.ZERO).abs())
            )
        } else if (hasPaymentDiscount(wrapper)) {
            mDiscount.visibility = View.VISIBLE
            mPaymentDiscountHint.visibility = View.VISIBLE
            mDiscount.text = context.getString(
                R.string.shoppingcart_item_save_discount,
                formatPrice((wrapper.totalDiscount ?: BigDecimal.ZERO).abs())
            )
        } else {
            mDiscount.visibility = View.GONE
            mPaymentDiscountHint.visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        val DEFAULT_MASK_FLAG = 0
    }
}
