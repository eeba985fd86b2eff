/*
 * Binds payment-type data onto a PaymentRadioView, pages CMS quick-entry items, slides a view in
 * and out on scroll, and builds a country-profile request. The single `view` field holds whatever
 * the chosen constructor received, and each method casts it to the type it needs. A method
 * therefore only works on an instance built with the matching constructor; any other object throws
 * a cast exception. `pageSize` is shared: it holds the quick-entry items per page, the size sent
 * with the country-profile request, and the animation's shown or hidden state.
 */
package app.category.view

import com.torlanix.R
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import app.clicks.PayPromotionItemWrapper
import app.resources8.FlowableUtils
import app.shoppingcart.checkout.PayTypeItem
import app.shoppingcart.checkout2.DesignatePaymentPromotionItemWrapper
import app.util2.isBlankOrNull
import app.util2.toLowerCaseDefault
import app.util3.DateUtils
import app.util3.TorlanixDateFormatter
import checkoutpayment.PaymentRadioView
import com.torlanix.data.model.cms.model.data.CmsQuickEntryModule
import com.torlanix.data.model.login.GetCountryProfileListResponse
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import paytype.PayTypeView
import presenter.ViewProvider
import price.PriceFormatHelper

class PayTypeDisplayPresenter : ViewProvider {

    /**
     * Read as items per page by getQuickEntryPageCount and getCountryProfiles, and overwritten
     * with 1 or 2 by the enter and leave animations.
     */
    var pageSize: Int = 0

    /**
     * Typed as Any so one presenter can hold a PaymentRadioView, PayTypeView, CmsQuickEntryModule
     * or Context.
     */
    var view: Any? = null

    constructor(view: PaymentRadioView) {
        this.view = view
    }

    constructor(moduleData: CmsQuickEntryModule) {
        view = moduleData
        // Items per page is the grid size: a module with 3 columns and 2 rows gives 6.
        pageSize = (view as CmsQuickEntryModule).column * (view as CmsQuickEntryModule).row
    }

    constructor(view: PayTypeView, pageSize: Int) {
        this.view = view
        this.pageSize = pageSize
    }

    constructor(pageSize: Int, context: Context) {
        this.pageSize = pageSize
        view = context
    }

    constructor() {
        // Leaves view null; 1 is the value startEnterAnimation treats as already shown.
        pageSize = 1
    }

    override fun provideView(): PayTypeView {
        // Only valid on an instance built with a PayTypeView; any other value, null included,
        // fails the cast.
        return view as PayTypeView
    }

    fun bindPromotionWording(payTypeItem: PayTypeItem) {
        val payTypeData = payTypeItem.payType
        // Wording that is null or blank hides the promotion wording view instead of setting it.
        if (!payTypeData.payPromotionDisplayWording.isBlankOrNull()) {
            (view as PaymentRadioView).setPromotionWording(payTypeData.payPromotionDisplayWording)
        } else {
            (view as PaymentRadioView).mPromotionWording.visibility = View.GONE
        }
    }

    fun bindPromotionDate(payTypeItem: PayTypeItem) {
        val payTypeData = payTypeItem.payType
        // A date range is shown only when both ends exist; if either is missing, the date is
        // hidden. When shown, the formatted text includes the time of day.
        if (payTypeData.payPromotionStartDateTime != null &&
            payTypeData.payPromotionEndDateTime != null) {
            (view as PaymentRadioView).setPromotionDate(
                TorlanixDateFormatter(
                    startDateTime = payTypeData.payPromotionStartDateTime.timeLong,
                    endDateTime = payTypeData.payPromotionEndDateTime.timeLong
                ).apply {
                    includeTime = true
                }.toString()
            )
        } else {
            (view as PaymentRadioView).hidePromotionDate()
        }
    }

    fun showPayShippingPromotions(payTypeItem: PayTypeItem) {
        val payTypeData = payTypeItem.payType
        // A null list adds nothing. Each entry adds one shipping tag per call.
        val payShippingPromotions = payTypeData?.payShippingPromotionList
        if (payShippingPromotions != null) {
            for (payShippingPromotion in payShippingPromotions) {
                (view as PaymentRadioView).addShippingTag(payShippingPromotion)
            }
        }
    }

