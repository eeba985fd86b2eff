/*
 * Shows one shipping option as a selectable row in a checkout list. bind reads a ShippingTypeItem
 * and an optional list of shop display settings, then drives this view's setters through
 * presenter.view in a fixed order: check state and recommend tag, the fee line, the display name
 * chosen by ShippingType, coupon, promote and promotion tags, delivery description rows, and
 * finally the click listeners. The setters either overwrite text and visibility of child views
 * found by id, or append freshly inflated rows to the description and tag containers. Positive
 * fees are formatted through PriceFormatHelper, which must already be initialized.
 */
package app.shipping

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.torlanix.R

import app.config2.DefaultPrefValues
import app.locale.LocaleHelper.getCurrencyInfo
import app.locale.LocaleHelper.getExchangeRate
import app.favorite2.RoundedBackgroundSpan
import app.favorite2.SpannableHelper
import price.FormattedAmount
import price.PriceFormatHelper
import price.PriceFormatter
import viewutil.RankIconBinder

import app.resources6.DrawableIds

import app.resources6.ResourceIds

import app.clicks.ClickDispatcher as ShippingDesClickListener
import app.shoppingcart.checkout.ShippingTypeItem
import colors.ThemeProvider
import display.DisplayUtils
import theme.DrawableBuilder
import theme.ThemeManager
import app.util2.isBlankOrNull
import viewutil.lazyView
import app.util3.DateUtils
import com.torlanix.data.model.cytero.ShippingCouponDetail
import com.torlanix.data.model.shoppingcart.v4.DeliveryType
import com.torlanix.data.model.shoppingcart.v4.FeeTypeDef
import com.torlanix.data.model.shoppingcart.v4.PayShippingPromotion
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist.StoreListType
import java.math.BigDecimal
import shipping.ShippingType

/**
 * The content layout is inflated into this view by the init block at the end of the class. The
 * child views are found by id only when first accessed, which is after construction.
 */
class ShippingRadioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbstractShippingTypeView(context, null, defStyleAttr) {
    /**
     * One inflater serves the root layout, each delivery description row and each tag row.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Set by setOnCheckRadioClickListener.
     */
    var checkRadioClickListener: ShippingTypeListener? = null
    private val mRadioBtn by lazyView<RadioButton>(ResourceIds.shipping_radio_btn)
    private val mDisplayName by lazyView<TextView>(ResourceIds.shipping_radio_displayname)
    private val mIcon by lazyView<ImageView>(ResourceIds.shipping_radio_icon)
    private val mOtherOption by lazyView<TextView>(ResourceIds.shipping_radio_other_option)
    private val mShippingDes by lazyView<LinearLayout>(ResourceIds.shipping_radio_description)
    private val mShippingRadioTagLayout by lazyView<LinearLayout>(ResourceIds.shipping_radio_tag_layout)
    private val mStorePickUp by lazyView<TextView>(ResourceIds.shipping_radio_store_pickup)
    private val mTotalFee by lazyView<TextView>(ResourceIds.shipping_radio_totalfee)
    private val mOriginalFee by lazyView<TextView>(ResourceIds.shipping_radio_original_fee)
    private val mDiscountHint by lazyView<TextView>(ResourceIds.shipping_radio_discount_hint)
    private val mRecommendTag by lazyView<TextView>(ResourceIds.shipping_radio_recommend_tag)
    /**
     * Kotlin runs initializers and init blocks in declaration order. This is created before init
     * inflates the layout, and bind reaches every setter through presenter.view.
     */
    val presenter = ShippingViewState(this)
    /**
     * Several steps read wrapper.shippingType and its deliveryTypeList without a safe call, so
     * both must be non-null. The order matters: setRadioCheckState runs first because
     * addDeliveryDescription picks its colors from isSelected.
     */
    override fun bind(position: Int, wrapper: ShippingTypeItem, list: List<ShopShippingTypeDisplaySettingDetail>?) {
        presenter.position = position
        presenter.view.setRadioCheckState(wrapper.isSelected)
        // DranoTo options never show the recommend tag, whatever isRecommand says.
        presenter.view.setRecommendTag(if (ShippingType.from(wrapper.shippingType.shippingProfileTypeDef) == ShippingType.DranoTo) false else wrapper.shippingType?.isRecommand ?: false)
        // If any selected delivery type enables the combined-trades order fee, only the plain
        // total is shown, even when a discount exists.
        val enableCombineTrades = wrapper.shippingType.deliveryTypeList.any { it.isSelected == true && it.enabledCombineTradesOrderFee == true }
        val totalFeeValue = wrapper.shippingType?.totalFee?.toDouble()
        // Example: totalFee 60 and fee 80 compare unequal as doubles, so 60 is shown with 80
        // struck through. A null totalFee never counts as discounted.
        val isFeeDiscounted = totalFeeValue != null && totalFeeValue != wrapper.shippingType?.fee?.toDouble()
        if (isFeeDiscounted && !enableCombineTrades) {
            presenter.view.setTotalFeeWithOriginal(wrapper.isSelected, wrapper.shippingType?.totalFee ?: BigDecimal.ZERO, wrapper.shippingType?.fee ?: BigDecimal.ZERO)
        } else {
            presenter.view.setTotalFee(wrapper.isSelected, wrapper.shippingType?.totalFee ?: BigDecimal.ZERO)
        }
        val originalName = wrapper.shippingType?.name.orEmpty()
        val profileType = ShippingType.from(wrapper.shippingType.shippingProfileTypeDef)
        // LocationPickup also gets a store-list link, Domestic or Abroad by wrapper.isDomestic.
        // Unknown leaves the name view as it is.
        when (profileType) {
            ShippingType.LocationPickup -> presenter.view.setLocationPickupName(originalName, wrapper.isSelected, if (wrapper.isDomestic) StoreListType.Domestic else StoreListType.Abroad)
            ShippingType.Oversea -> {
                // Oversea names the row after its first delivery type. An empty typeName falls
                // back to the profile wording in resolveDisplayName.
                val firstDeliveryType = wrapper.shippingType?.deliveryTypeList?.firstOrNull()
                presenter.view.setProfileDisplayName(firstDeliveryType?.typeName.orEmpty(), wrapper.isSelected, profileType)
            }
            ShippingType.RetailStoreDelivery -> presenter.view.setRetailStoreDeliveryDisplayName(wrapper.isSelected)
            ShippingType.BelsaDex -> presenter.view.setBelsaDexDisplayName(wrapper.isSelected)
            ShippingType.DranoTo -> presenter.view.setDranoToDeliveryDisplayName(wrapper.isSelected)
            ShippingType.Unknown -> {
            }
            else -> presenter.view.setProfileDisplayName(originalName, wrapper.isSelected, profileType)
        }
        // For Oversea, any delivery type with a non-zero coupon slave id counts. Other profiles
        // need that type to also be selected. The coupon tag still needs wrapper.couponDetail.
        val hasCouponSlave = if (ShippingType.from(wrapper.shippingType.shippingProfileTypeDef) == ShippingType.Oversea) {
            wrapper.shippingType.deliveryTypeList.find { it.shippingCouponSlaveId != 0L } != null
        } else {
            wrapper.shippingType.deliveryTypeList.find { it.shippingCouponSlaveId != 0L && it.isSelected } != null
        }
        val couponDetail: ShippingCouponDetail? = wrapper.couponDetail
        if (hasCouponSlave && couponDetail != null) {
            presenter.view.addCouponTag(couponDetail.ticketDisplayText.orEmpty())
        }
        val deliveryTypeList: List<DeliveryType?> = wrapper.shippingType?.deliveryTypeList.orEmpty()
        var selectedDeliveryType: ShopShippingTypeDisplaySettingDetail? = null
        if (list != null) {
            // The outer loop walks deliveryTypeList in order, and both loops stop at the first
            // delivery id that equals a detail's shopShippingTypeId. Delivery types with a null id
            // never match, and a null entry in either list throws at the !!.
            for (deliveryType in deliveryTypeList) {
                var isDeliveryFound = false
                val id = deliveryType!!.id
                for (detail in list) {
                    if (id != null && id == detail!!.shopShippingTypeId) {
                        isDeliveryFound = true
                        selectedDeliveryType = detail
                    }
                    if (isDeliveryFound) {
                        break
                    }
                }
                if (isDeliveryFound) {
                    break
                }
            }
        }
        // The promote tag shows only while its displayEndDateTime is later than the current time.
        if (selectedDeliveryType != null && selectedDeliveryType.displayEndDateTime.timeLong > DateUtils.currentTimeMillis()) {
            var shippingTagText = ""
            var shippingTagMessage = ""
            // Two or more texts give a tag plus a message, and extra entries are ignored. One text
            // gives a tag with an empty message. An empty list gives an empty tag.
            if (selectedDeliveryType.displayText.size >= 2) {
                shippingTagText = selectedDeliveryType.displayText[0]
                shippingTagMessage = selectedDeliveryType.displayText[1]
            } else if (selectedDeliveryType.displayText.size >= 1) {
                shippingTagText = selectedDeliveryType.displayText[0]
            }
            presenter.view.addPromoteTag(shippingTagText, selectedDeliveryType.colorCode, shippingTagMessage)
        }
        val payShippingPromotionList = wrapper.shippingType?.payShippingPromotionList
        if (payShippingPromotionList != null) {
            // Each pay-shipping promotion adds its own tag row, in list order, after any coupon
            // and promote tags.
            for (payShippingPromotion in payShippingPromotionList) {
                presenter.view.addPromotionTag(payShippingPromotion)
            }
        }
        val normalDeliveryType: MutableList<DeliveryType?> = mutableListOf()
        val refrigeratorDeliveryType: MutableList<DeliveryType?> = mutableListOf()
        val freezerDeliveryType: MutableList<DeliveryType?> = mutableListOf()
        // Delivery types are grouped by temperature name. A type matching none of Normal,
        // Refrigerator or Freezer is left out of temperatureDeliveryTypeList, so it never gets a
        // description row.
        for (deliveryType in wrapper.shippingType.deliveryTypeList) {
            if (deliveryType.temperatureTypeDef == TemperatureTypeDef.Normal.name) {
                normalDeliveryType.add(deliveryType)
            } else if (deliveryType.temperatureTypeDef == TemperatureTypeDef.Refrigerator.name) {
                refrigeratorDeliveryType.add(deliveryType)
            } else if (deliveryType.temperatureTypeDef == TemperatureTypeDef.Freezer.name) {
                freezerDeliveryType.add(deliveryType)
            }
        }
        val temperatureDeliveryTypeList: MutableList<DeliveryType?> = mutableListOf()
        temperatureDeliveryTypeList.addAll(normalDeliveryType)
        temperatureDeliveryTypeList.addAll(refrigeratorDeliveryType)
        temperatureDeliveryTypeList.addAll(freezerDeliveryType)
        // Example: two Normal types and one Freezer type make the other-option link visible.
        // RetailStoreDelivery never shows it, whatever the counts.
        presenter.view.setOtherOption((normalDeliveryType.size > 1 || refrigeratorDeliveryType.size > 1 || freezerDeliveryType.size > 1) && ShippingType.from(wrapper.shippingType.shippingProfileTypeDef) != ShippingType.RetailStoreDelivery)
        when (ShippingType.from(wrapper.shippingType.shippingProfileTypeDef)) {
            ShippingType.Oversea -> {
                // Oversea always describes deliveryTypeList[0] and shows the weight info icon,
                // with that type's id or -1. An empty list throws here.
                val shippingWeightProfile = ShippingWeightProfile(true, wrapper.shippingType.deliveryTypeList[0]?.id ?: -1, true)
                val deliveryType = wrapper.shippingType.deliveryTypeList[0]
                presenter.view.addDeliveryDescription(presenter.view.context.getString(R.string.shoppingcart_shipping_oversea) + presenter.view.toDescriptionText(deliveryType.description), deliveryType.canBookingPickupDate(), shippingWeightProfile)
            }
            ShippingType.RetailStoreDelivery, ShippingType.BelsaDex -> {
                // RetailStoreDelivery and BelsaDex describe only the first selected delivery type,
                // with the weight icon hidden. With none selected, no row is added.
                val retailStoreDelivery = wrapper.shippingType.deliveryTypeList.find { it.isSelected }
                if (null != retailStoreDelivery) {
                    presenter.view.addDeliveryDescription(PriceFormatHelper.getStringBeginWithNumber(retailStoreDelivery.description), retailStoreDelivery.canBookingPickupDate(), ShippingWeightProfile(false, -1, false))
                }
            }
            else -> for (deliveryType in temperatureDeliveryTypeList) {
                // Each selected type gets a row, in the order Normal, Refrigerator, Freezer. The
                // info icon appears only when originalFeeTypeDef equals the WeightBilling value.
                if (deliveryType!!.isSelected) {
                    val weightProfile = ShippingWeightProfile(deliveryType.originalFeeTypeDef == FeeTypeDef.WeightBilling.value, deliveryType.id ?: -1, false)
                    presenter.view.addDeliveryDescription(deliveryType.typeName + presenter.view.toDescriptionText(deliveryType.description), deliveryType.canBookingPickupDate(), weightProfile)
                }
            }
        }
        // The other-option link and the whole row both capture the same wrapper. They differ only
        // by the last argument.
        mOtherOption.setOnClickListener(ShippingClickListener(this, wrapper, 0))
        setOnClickListener(ShippingClickListener(this, wrapper, 1))
    }

