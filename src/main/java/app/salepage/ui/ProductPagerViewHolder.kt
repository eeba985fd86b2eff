/*
 * Binds a ProductHeaderModel to the header section of a product page: an image gallery with a
 * fading page counter, the title, tags, price, favorite button, promotion and points notes, sold
 * and stock counts, shipping text chosen by the first shipping entry's type, a brand link, a
 * review summary and, for virtual products, an inflated direction view. The constructor resolves
 * its child views once into a ProductDetailBinding, and bind2 then sets text and visibility on
 * them. Several branches move a view under a different anchor through connectConstraint, which
 * copies the content layout's constraints, changes one connection and applies them back. Shipping
 * text goes through showShippingInfo and showPreOrderInfo, which also make their labels visible.
 * The gallery adapter and the counter's fade animator are kept in fields across binds.
 */
package app.salepage.ui

import com.torlanix.R
import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import app.adapter.BaseViewHolder
import app.clicks.ClickDispatcher
import app.common.AdultCensorPrefs
import app.payment.SaleStatus
import app.product.viewholder.ReviewSummaryFormatter
import app.resources8.AppContext
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.util2.LongFieldMath
import app.util2.findArgPositions
import app.util2.orDefaultIfBlank
import app.util3.TorlanixDateFormatter
import app.cache.gc.DispatchClickListener
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.data.model.salepagev2info.ProductTypeDef
import com.torlanix.product.deliverypayment.AlignedTypefaceSpan
import com.torlanix.product.firstscreen.GalleryPagerAdapter
import com.torlanix.product.firstscreen.model.DranoToDirection
import com.torlanix.product.firstscreen.ui.DranoToDirectionView
import com.torlanix.product.firstscreen.ui.ProductTagView
import com.torlanix.product.firstscreen.ui.ProductYoutubeLayout
import com.torlanix.product.ui.ProductPriceView
import com.torlanix.ui.SalePageImageListViewPager
import app.locale.LocaleHelper
import display.DisplayUtils
import pelsato.binding.DranoToDirectionViewBinding
import pelsato.binding.IconTextRowBinding
import pelsato.binding.ProductDetailBinding
import price.PointsTextFormatter
import price.PriceFormatHelper
import price.PriceFormatter
import productmodel.DateRange
import productmodel.ProductHeaderModel
import java.text.DecimalFormat

/**
 * Declared with Any as its data type, so bind2 casts the value itself: a null value makes bind2
 * return early, and a value of any other type throws ClassCastException.
 */
class ProductPagerViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

    /**
     * Resolved once in init, so bind2 writes to these views without looking them up again on each
     * bind.
     */
    val binding: ProductDetailBinding

    init {
        // The cast requires itemView to be a LinearLayout. Each lookup goes through
        // requireChildView, so a layout missing any of these IDs fails when the holder is created
        // rather than part way through a bind. The argument order must match the
        // ProductDetailBinding constructor. The review header is wrapped in its own
        // IconTextRowBinding, built from that header's three children.
        binding = ProductDetailBinding(itemView as LinearLayout,
                requireChildView<DranoToDirectionView>(itemView, ViewIds.custom_e_voucher_direction_view),
                requireChildView<Barrier>(itemView, ViewIds.price_barrier),
                requireChildView<TextView>(itemView, ViewIds.product_order_type_description),
                requireChildView<TextView>(itemView, ViewIds.product_partial_pickup_limit_description),
                requireChildView<TextView>(itemView, ViewIds.product_partial_pickup_limit_title),
                requireChildView<ConstraintLayout>(itemView, ViewIds.product_review_header).let { reviewHeader ->
                    IconTextRowBinding(reviewHeader,
                            requireChildView<TextView>(reviewHeader, ViewIds.product_review_header_reviews_qty),
                            requireChildView<IconTextView>(reviewHeader, ViewIds.product_review_header_star),
                            requireChildView<TextView>(reviewHeader, ViewIds.product_review_header_star_level))
                },
                requireChildView<TextView>(itemView, ViewIds.product_what_is_this_order),
                requireChildView<Barrier>(itemView, ViewIds.shipping_type_barrier),
                requireChildView<TextView>(itemView, ViewIds.viewholder_product_pager_buyer_list_textview),
                requireChildView<LinearLayout>(itemView, ViewIds.viewholder_product_pager_exclude_cytero_detail_layout),
                requireChildView<TextView>(itemView, ViewIds.viewholder_product_pager_exclude_cytero_detail_textview),
                requireChildView<LinearLayout>(itemView, ViewIds.viewholder_product_pager_exclude_cytero_layout),
                requireChildView<TextView>(itemView, ViewIds.viewholder_product_pager_exclude_cytero_textview),
                requireChildView<FavoriteButton>(itemView, ViewIds.viewholder_product_pager_FavoritePopBox),
                requireChildView<FrameLayout>(itemView, ViewIds.viewholder_product_pager_headerview),
                requireChildView<TextView>(itemView, ViewIds.viewholder_product_pager_indicator),
                requireChildView<ConstraintLayout>(itemView, ViewIds.viewholder_product_pager_layout),
                requireChildView<FrameLayout>(itemView, ViewIds.viewholder_product_pager_onsale_container),
                requireChildView<TextView>(itemView, ViewIds.viewholder_product_pager_onsale_textview),
                requireChildView<SalePageImageListViewPager>(itemView, ViewIds.viewholder_product_pager_pager),
                requireChildView<ProductPriceView>(itemView, ViewIds.viewholder_product_pager_price_layout),
                requireChildView<LinearLayout>(itemView, ViewIds.viewholder_product_pager_purchase_extra_threshold_layout),
                requireChildView<TextView>(itemView, ViewIds.viewholder_product_pager_purchase_extra_threshold_textview),
                requireChildView<TextView>(itemView, ViewIds.viewholder_product_pager_shipping_info_textview),
                requireChildView<TextView>(itemView, ViewIds.viewholder_product_pager_shipping_type_textview),
                requireChildView<ProductTagView>(itemView, ViewIds.viewholder_product_pager_tag_linearlayout),
                requireChildView<TextView>(itemView, ViewIds.viewholder_product_pager_title_textview),
                requireChildView<ProductYoutubeLayout>(itemView, ViewIds.viewholder_product_pager_youtube_button),
                requireChildView<TextView>(itemView, ViewIds.viewholder_product_points_pay_title),
                requireChildView<ProductTagView>(itemView, ViewIds.viewholder_product_points_pay_type),
                requireChildView<TextView>(itemView, ViewIds.viewholder_product_sold_amount_textview),
                requireChildView<TextView>(itemView, ViewIds.viewholder_product_stock_textview))
        // setElevation takes pixels, so this is 1 px rather than 1 dp.
        ViewCompat.setElevation(itemView, 1f)
    }

    /**
     * Created by bind2 only while this is null, then reused; later binds neither rebuild it nor
     * reload its images.
     */
    var imageAdapter: GalleryPagerAdapter? = null
    /**
     * Passed to the GalleryPagerAdapter only when the adapter is created, so it must be set before
     * the first bind to take effect.
     */
    var adapterListener: GalleryPagerAdapter.GalleryListener? = null
    var viewHolderListener: ViewHolderListener? = null
    var imageClickListener: GalleryPagerAdapter.GalleryItemListener? = null
    /**
     * Attached to the favorite button during each bind that shows the button; a value set after a
     * bind takes effect only on the next bind.
     */
    var favoriteClickListener: FavoriteButton.OnExternalClickListener? = null

    /**
     * Returns at once for null data. Otherwise it sets up the gallery and counter, then goes
     * through the model's fields in a fixed order, setting each view's visibility and text. Later
     * sections re-anchor views with connectConstraint, so the final layout depends on which
     * promotion, points, stock and sold-count flags are set.
     */
    override fun bind2(rawData: Any?, position: Int) {
        val data = rawData as ProductHeaderModel? ?: return
        val imageList = data.mainImageList
        // Clamps the pager's current page to the new image list. With the pager on page 4 and
        // three images, lastIndex 2 is used and the counter reads 3. With an empty list lastIndex
        // is -1, so the counter starts at 0.
        val lastPosition = if (binding.imageViewPager.currentItem >= imageList.size) {
            imageList.lastIndex
        } else {
            binding.imageViewPager.currentItem
        }
        // The adapter and the page-change listener are attached together and only once, so
        // repeated binds do not add further listeners to the pager.
        if (imageAdapter == null) {
            imageAdapter = GalleryPagerAdapter(adapterListener).apply {
                images.clear()
                images.addAll(imageList)
                notifyDataSetChanged()
            }
            binding.imageViewPager.apply {
                adapter = imageAdapter
                addOnPageChangeListener(SalePageImagePageChangeListener(
                        this@ProductPagerViewHolder,
                        binding.imageViewPager))
            }
        }
        // Reads as current page over the adapter's count, e.g. "1/5" on the first of five images.
        binding.descriptionText.text = "${lastPosition + 1}/${binding.imageViewPager.adapter?.count}"
        // Restarts the fade on every bind, so the counter is fully visible for three seconds after
        // new data arrives.
        fadeOutPageIndicator()

        // youtubeUrl is used whenever it is non-null, even if blank. In that case the button is
        // hidden without falling back to videoUrl.
        val youtubeLink = data.youtubeUrl ?: data.videoUrl
        if (youtubeLink.isNullOrBlank()) {
            binding.youtubeLayout.visibility = View.GONE
        } else {
            binding.youtubeLayout.apply {
                // While censoring is on, the button is still made visible, but no click listener
                // is attached here.
                if (!AdultCensorPrefs.instance.shouldCensor()) {
                    setOnClickListener(
                            ClickDispatcher(
                                    this@ProductPagerViewHolder,
                                    data))
                }
                visibility = View.VISIBLE
            }
        }
        with(binding) {
            label3Text.text = data.title.orDefaultIfBlank()

            if (data.tags.isNullOrEmpty()) {
                tagView.visibility = View.GONE
            } else {
                tagView.addTags(data.tags!!)
                tagView.visibility = View.VISIBLE
            }

            // Products with SKUs show a min–max range with a suggested range; others show the
            // single price with its suggested price. Both paths pass the points pairs.
            if (data.hasSku) {
                priceView.setPriceRange(data.priceRangeMin, data.priceRangeMax, data.suggestPriceRangeMin, data.suggestPriceRangeMax, data.pointsPayPairsList)
            } else {
                priceView.priceHolder.bindPrice(data.price, data.suggestPrice, data.pointsPayPairsList)
            }

            // The banner and its container are made visible only for a not-yet-started sale that
            // has a start time. The start time is formatted into the on-sale template.
            if (SaleStatus.NoStart.name == data.statusDef && data.sellingStartDateTime.time != null) {
                val timeLong = data.sellingStartDateTime.timeLong
                sellerText.text = String.format(itemView.context.getString(StringResourceIds.product_onsale_title),
                        TorlanixDateFormatter(timeLong).apply { format() })

                videoFrame.visibility = View.VISIBLE
                sellerText.visibility = View.VISIBLE
            }
            // When the button is shown, a missing title or image falls back to an empty string,
            // and the first main image supplies the picture.
            if (data.isFavoriteHidden) {
                favoriteButton.visibility = View.GONE
            } else {
                favoriteButton.setFrom(itemView.context.getString(StringResourceIds.ga_data_category_favorite_product_page))
                favoriteButton.setViewType(itemView.context.getString(StringResourceIds.fa_sale_page))
                favoriteButton.setProductInfo(data.title ?: "", data.price.toDouble(), null, data.mainImageList.firstOrNull()?.PicUrl ?: "")
                favoriteButton.setSalePageId(data.salePageId, false)
                favoriteClickListener?.let { favoriteButton.setOnExternalClickListener(it) }
            }

            // Copied out once because the branches below test these flags in several combinations.
            val showPurchaseExtraThreshold = data.showPurchaseExtraThreshold
            val purchaseExtraThresholdAdditionalPrice = data.purchaseExtraThresholdAdditionalPrice
            val isPointTypeProduct = data.isPointTypeProduct
            val isExcludeCyteRoPromotion = data.isExcludeCyteRoPromotion
            val productPointsPairs = data.pointsPayPairsList

            // The note needs both the flag and an amount. The amount is multiplied by the exchange
            // rate for the configured currency, then formatted with a clone of the formatter's
            // DecimalFormat; e.g. 100 at a rate of 0.5 is formatted from 50.
            if (showPurchaseExtraThreshold && purchaseExtraThresholdAdditionalPrice != null) {
                val template = itemView.context.getString(StringResourceIds.product_annotation_purchase_extra_threshold)
                // checkNotNull throws IllegalStateException with this message if
                // PriceFormatHelper.init() has not run yet.
                val priceFormatHelper = checkNotNull(PriceFormatHelper.instance) {
                    "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
                }
                val priceFormatter = PriceFormatter(LocaleHelper.getCurrencyInfo(priceFormatHelper.currencySettings.getCurrencyCode()))
                val currencySettings = checkNotNull(PriceFormatHelper.instance) {
                    "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
                }.currencySettings
                val exchangeRate = LocaleHelper.getExchangeRate(currencySettings, currencySettings.getCurrencyCode())
                val additionalPrice = (priceFormatter.decimalFormat.clone() as DecimalFormat)
                        .format(purchaseExtraThresholdAdditionalPrice.multiply(exchangeRate))
                val extraThresholdText = String.format(template, additionalPrice)
                extraLayout.visibility = View.VISIBLE
                label0Text.text = extraThresholdText
            }

            // Four cases decide the notes under the price. With neither a points product nor a
            // threshold note, favoriteLayout is hidden, and tagsLayout shows only for an excluded
            // product, 10dp under the price barrier. Otherwise favoriteLayout always shows and
            // tagsLayout shows only when excluded. favoriteLayout then sits 2dp under the
            // threshold note when that note shows, else 10dp under the price barrier.
            if (!isPointTypeProduct && !showPurchaseExtraThreshold) {
                if (isExcludeCyteRoPromotion) {
                    favoriteLayout.visibility = View.GONE
                    tagsLayout.visibility = View.VISIBLE
                    shippingText.setText(StringResourceIds.product_plus_exclude_promotion_and_cytero_when_is_point_pay_product)
                    connectConstraint(binding.tagsLayout.id, ConstraintSet.TOP, binding.priceBarrier.id, ConstraintSet.BOTTOM, DisplayUtils.dpToPx(10f, AppContext.getResources().displayMetrics))
                } else {
                    favoriteLayout.visibility = View.GONE
                    tagsLayout.visibility = View.GONE
                }
            } else {
                // The exclusion text here uses the points-pay wording without the cytero clause
                // used in the branch above.
                if (isExcludeCyteRoPromotion) {
                    favoriteLayout.visibility = View.VISIBLE
                    tagsLayout.visibility = View.VISIBLE
                    shippingText.setText(StringResourceIds.product_plus_exclude_promotion_when_is_point_pay_product)
                } else {
                    favoriteLayout.visibility = View.VISIBLE
                    tagsLayout.visibility = View.GONE
                }
                if (showPurchaseExtraThreshold) {
                    connectConstraint(binding.favoriteLayout.id, ConstraintSet.TOP, binding.extraLayout.id, ConstraintSet.BOTTOM, DisplayUtils.dpToPx(2f, AppContext.getResources().displayMetrics))
                } else {
                    connectConstraint(binding.favoriteLayout.id, ConstraintSet.TOP, binding.priceBarrier.id, ConstraintSet.BOTTOM, DisplayUtils.dpToPx(10f, AppContext.getResources().displayMetrics))
                }
            }
            // Each points–price pair becomes one tag text, formatted with the localized points
            // label. The tags are added with a text size of 12 and the given background and text
            // colors.
            if (isPointTypeProduct) {
                label4Text.visibility = View.VISIBLE
                secondTagView.visibility = View.VISIBLE

                // Destructuring needs each element of pointsPayPairsList to provide component1 and
                // component2, taken as points and price in that order.
                val tagText = productPointsPairs
                        .map { (productPoint, productPrice) ->
                            PointsTextFormatter.format(productPoint, itemView.context.getString(StringResourceIds.points), productPrice)
                        }
                val tagBackgroundColor = itemView.context.getColor(R.color.cms_color_black_20)
                val tagTextColor = itemView.context.getColor(R.color.cms_color_black_94)
                secondTagView.addTags(tagText, tagBackgroundColor, 12f, tagTextColor, tagTextColor)
            } else {
                label4Text.visibility = View.GONE
                secondTagView.visibility = View.GONE
            }
            val showAlreadySoldCount = data.showAlreadySoldCount
            // The stock count shows only when stock display is on, the product has no SKUs, stock
            // is above zero and the status is not NoStart. For example, a NoStart product with 5
            // in stock shows no count.
            val showStockCount = data.showStockQty && !data.hasSku && data.stockCount > 0 && SaleStatus.NoStart.name != data.statusDef
            val alreadySoldCount = data.alreadySoldCount
            val stockCount = data.stockCount

            label5Text.apply {
                // The sold count is shown whenever the flag is set, including a count of zero.
                if (showAlreadySoldCount) {
                    visibility = View.VISIBLE
                    text = String.format(itemView.context.getString(StringResourceIds.product_already_sold), alreadySoldCount.toString())
                } else {
                    visibility = View.GONE
                }
            }
            if (showStockCount) {
                label6Text.apply {
                    text = String.format(itemView.context.getString(StringResourceIds.product_stock_qty), stockCount.toString())
                    visibility = View.VISIBLE
                }
                // The stock line goes 2dp under the sold count when that shows, otherwise 12dp
                // under secondTagView.
                if (showAlreadySoldCount) {
                    connectConstraint(binding.label6Text.id, ConstraintSet.TOP, binding.label5Text.id, ConstraintSet.BOTTOM, DisplayUtils.dpToPx(2f, AppContext.getResources().displayMetrics))
                } else {
                    connectConstraint(binding.label6Text.id, ConstraintSet.TOP, binding.secondTagView.id, ConstraintSet.BOTTOM, DisplayUtils.dpToPx(12f, AppContext.getResources().displayMetrics))
                }
            } else {
                label6Text.visibility = View.GONE
            }
            // Shipping text is set only when majorList is non-null and non-empty and locationId is
            // 0, and only the first entry is read. Each case fills labels through showShippingInfo
            // and showPreOrderInfo. Type values outside 1 to 8 set no shipping text.
            data.majorList?.let { shippingTypeList ->
                val isBookingMode = data.locationId == 0
                if (shippingTypeList.isNotEmpty() && isBookingMode) {
                    val isBooking = data.isBooking
                    shippingTypeList.firstOrNull()?.let { shippingInfoBean ->
                        when (shippingInfoBean.ShippingTypeDef) {
                            // Type 1 adds only the booking description, and only when isBooking is
                            // set.
                            1 -> {
                                if (isBooking) showShippingInfo(getBookingDescription(data))
                            }
                            // Type 2 with booking shows the pre-order label and the booking
                            // description. Without booking, it shows the shipping date in the
                            // type-2 template, and a missing date leaves both labels untouched.
                            2 -> {
                                if (isBooking) {
                                    showPreOrderInfo(itemView.context.getString(StringResourceIds.product_shipping_type_pre_order))
                                    showShippingInfo(getBookingDescription(data))
                                } else {
                                    val preOrderDate = shippingInfoBean.ShippingDate
                                    if (preOrderDate != null) {
                                        val preOrderDateString = TorlanixDateFormatter(preOrderDate.timeLong).toString()
                                        showPreOrderInfo(itemView.context.getString(StringResourceIds.product_shipping_type_pre_order))
                                        showShippingInfo(String.format(itemView.context.getString(StringResourceIds.product_annotaion_shippingInfo_for_type2), preOrderDateString))
                                    }
                                }
                            }
                            // Type 3 without booking fills the waiting-day template when a day
                            // count exists. With no count, only the not-set text appears, and it
                            // goes into the pre-order label rather than the info label.
                            3 -> {
                                if (isBooking) {
                                    showShippingInfo(getBookingDescription(data))
                                    showPreOrderInfo(itemView.context.getString(StringResourceIds.product_shipping_type_customize))
                                } else {
                                    if (shippingInfoBean.ShippingWaitingDays != null) {
                                        showShippingInfo(String.format(itemView.context.getString(StringResourceIds.product_annotaion_shippingInfo_for_type3_or_type6),
                                                shippingInfoBean.ShippingWaitingDays))
                                    } else {
                                        showPreOrderInfo(itemView.context.getString(StringResourceIds.product_annotaion_shippingInfo_for_type3_not_set))
                                    }
                                }
                            }
                            // Type 4 picks the info text by isBooking but sets the specify label
                            // in both cases, after the info text.
                            4 -> {
                                if (isBooking) {
                                    showShippingInfo(getBookingDescription(data))
                                } else {
                                    showShippingInfo(itemView.context.getString(StringResourceIds.product_annotaion_shippingInfo_for_type4))
                                }
                                showPreOrderInfo(itemView.context.getString(StringResourceIds.product_shipping_type_specify))
                            }
                            // Type 5 ignores isBooking. It needs a start date, and a missing end
                            // date fills the template with an empty string.
                            5 -> {
                                val startDate = shippingInfoBean.ShippingDate
                                if (startDate != null) {
                                    showPreOrderInfo(itemView.context.getString(StringResourceIds.product_shipping_type_pre_order))
                                    val startDateString = TorlanixDateFormatter(startDate.timeLong)
                                    val endDateString = shippingInfoBean.ShippingEndDate?.let { TorlanixDateFormatter(it.timeLong) } ?: ""
                                    showShippingInfo(String.format(itemView.context.getString(StringResourceIds.product_annotaion_shippingInfo_for_type5),
                                            startDateString, endDateString))
                                }
                            }
                            // Type 6 with no waiting days shows only the not-set info text, with
                            // no pre-order label. Booking takes precedence over the waiting-day
                            // check.
                            6 -> {
                                if (isBooking) {
                                    showPreOrderInfo(itemView.context.getString(StringResourceIds.product_shipping_type_pre_order))
                                    showShippingInfo(getBookingDescription(data))
                                } else if (shippingInfoBean.ShippingWaitingDays == null) {
                                    showShippingInfo(itemView.context.getString(StringResourceIds.product_annotaion_shippingInfo_for_type6_not_set))
                                } else {
                                    showPreOrderInfo(itemView.context.getString(StringResourceIds.product_shipping_type_pre_order))
                                    showShippingInfo(String.format(itemView.context.getString(StringResourceIds.product_annotaion_shippingInfo_for_type3_or_type6),
                                            shippingInfoBean.ShippingWaitingDays))
                                }
                            }
                            // Type 7 always shows the two explanation views. The frequency label
                            // and its description appear only when OrderFrequencySelectionDesc is
                            // set.
                            7 -> {
                                binding.stockText.visibility = View.VISIBLE
                                binding.titleText.visibility = View.VISIBLE
                                binding.stockText.text = itemView.context.getString(StringResourceIds.product_what_is_regular_order)
                                binding.titleText.text = itemView.context.getString(StringResourceIds.product_regular_order_description)
                                if (shippingInfoBean.OrderFrequencySelectionDesc != null) {
                                    showPreOrderInfo(itemView.context.getString(StringResourceIds.product_shipping_type_regular_order))
                                    showShippingInfo(shippingInfoBean.OrderFrequencySelectionDesc)
                                }
                            }
                            // Type 8 fills the explanation text with a red-highlighted description
                            // chosen by the sign of PickupPeriodDays and by hasSku. It then shows
                            // the refund title and description.
                            8 -> {
                                binding.stockText.visibility = View.VISIBLE
                                binding.titleText.visibility = View.VISIBLE
                                binding.stockText.text = itemView.context.getString(StringResourceIds.product_partial_pickup_expire_title)
                                // A negative pickup period means the pickup has no deadline
                                if (shippingInfoBean.PickupPeriodDays < 0) {
                                    if (data.hasSku) {
                                        binding.titleText.text = itemView.context.getString(StringResourceIds.product_partial_pickup_no_expired_date_no_sku_description)
                                    } else {
                                        val template = itemView.context.getString(StringResourceIds.product_partial_pickup_deadline_description_unlimit)
                                        // With no SKU property set, or a null CartonQty, the
                                        // quantity reads "0".
                                        val cartonQty = data.skuPropertySets.firstOrNull()?.CartonQty?.toString() ?: "0"
                                        // The start index from findArgPositions plus the
                                        // quantity's length bounds the colored span. For example,
                                        // a start of 6 with quantity "12" colors indices 6 and 7,
                                        // since the end is exclusive. first() throws
                                        // NoSuchElementException on an empty list.
                                        val startPosition = template.findArgPositions(cartonQty).first()
                                        val endPosition = cartonQty.length + startPosition

                                        val description = String.format(template, cartonQty)
                                        val spanString = SpannableStringBuilder(description)
                                        val greyColor = ContextCompat.getColor(itemView.context, R.color.cms_color_regularRed)

                                        spanString.setSpan(ForegroundColorSpan(greyColor), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        binding.titleText.text = spanString
                                    }
                                } else {
                                    if (data.hasSku) {
                                        val template = itemView.context.getString(StringResourceIds.product_partial_pickup_expire_description_has_sku)
                                        // The day count is first formatted into the unit template,
                                        // and that whole string is then both the argument placed
                                        // in the description and the text that gets colored.
                                        val unitDays = String.format(itemView.context.getString(StringResourceIds.unit_days), shippingInfoBean.PickupPeriodDays)
                                        // A missing position falls back to 0 here, so the span
                                        // starts at the beginning of the description instead of
                                        // throwing.
                                        val first = template.findArgPositions(unitDays).firstOrNull() ?: 0
                                        val length = unitDays.length
                                        val description = String.format(template, unitDays)
                                        val spanString = SpannableStringBuilder(description)
                                        val color = itemView.context.getColor(R.color.cms_color_regularRed)

                                        spanString.setSpan(ForegroundColorSpan(color), first, length + first, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        binding.titleText.text = spanString
                                    } else {
                                        val template = itemView.context.getString(StringResourceIds.product_partial_pickup_expire_description_no_sku)
                                        // An empty set gives "0"; otherwise the first set's
                                        // CartonQty is interpolated as it is.
                                        val cartonQty = if (data.skuPropertySets.isEmpty()) "0" else "${data.skuPropertySets[0].CartonQty}"
                                        val unitDays = String.format(itemView.context.getString(StringResourceIds.unit_days), shippingInfoBean.PickupPeriodDays)

                                        // list[0] is taken as the quantity's start and list[1] as
                                        // the day text's start. A list shorter than two throws
                                        // IndexOutOfBoundsException at the setSpan calls.
                                        val list = template.findArgPositions(cartonQty, unitDays)

                                        val description = String.format(template, cartonQty, unitDays)
                                        val spanString = SpannableStringBuilder(description)

                                        spanString.setSpan(ForegroundColorSpan(itemView.context.getColor(R.color.cms_color_regularRed)), list[0], list[0] + cartonQty.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        spanString.setSpan(ForegroundColorSpan(itemView.context.getColor(R.color.cms_color_regularRed)), list[1], list[1] + unitDays.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        binding.titleText.text = spanString
                                    }

                                }
                                // Every type-8 path ends by showing the refund title and
                                // description, whatever the pickup period.
                                binding.originalPriceText.visibility = View.VISIBLE
                                binding.subtitleText.visibility = View.VISIBLE

                                binding.originalPriceText.text = itemView.context.getString(StringResourceIds.product_partial_pickup_refund_title)
                                binding.subtitleText.text = itemView.context.getString(StringResourceIds.product_partial_pickup_refund_description)
                            }
                        }
                    }
                }
            }

            // A non-empty brand name gets a click dispatcher carrying that name; an empty or null
            // name hides the brand text.
            val brandName = data.brandName
            if (!brandName.isNullOrEmpty()) {
                brandText.setOnClickListener(ClickDispatcher(
                        this@ProductPagerViewHolder,
                        brandName))
                brandText.visibility = View.VISIBLE
            } else {
                brandText.visibility = View.GONE
            }
            val reviewPreview = data.salePageReviewPreview
            val salePageId = data.salePageId
            // The review header is visible only when reviews are enabled and at least one exists.
            // Its star text and summary are still filled in either way.
            if (reviewPreview.isEnable && reviewPreview.totalReviewQty > 0) {
                skuSection.root.visibility = View.VISIBLE
            } else {
                skuSection.root.visibility = View.GONE
            }
            val stars = reviewPreview.averageStarLevel
            skuSection.priceText.text = LongFieldMath.formatDecimal(stars, 1)
            // LinkMovementMethod makes clickable spans in the summary respond to taps. The summary
            // is built from the review count and the sale page ID, with ReviewTitleLambda as the
            // click target.
            skuSection.nameText.movementMethod = LinkMovementMethod.getInstance()
            skuSection.nameText.text = ReviewSummaryFormatter.buildReviewSummary(itemView.context, reviewPreview.totalReviewQty, salePageId.toString(), ReviewTitleLambda(this@ProductPagerViewHolder, salePageId))

            // The product type comes from the first majorList entry. An empty list passes an empty
            // string to ProductTypeDef.from.
            if (ProductTypeDef.from(data.majorList.firstOrNull()?.ProductTypeDef ?: "") == ProductTypeDef.Virtual) {
                val voucherView = binding.voucherDirection
                // The direction content is inflated only the first time it is shown
                if (voucherView.visibility != View.VISIBLE) {
                    // Inflation attaches the direction layout under voucherView. It must come
                    // before the lookups below, which throw if the inflated layout lacks any of
                    // these IDs.
                    LayoutInflater.from(voucherView.context).inflate(R.layout.custom_e_voucher_direction_view, voucherView)
                    val divider = requireChildView<View>(voucherView, ViewIds.e_voucher_direction_divider)
                    val firstIcon = requireChildView<IconTextView>(voucherView, ViewIds.e_voucher_direction_icon_1)
                    val secondIcon = requireChildView<IconTextView>(voucherView, ViewIds.e_voucher_direction_icon_2)
                    val directionDescriptionText = requireChildView<TextView>(voucherView, ViewIds.e_voucher_direction_text_description)
                    val moreText = requireChildView<TextView>(voucherView, ViewIds.e_voucher_direction_text_more)
                    DranoToDirectionViewBinding(voucherView, divider, firstIcon, secondIcon, directionDescriptionText, moreText)
                    moreText.text = voucherView.context.getString(StringResourceIds.product_e_voucher_direction_more)
                    // The icon font is loaded from assets on this first show. The right-arrow
                    // glyph is drawn in that font by AlignedTypefaceSpan, sized to the text's line
                    // height, and appended after the "more" label.
                    val typeface = Typeface.createFromAsset(voucherView.context.assets, "fonts/iconEditor.ttf")
                    val arrowIcon = voucherView.context.getString(StringResourceIds.icon_common_right)
                    val arrowSpan = SpannableStringBuilder(arrowIcon)
                    arrowSpan.setSpan(AlignedTypefaceSpan(arrowIcon, typeface, moreText.lineHeight), 0,
                            arrowIcon.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    moreText.append(arrowSpan)
                    moreText.setOnClickListener(DispatchClickListener(voucherView))
                    // Setting VISIBLE last marks the view as filled, so the check above skips
                    // inflation on later binds.
                    voucherView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Both booking dates present selects the range template. If either date is missing,
     * bookingDays 0 gives the fixed tomorrow text and any other count the early template. For
     * example, a start date with no end date and bookingDays 3 takes the early template. Both
     * templates are filled from a DateRange built from the day count and both dates.
     */
    fun getBookingDescription(data: ProductHeaderModel): String {
        val dateRange = DateRange(data.bookingDays, data.bookingStartDate, data.bookingEndDate)
        val directionType = if (data.bookingStartDate == null || data.bookingEndDate == null) DranoToDirection.EARLY else DranoToDirection.RANGE

        return if (directionType == DranoToDirection.RANGE) {
            String.format(itemView.context.getString(StringResourceIds.product_booking_date_by_range_description),
                    dateRange.toDisplayString())
        } else {
            if (data.bookingDays == 0) {
                itemView.context.getString(StringResourceIds.product_booking_date_by_early_description_tomorrow)
            } else {
                String.format(itemView.context.getString(StringResourceIds.product_booking_date_by_early_description),
                        dateRange.toDisplayString())
            }
        }
    }

    /**
     * Holds the running fade, so the next call can cancel it before starting a new one.
     */
    var hintAnimator: Animator? = null
    /**
     * Cancels any pending fade, resets the counter to opaque, then waits 3000 ms and fades it to
     * alpha 0 over 50 ms. Cancelling first keeps an older animator from hiding the counter early,
     * while it is meant to be showing.
     */
    fun fadeOutPageIndicator() {
        hintAnimator?.cancel()
        binding.descriptionText.alpha = 1f
        hintAnimator = ObjectAnimator.ofFloat(
                binding.descriptionText,
                "alpha",
                1f,
                0f
        ).apply {
            startDelay = 3000L
            duration = 50L
            start()
        }
    }

    /**
     * Shows the info label and sets its text, used by the shipping cases in bind2.
     */
    fun showShippingInfo(text: String) {
        binding.label1Text.visibility = View.VISIBLE
        binding.label1Text.text = text
    }

    /**
     * Shows the pre-order label and sets its text. The shipping cases call this before or after
     * showShippingInfo, depending on the type.
     */
    fun showPreOrderInfo(text: String) {
        binding.label2Text.visibility = View.VISIBLE
        binding.label2Text.text = text
    }

    /**
     * Copies contentLayout's current constraints, replaces the one connection on startSide, and
     * applies the set back, so earlier changes made through this method stay in place. Both IDs
     * must belong to direct children of contentLayout, and the margin is in pixels.
     */
    fun connectConstraint(startId: Int, startSide: Int, endId: Int, endSide: Int, margin: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.contentLayout)
        constraintSet.connect(startId, startSide, endId, endSide, margin)
        constraintSet.applyTo(binding.contentLayout)
    }

    /**
     * A marker type with no members, used only as the type of viewHolderListener.
     */
    interface ViewHolderListener

    companion object {
        const val initialIndex = 0

        // Finds a required child view, failing like a generated view binding when it is missing
        private fun <T : View> requireChildView(parent: View, id: Int): T =
                ViewBindings.findChildViewById<T>(parent, id)
                        ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