    fun countInstallmentBanks(payTypeItem: PayTypeItem): String {
        // Returns the bank count as text, e.g. "3" for three banks, and "0" when the pay type,
        // installment type or bank list is null.
        return payTypeItem.payType?.installmentType?.bankList?.size?.toString() ?: "0"
    }

    fun hasInstallmentBanks(payTypeItem: PayTypeItem): Boolean {
        // False when any link in the chain is null, so a missing list counts as no banks.
        return payTypeItem.payType?.installmentType?.bankList?.isNotEmpty() ?: false
    }

    fun countLimitedBanks(payTypeItem: PayTypeItem): String {
        return payTypeItem.payType?.limitedBanks?.size?.toString() ?: "0"
    }

    fun hasLimitedBanks(payTypeItem: PayTypeItem): Boolean {
        return payTypeItem.payType?.limitedBanks?.isNotEmpty() ?: false
    }

    fun bindDesignatePromotions(payTypeItem: PayTypeItem) {
        val payTypeData = payTypeItem.payType
        // Null fields fall back to 0 or "", and a missing promotion list becomes empty, so the
        // check below only sees a list.
        val designatePaymentPromotionWrapperItemList = payTypeData?.designatePaymentPromotionList?.map { detail ->
            DesignatePaymentPromotionItemWrapper(
                id = (detail.id ?: 0).toLong(),
                title = detail.title ?: "",
                content = detail.conditionTitle ?: "",
                isSelected = (payTypeItem.sortKey ?: 0) == detail.id
            )
        } ?: emptyList()
        // With no promotions, the credit-card promotion area is hidden instead of shown empty.
        if (designatePaymentPromotionWrapperItemList.isNotEmpty()) {
            (view as PaymentRadioView).setDesignatePaymentPromotion(designatePaymentPromotionWrapperItemList.toMutableList())
        } else {
            (view as PaymentRadioView).hideCreditCardPromotion()
        }

        val statisticsTypeDef = payTypeData.statisticsTypeDef

        // Compares the type string against enum constant names. Each known type gets its own
        // display: Aftee and Atome both pass the raw type string on, and any unmatched type hides
        // installments and banks.
        if (statisticsTypeDef == StatisticsTypeDef.CreditCardInstallment.name) {

            val eachPrice = PriceFormatHelper.parse(payTypeData.installmentType.eachInstallmentPrice)
                .toString()

            val installmentNumber = countInstallmentBanks(payTypeItem)
            val hasInstallment = hasInstallmentBanks(payTypeItem)

            (view as PaymentRadioView)
                    .showInstallmentPrice(
                        eachInstallmentPrice = eachPrice,
                        showBanks = hasInstallment,
                        banksStr = installmentNumber,
                        wrapper = payTypeItem
                    )

        } else if (statisticsTypeDef == StatisticsTypeDef.CathayPay.name) {

            val bankNumber = countLimitedBanks(payTypeItem)
            val hasBank = hasLimitedBanks(payTypeItem)

            val view = (view as PaymentRadioView)
            view.showBanks(hasBank, bankNumber, payTypeItem)

        } else if (statisticsTypeDef == StatisticsTypeDef.FreeOfCharge.name) {
            (view as PaymentRadioView).showFreeInstallment()
        } else if (statisticsTypeDef == StatisticsTypeDef.Aftee.name || statisticsTypeDef == StatisticsTypeDef.Atome.name) {
            (view as PaymentRadioView).setPayLaterPaymentInfo(statisticsTypeDef)
        } else if (statisticsTypeDef == StatisticsTypeDef.CustomOfflinePayment.name) {
            (view as PaymentRadioView).showOfflinePayDescription()
        } else {
            (view as PaymentRadioView).hideInstallmentAndBanks()
        }
    }