    override fun setOnCheckRadioClickListener(clickListener: ShippingTypeListener?) {
        checkRadioClickListener = clickListener
    }

    /**
     * A null, empty or blank name falls back to the profile's own wording. Example: "" for
     * RetailStoreDelivery yields that type's wording.
     */
    private fun resolveDisplayName(name: String?, profileDef: ShippingType): String {
        return if (name.isBlankOrNull()) profileDef.getWording(context) else name.orEmpty()
    }

    /**
     * Null becomes an empty string. When bold, one StyleSpan covers the whole string.
     */
    private fun toBoldText(string: String?, isBold: Boolean): CharSequence {
        return string?.let {
            if (isBold) {
                val spannableString = SpannableString(string)
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString
            } else {
                it
            }
        } ?: ""
    }

    /**
     * Formats the prices in the description and wraps the result in parentheses when the description is not empty.
     */
    private fun toDescriptionText(description: String): String {
        // The emptiness check looks at the raw description, not the formatted one.
        val internalDescription = PriceFormatHelper.getStringBeginWithNumber(description)
        return if (description.isNotEmpty()) context.getString(R.string.shoppingcart_text_with_parentheses, internalDescription) else internalDescription
    }

    /**
     * @param displayName String to display.
     * @param isBold      Display as bold text if true. Otherwise just normal text.
     * @param profileDef  ProfileDef.
     */
    fun setProfileDisplayName(displayName: String?, isBold: Boolean, profileDef: ShippingType) {
        val name = resolveDisplayName(displayName, profileDef)
        @DrawableRes val iconId = profileDef.shoppingCartIconId
        val text = toBoldText(name, isBold)
        // A profile without an icon id leaves the icon's visibility and image as they were.
        if (iconId != null) {
            mIcon.visibility = VISIBLE
            mIcon.setImageResource(iconId)
        }
        mDisplayName.text = text
    }