    fun bindBankPromotions(payTypeDef: String, displaySettingList: List<ShopPayTypeDisplaySettingDetail>?) {
        // singleOrNull gives null both when no setting matches and when more than one does, so
        // duplicate entries show nothing. Both sides of the comparison go through
        // toLowerCaseDefault before comparing.
        val promotionDisplay: ShopPayTypeDisplaySettingDetail? = displaySettingList?.singleOrNull { detail ->
            payTypeDef.toLowerCaseDefault() == detail.payTypeDef?.toLowerCaseDefault()
        }

        // The tag is added only while the display end time is still in the future.
        if ((promotionDisplay != null) && promotionDisplay.displayEndDateTime.timeLong > DateUtils.currentTimeMillis()) {
            var promoteTag = ""
            var promoteMsg = ""
            // Two or more texts give a tag and a message; one gives a tag only; none leaves both
            // empty.
            if (promotionDisplay.displayText.size >= 2) {
                promoteTag = promotionDisplay.displayText[0]
                promoteMsg = promotionDisplay.displayText[1]
            } else if (promotionDisplay.displayText.size >= 1) {
                promoteTag = promotionDisplay.displayText[0]
            }
            val hexCode = promotionDisplay.colorCode

            (view as PaymentRadioView).addPromotionTag(
                promoteTag = promoteTag,
                promoteTagBackgroundColor = hexCode,
                promoteMsg = promoteMsg

            )
        }

        val images = promotionDisplay?.images
        // Images are checked even when the tag's display period has ended, but only if a matching
        // setting was found.
        if (!images.isNullOrEmpty()) {
            // An image is current when its start time has passed and its end time has not: start
            // is inclusive, end is exclusive.
            val availableImages = images.filter { detail ->
                (detail.DisplayStartDateTime.timeLong <= DateUtils.currentTimeMillis()) &&
                    (detail.DisplayEndDateTime.timeLong > DateUtils.currentTimeMillis())
            }

            // When no image is current, the image view is left as it is.
            if (availableImages.isNotEmpty()) {
                val mappingImages = availableImages.map { detail ->
                    PayPromotionItemWrapper(
                        imagePath = detail.ImagePath,
                        linkUrl = detail.LinkUrl
                    )
                }
                (view as PaymentRadioView).setUpPromotionImageView(mappingImages)
            }
        }
    }

    fun getQuickEntryPageCount(): Int {
        // Rounds up: 10 items with pageSize 4 gives 10 / 4 = 2, and the remainder 2 makes it 3.
        // This requires pageSize above 0, since integer division by zero throws
        // ArithmeticException.
        val size = (view as CmsQuickEntryModule).quickEntryItems.size / pageSize
        return if ((view as CmsQuickEntryModule).quickEntryItems.size % pageSize != 0) {
            size + 1
        } else {
            size
        }
    }

    fun startLeaveAnimation(context: Context) {
        (view as View?)?.let {
            // pageSize 2 marks the view as hidden, so repeated scroll-down events start the
            // animation only once.
            if (pageSize != 2) {
                it.startAnimation(AnimationUtils.loadAnimation(context, R.anim.leave_top))
                pageSize = 2
            }
        }
    }

    fun startEnterAnimation(context: Context) {
        (view as View?)?.let {
            // pageSize 1 marks the view as shown; this is the state the no-argument constructor
            // starts in.
            if (pageSize != 1) {
                it.startAnimation(AnimationUtils.loadAnimation(context, R.anim.enter_top))
                pageSize = 1
            }
        }
    }

    /**
     * The list scrolls down: the tab bar leaves upwards.
     */
    fun onScrollDown(context: Context?) {
        context?.let { startLeaveAnimation(it) }
    }

    /**
     * The list scrolls up: the tab bar comes back.
     */
    fun onScrollUp(context: Context?) {
        context?.let { startEnterAnimation(it) }
    }

    fun getCountryProfiles(): Flowable<GetCountryProfileListResponse> {
        val webApi = TorlaNixApiClient.instance.webApiService
        // pageSize is passed as the request argument, and the label string is handed along with
        // the Flowable.
        return FlowableUtils.composeFlowable(webApi.getCountryProfileList(pageSize), "getCountryProfileList(shopId)")
    }
}