    fun setDranoToDeliveryDisplayName(isBold: Boolean) {
        // An empty name always takes the fallback, so this row shows the DranoTo wording.
        val name = resolveDisplayName("", ShippingType.DranoTo)
        val text = toBoldText(name, isBold)
        mDisplayName.text = text
    }

    fun setLocationPickupName(name: String?, isBold: Boolean, storeListType: StoreListType) {
        // The store-list link is shown only on this path, and tapping it passes storeListType on
        // to ShippingDesClickListener.
        mStorePickUp.visibility = VISIBLE
        mStorePickUp.text = context.getString(R.string.shoppingcart_store_list)
        mStorePickUp.setOnClickListener(ShippingDesClickListener(this, storeListType))
        val displayName = resolveDisplayName(name, ShippingType.LocationPickup)
        val text = toBoldText(displayName, isBold)
        mDisplayName.text = text
    }

    fun setRetailStoreDeliveryDisplayName(isBold: Boolean) {
        // As with DranoTo, the empty name forces the RetailStoreDelivery wording.
        val name = resolveDisplayName("", ShippingType.RetailStoreDelivery)
        val text = toBoldText(name, isBold)
        mDisplayName.text = text
    }

    fun setBelsaDexDisplayName(isBold: Boolean) {
        // The name is built from a format string and DefaultPrefValues.defaultName, with an empty
        // string when that is null.
        val name = context.getString(R.string.shoppingcart_delivery_retail_store_pickup_store_name, DefaultPrefValues.defaultName ?: "")
        val text = toBoldText(name, isBold)
        mDisplayName.text = text
    }

    fun setTotalFeeWithOriginal(isBold: Boolean, totalFee: BigDecimal, originalFee: BigDecimal) {
        // setTotalFee hides the hint and the original fee, so it must run before both are shown
        // again here.
        setTotalFee(isBold, totalFee)
        mDiscountHint.visibility = VISIBLE
        mOriginalFee.visibility = VISIBLE
        // Assigning paintFlags replaces every existing flag with strike-through alone.
        mOriginalFee.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        // Throws IllegalStateException if PriceFormatHelper was not initialized. Unlike
        // setTotalFee, a zero original fee is still formatted as an amount rather than as free
        // shipping.
        val feeParamsProvider = PriceFormatHelper.instance
                ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
        val formatter = PriceFormatter(getCurrencyInfo(feeParamsProvider.currencySettings.currencyCode))
        mOriginalFee.text = FormattedAmount(formatter, originalFee, getExchangeRate(feeParamsProvider.currencySettings, feeParamsProvider.currencySettings.currencyCode)).showSymbol()
                .toString()
    }

    fun setTotalFee(isBold: Boolean, totalFee: BigDecimal) {
        // Zero or a negative fee shows the free-shipping text and skips PriceFormatHelper
        // entirely. Example: 0 gives the free text, and 0.01 is formatted with the currency
        // symbol.
        if (totalFee <= BigDecimal.ZERO) {
            mTotalFee.text = context.getString(R.string.shoppingcart_free_shipping_fee)
        } else {
            val feeParamsProvider = PriceFormatHelper.instance
                    ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
            val formatter = PriceFormatter(getCurrencyInfo(feeParamsProvider.currencySettings.currencyCode))
            mTotalFee.text = FormattedAmount(formatter, totalFee, getExchangeRate(feeParamsProvider.currencySettings, feeParamsProvider.currencySettings.currencyCode)).showSymbol()
                    .toString()
        }
        // The row defaults to no discount. Only setTotalFeeWithOriginal makes these visible again.
        mDiscountHint.visibility = GONE
        mOriginalFee.visibility = GONE
        val color: Int
        val typeface: Typeface
        // bind passes the selection state as isBold. A selected row shows the fee and the hint in
        // themed red bold, and an unselected one in plain black.
        if (isBold) {
            color = ThemeManager.getTheme().themedColor(resources.getColor(R.color.cms_color_regularRed, null))
            typeface = Typeface.DEFAULT_BOLD
        } else {
            color = resources.getColor(R.color.cms_color_black, null)
            typeface = Typeface.DEFAULT
        }
        mTotalFee.typeface = typeface
        mTotalFee.setTextColor(color)
        mDiscountHint.typeface = typeface
        mDiscountHint.setTextColor(color)
    }

    fun setOtherOption(visible: Boolean) {
        if (visible) {
            mOtherOption.visibility = VISIBLE
        } else {
            mOtherOption.visibility = GONE
        }
    }

    fun setRadioCheckState(state: Boolean) {
        // The radio button ignores taps, so selection changes only through the row's click
        // listener. isSelected on this view mirrors the state and sets the pickup badge colors in
        // addDeliveryDescription.
        mRadioBtn.isClickable = false
        mRadioBtn.isChecked = state
        isSelected = state
    }

    fun setRecommendTag(isRecommend: Boolean) {
        // bind forces this to false for DranoTo before calling it.
        mRecommendTag.visibility = if (isRecommend) VISIBLE else GONE
    }

    fun addDeliveryDescription(deliveryDes: String, canBookingPickupDate: Boolean, shippingWeightProfile: ShippingWeightProfile) {
        // The row is inflated without a parent and is attached only at the end, and only when the
        // description is non-empty.
        @SuppressLint("InflateParams") val temperatureTypeView = inflater.inflate(R.layout.shoppingcart_delivery_temperature_item, null)
        val descriptionView = temperatureTypeView.findViewById<TextView>(ResourceIds.shipping_delivery_description)
        val text: SpannableStringBuilder
        if (canBookingPickupDate) {
            val red: Int
            val backgroundColor: Int
            // Selected rows use a dark badge with yellow stroke. Unselected rows use a grey badge
            // with grey stroke.
            if (isSelected) {
                backgroundColor = R.color.cms_color_black_20
                red = R.color.cms_color_regularYellow
            } else {
                backgroundColor = R.color.cms_color_black_735
                red = R.color.cms_color_black_94
            }
            val imageBoundRadius = 10f
            val imagePadding = 5f
            val imageStrokeWidth = 2f
            val pickupText = context.getString(R.string.shoppingcart_can_book_pickup_date)
            val stringBuilder = SpannableStringBuilder(pickupText + deliveryDes)
            // The rounded badge spans only the pickup prefix, with radius, padding and stroke
            // converted from dp to pixels. The delivery text after it stays plain.
            val span = RoundedBackgroundSpan(Paint.Style.FILL_AND_STROKE, ContextCompat.getColor(context, backgroundColor), ContextCompat.getColor(context, red), DisplayUtils.dpToPx(imageBoundRadius, context.resources.displayMetrics), DisplayUtils.dpToPx(imagePadding, context.resources.displayMetrics), DisplayUtils.dpToPx(imageStrokeWidth, context.resources.displayMetrics))
            stringBuilder.setSpan(span, 0, pickupText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = stringBuilder
        } else {
            text = SpannableStringBuilder(deliveryDes)
        }
        // Three spaces, then an info icon image span, are appended. The description then becomes
        // clickable and hands the weight profile to ShippingDesClickListener.
        if (shippingWeightProfile.isShow) {
            text.append("   ")
            val iconColor = ContextCompat.getColor(context, R.color.cms_color_black)
            val icon = DrawableBuilder.build(context, null, app.resources4.StringResourceIds.icon_info_outline, null, 11f, 1, iconColor, 0)
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            SpannableHelper.addImageSpan(text, icon, 2, 0f)
            descriptionView.setOnClickListener(ShippingDesClickListener(shippingWeightProfile, this))
        }
        descriptionView.text = text
        // The text is built even when deliveryDes is empty, but only a non-empty description adds
        // the row.
        if (deliveryDes.isNotEmpty()) mShippingDes.addView(temperatureTypeView)
    }

    /**
     * Each call appends one row to the tag layout. The message is kept to one line.
     */
    fun addPromotionTag(payShippingPromotion: PayShippingPromotion) {
        val shippingRadioPromotionTagView = inflater.inflate(R.layout.checkoutanddelivery_radio_tag_layout, null)
        val tag = shippingRadioPromotionTagView.findViewById<TextView>(ResourceIds.radio_tag_text)
        val msg = shippingRadioPromotionTagView.findViewById<TextView>(ResourceIds.radio_tag_msg_text)
        msg.setMaxLines(1)
        val tagText = payShippingPromotion.tag?.text.orEmpty()
        val tagTextColor = payShippingPromotion.tag?.color.orEmpty()
        val tagBackground = payShippingPromotion.tag?.backgroundColor.orEmpty()
        tag.setText(tagText)
        // Colors are applied only when ThemeProvider.isValidColor accepts the string. Otherwise
        // the layout's defaults stay and Color.parseColor is never called.
        if (ThemeProvider.isValidColor(tagTextColor)) tag.setTextColor(Color.parseColor(tagTextColor))
        if (ThemeProvider.isValidColor(tagBackground)) {
            tag.background = RankIconBinder.getTintDrawable(tag.background, Color.parseColor(tagBackground), Color.parseColor(tagBackground))
        }
        val message = payShippingPromotion.title?.text.orEmpty()
        val messageTextColor = payShippingPromotion.title?.color.orEmpty()
        val messageBackground = payShippingPromotion.title?.backgroundColor.orEmpty()
        msg.setText(message)
        if (ThemeProvider.isValidColor(messageTextColor)) msg.setTextColor(Color.parseColor(messageTextColor))
        if (ThemeProvider.isValidColor(messageBackground)) msg.setBackgroundColor(Color.parseColor(messageBackground))
        mShippingRadioTagLayout.addView(shippingRadioPromotionTagView)
    }

    /**
     * One color string tints both the tag background and the message text. The message may wrap to
     * two lines.
     */
    fun addPromoteTag(promoteTag: String, promoteTagBackgroundColor: String, promoteMsg: String) {
        val shippingRadioPromoteTagView = inflater.inflate(R.layout.checkoutanddelivery_radio_tag_layout, null)
        val tag = shippingRadioPromoteTagView.findViewById<TextView>(ResourceIds.radio_tag_text)
        val msg = shippingRadioPromoteTagView.findViewById<TextView>(ResourceIds.radio_tag_msg_text)
        msg.maxLines = 2
        tag.text = promoteTag
        msg.text = promoteMsg
        // An invalid or empty color keeps the layout's default tag background and message color.
        if (ThemeProvider.isValidColor(promoteTagBackgroundColor)) {
            tag.background = RankIconBinder.createBackgroundDrawable(DrawableIds.shipping_bg_radio_is_lowest, Color.parseColor(promoteTagBackgroundColor), Color.parseColor(promoteTagBackgroundColor))
            msg.setTextColor(Color.parseColor(promoteTagBackgroundColor))
        }
        mShippingRadioTagLayout.addView(shippingRadioPromoteTagView)
    }

    /**
     * The coupon tag uses a fixed label and a fixed blue for both its background and message text,
     * whatever the coupon detail holds.
     */
    fun addCouponTag(message: String) {
        val shippingRadioCouponTagView = inflater.inflate(R.layout.checkoutanddelivery_radio_tag_layout, null)
        val tag = shippingRadioCouponTagView.findViewById<TextView>(ResourceIds.radio_tag_text)
        val msg = shippingRadioCouponTagView.findViewById<TextView>(ResourceIds.radio_tag_msg_text)
        msg.text = message
        tag.text = context.getString(R.string.shopping_cart_shipping_radio_shipping_coupon_tag)
        val couponColor = ContextCompat.getColor(context, R.color.cms_color_regularBlue)
        tag.background = RankIconBinder.createBackgroundDrawable(DrawableIds.shipping_bg_radio_is_lowest, couponColor, couponColor)
        msg.setTextColor(couponColor)
        mShippingRadioTagLayout.addView(shippingRadioCouponTagView)
    }

    companion object {
        const val DEFAULT_TAG = 0
    }

    init {
        // The layout is attached directly to this view, and its children are centered vertically.
        inflater.inflate(R.layout.shipping_radio_layout, this, true)
        gravity = Gravity.CENTER_VERTICAL
    }
}
