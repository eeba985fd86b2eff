/*
 * Shows the checkout-and-delivery step of the shopping cart and acts as the view that a
 * CheckoutPresenter calls back into. The lifecycle order matters. onAttach captures the context,
 * the cart data manager and the pay and shipping detail lists from the host activity. onCreate
 * builds the presenter from that data manager, and onCreateView binds every view and wires the
 * list and button listeners. Those listeners either forward choices to the presenter or navigate
 * to the next screen. The presenter's callbacks then fill the views, raise dialogs, log analytics
 * and push payment fragments into shoppingcart_content_frame.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.dialog2.DialogHelper
import analytics.AnalyticsTracker
import app.shoppingcart.ShoppingCartView as IAbsShoppingCart
import app.shoppingcart.checkout.CartDataHolder
import app.shoppingcart.checkout.CartEventListener
import app.shoppingcart.checkout.CheckoutPresenter
import app.shoppingcart.checkout.DeliveryCheckoutClickListener
import app.shoppingcart.checkout.PayTypeItem
import app.shoppingcart.checkout.ReturnCodeClickListener
import app.shoppingcart.checkout.ShippingTypeItem
import app.shoppingcart.checkout.ShoppingCartView
import app.renvetro.ClickDispatcher
import app.shoppingcart2.AppServices
import app.shoppingcart2.ShoppingCartHolder
import app.config2.AppConfig
import app.cart.ShoppingCartView as IShoppingCartDataManager
import app.login.password.DialogClickListener
import dialog.ErrorDialogClickListener
import navigationactions.ContentFragmentNavigationAction
import app.coupon.detail.ButtonClickListener
import app.cms.page.DialogClickHandler
import launcher.FragmentLauncher
import launcher.IntentRoute
import checkoutpayment.RadioActionListener
import price.PriceFormatHelper
import com.torlanix.R
import app.resources5.NyRouter
import routes.PayLaterDeclarationArgsRegistration
import payment.thirdparty.ThirdPartyPaymentFactory
import payment.thirdparty.ThirdPartySDKPayment
import service.OnShoppingCartErrorListener
import app.shipping.ShippingTypeListener
import theme.ThemeManager
import unnamed.BundleFactory
import app.util2.AppInstallChecker
import app.util2.EnumUtils

import com.facebook.appevents.AppEventsLogger
import com.torlanix.base.router.args.PayLaterDeclarationFragmentArgs
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import com.torlanix.installment.BankListFragment
import com.torlanix.module.shoppingcart.payment.PaymentType
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.CheckoutListView
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.declaration.offlinepay.CustomOfflinePaymentDeclarationFragment
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shippinglist.ShippingListView
import com.torlanix.module.shoppingcart.ui.globalpayready.GlobalPayReadyFragment
import com.torlanix.module.shoppingcart.ui.payready.PayReadyFragment
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.exception.InitException
import com.torlanix.views.ProgressBarView

import java.math.BigDecimal

class ShoppingCartCheckoutAndDeliveryFragment : ActionBarFragment(), ShoppingCartView {

    /**
     * The view fields below are lateinit and are bound only in onCreateView, so any presenter
     * callback that reaches them before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mView: View
    lateinit var mCheckoutListView: CheckoutListView
    lateinit var mProgressBar: ProgressBarView
    lateinit var mShippingListView: ShippingListView
    lateinit var mSummaryLayout: SummaryLayout
    lateinit var mShoppingCartBottomNextStep: Button
    lateinit var mDisplayMessage: TextView
    lateinit var mOverseaSummary: LinearLayout
    lateinit var mOverseaSummaryArea: TextView
    lateinit var mOverseaSummaryWeight: TextView
    lateinit var mStep2Text: TextView
    lateinit var mStep2Progress: View
    lateinit var mFooterTotalPaymentTitle: TextView
    lateinit var mFooterTotalPayment: TextView
    lateinit var mFooterShippingArea: TextView
    lateinit var mIconOverseasOpenSheet: TextView
    lateinit var mIconOverseas: TextView
    lateinit var mFooterShippingAreaTitle: TextView
    /**
     * Assigned in onAttach; every view callback reads resources and colours through it.
     */
    lateinit var mContext: Context
    /**
     * Created in onCreate and used from then on by the lifecycle hooks and the list listeners.
     */
    lateinit var mPresenter: CartEventListener
    /**
     * Set in onAttach because onCreate needs it to build the presenter's CartDataHolder.
     */
    lateinit var mIShoppingCartDataManager: IShoppingCartDataManager
    /**
     * Copied from ShoppingCartActivity in onAttach and handed to the list views on every update;
     * it stays null when the host is any other activity.
     */
    var shippingTypeDetails: List<ShopShippingTypeDisplaySettingDetail>? = null
    var payTypeDetails: List<ShopPayTypeDisplaySettingDetail>? = null
    /**
     * Set in onActivityCreated only when the host activity implements the interface; otherwise it
     * stays null and showToast has no effect.
     */
    var shoppingCartErrorListener: OnShoppingCartErrorListener? = null

    /**
     * Forwards the url to the host's error listener; the safe call makes this a no-op when no
     * listener was captured.
     */
    override fun showToast(url: String) {
        shoppingCartErrorListener?.retryCheckSalePage(url)
    }

    /**
     * Dialog for a third-party payment app that is not installed. The positive button goes to the
     * shared CHECKOUT listener, and the negative button goes to a handler built from the package
     * name and this fragment. Because the dialog is not cancelable, the user must pick one of the
     * two.
     */
    override fun showAlert(typeName: String, packageName: String) {
        val dialogListener = DialogClickListener.CHECKOUT
        val googlePlayListener = DialogClickHandler(packageName, this)

        val builder = AlertDialog.Builder(mContext)
        // getString fills typeName into the message template.
        val msg = String.format(getString(R.string.shoppingcart_third_party_not_install_message_v2, typeName))
        val alertDialog = builder.setMessage(msg)
                .setPositiveButton(getString(R.string.shoppingcart_third_party_choose_other_payment), dialogListener)
                .setNegativeButton(getString(R.string.shoppingcart_third_party_download), googlePlayListener)
                .setCancelable(false)
                .show()
        // The dialog's buttons can be fetched for recolouring only after show() has built them, so
        // these two lines must stay after the builder chain.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeManager.getInstance().adjustColor(ContextCompat.getColor(mContext, R.color.ui_default)))
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeManager.getInstance().adjustColor(ContextCompat.getColor(mContext, R.color.ui_default)))
    }

    /**
     * Resets the footer to black, hides the open-sheet icon, then shows the area row only for a
     * non-empty area name. For example, "" hides the area, its title and the overseas icon, while
     * "Area A" shows all three with that text. The total is drawn in the theme-adjusted red with a
     * currency symbol.
     */
    override fun showAmount(selectedAreaName: String, totalPayment: BigDecimal) {
        val blackColor = ContextCompat.getColor(mContext, R.color.cms_color_black)
        mFooterTotalPaymentTitle.text = mContext.getString(R.string.shoppingcart_checkout_total_price)
        mFooterShippingArea.setTextColor(blackColor)
        mFooterShippingAreaTitle.setTextColor(blackColor)
        mIconOverseas.setTextColor(blackColor)
        mIconOverseasOpenSheet.visibility = View.GONE
        if (selectedAreaName.isNullOrEmpty()) {
            mFooterShippingArea.visibility = View.GONE
            mFooterShippingAreaTitle.visibility = View.GONE
            mIconOverseas.visibility = View.GONE
        } else {
            mFooterShippingArea.visibility = View.VISIBLE
            mFooterShippingAreaTitle.visibility = View.VISIBLE
            mIconOverseas.visibility = View.VISIBLE
            mFooterShippingArea.text = selectedAreaName
        }

        val themeColor = ThemeManager.getInstance().themeColor(ContextCompat.getColor(mContext, R.color.cms_color_regularRed))
        mFooterTotalPayment.setTextColor(themeColor)
        mFooterTotalPayment.text = PriceFormatHelper.parse(totalPayment).withCurrencySymbol().toString()
    }

    override fun showMessage(displayMessage: String) {
        // An empty message hides the text view, so text from an earlier call is not left on
        // screen.
        if (displayMessage.isNotEmpty()) {
            mDisplayMessage.text = displayMessage
            mDisplayMessage.visibility = View.VISIBLE
        } else {
            mDisplayMessage.visibility = View.GONE
        }
    }

    override fun showError(message: String) {
        showConfirmDialog(message, ErrorDialogClickListener.INSTANCE)
    }

    /**
     * Runs when a checkout call returns a ReturnCode whose Data holds the next page's url. It
     * first logs analytics and then pushes the payment-ready fragment.
     */
    override fun onReturnCodeError(returnCode: ReturnCode, statisticsTypeDef: String,
                                   payChoiceClickCount: Int, shippingChoiceClickCount: Int) {

        val analyticsTracker = AnalyticsTracker.getInstance()
        val activity = activity
        // An unknown statistics string gives null, which skips the Facebook event but not the
        // analytics events that follow.
        val typeDef = EnumUtils.findEnum(statisticsTypeDef, StatisticsTypeDef.values())

        if (typeDef != null) {

            // Pay types not listed here are still logged, with an empty PaymentMethod.
            val eventName = when (typeDef) {
                StatisticsTypeDef.StorePay -> resources.getString(R.string.fb_event_pay_info_store_pay)
                StatisticsTypeDef.CreditCardInstallment -> resources.getString(R.string.fb_event_pay_info_credit_card_installment)
                StatisticsTypeDef.CreditCardOnce, StatisticsTypeDef.CreditCardOnce_Stripe -> resources.getString(R.string.fb_event_pay_info_credit_card_once)
                StatisticsTypeDef.ATM -> resources.getString(R.string.fb_event_pay_info_atm)
                StatisticsTypeDef.CashOnDelivery -> resources.getString(R.string.fb_event_pay_info_cash_on_delivery)
                StatisticsTypeDef.LinePay -> resources.getString(R.string.fb_event_pay_info_line_pay)
                StatisticsTypeDef.GlobalPay -> resources.getString(R.string.delivery_online_payment)
                else -> ""
            }

            val params = BundleFactory.newBundle("PaymentMethod", eventName)
            AppEventsLogger.newLogger(mContext).logEvent(
                    "fb_mobile_add_payment_info",
                    params
            )
        }
        // The click counts are formatted into the labels, so three payment-choice clicks produce
        // the pay-click template filled with 3.
        analyticsTracker.trackEventWithLabel(
                getString(R.string.ga_shoppingcart_payment_and_delivery_category),
                getString(R.string.ga_btn_press),
                String.format(getString(R.string.ga_shoppingcart_pay_click_times), payChoiceClickCount)
        )
        analyticsTracker.trackEventWithLabel(
                getString(R.string.ga_shoppingcart_payment_and_delivery_category),
                getString(R.string.ga_btn_press),
                String.format(getString(R.string.ga_shoppingcart_delivery_click_times), shippingChoiceClickCount)
        )

        analyticsTracker.trackEventWithLabel(
                getString(R.string.ga_shoppingcart_checkout_and_delivery),
                getString(R.string.ga_btn_press),
                getString(R.string.ga_shoppingcart_checkout_and_delivery_nextstep)
        )

        val bundle = Bundle()
        bundle.putString("com.torlanix.extra.url", returnCode.Data)

        // The config flag chooses the page. Only PayReadyFragment also gets the cookie re-init
        // flag, which `also` writes into the same bundle before it is attached as arguments.
        val fragment = if (AppConfig.newPaymentType.value) {
            GlobalPayReadyFragment()
        } else {
            PayReadyFragment().also {
                bundle.putBoolean("reinit.cookie.with.adtrack.id", true)
            }
        }
        fragment.arguments = bundle

        // AddStack keeps this step on the back stack, so pressing back from the payment page
        // returns here.
        FragmentLauncher().apply {
                backStackMode = FragmentLauncher.BackStackMode.AddStack
                this.fragment = fragment
                containerId = R.id.shoppingcart_content_frame
        }.launch(activity)
    }

    /**
     * Delegates to AppInstallChecker with the fragment's context, the package name and the version
     * code.
     */
    override fun isItemValid(packageName: String, versionCode: Int): Boolean {
        return AppInstallChecker.isAppInstalled(context, packageName, versionCode)
    }

    /**
     * Hides the oversea summary panel that showPrice makes visible.
     */
    override fun hideLoading() {
        mOverseaSummary.visibility = View.GONE
    }

    override fun showNotice(message: String) {
        // The integer passed to DeliveryCheckoutClickListener tells it which dialog it is
        // handling; this file uses 0 to 4, one for each dialog.
        showConfirmDialog(message, DeliveryCheckoutClickListener(this, 1))
    }

    override fun onCheckoutStart() {
        Toast.makeText(mContext, mContext.getString(R.string.offline_network_disable_msg), Toast.LENGTH_SHORT).show()
    }

    override fun showConfirmDialog(message: String, clickListener: DialogInterface.OnClickListener) {
        DialogHelper.showAlert(activity, null, message, getString(R.string.ok), clickListener, null, null, false, null)
    }

    /**
     * Builds the "free" hint from zero formatted with the currency symbol.
     */
    override fun getSelectedValue(): String {
        val price = PriceFormatHelper.parse(BigDecimal.ZERO).withCurrencySymbol().toString()
        return mContext.getString(R.string.shoppingcart_checkout_top_bar_hint_free, price)
    }

    override fun updateCoupons(mWrapperList: List<ShippingTypeItem?>) {
        // Passes along the shipping details captured in onAttach, which may be null.
        mShippingListView.updateShippingListView(mWrapperList, shippingTypeDetails)
    }

    /**
     * stripTrailingZeros plus toPlainString keeps the weight readable. For example, 2.500 shows as
     * "2.5", and 10.00, which strips to 1E+1, still prints as "10".
     */
    override fun showPrice(selectedShippingArea: String, totalWeight: BigDecimal) {
        mOverseaSummaryArea.text = selectedShippingArea
        mOverseaSummaryWeight.text = getString(
                R.string.shoppingcart_oversea_weight_msg,
                totalWeight.stripTrailingZeros().toPlainString())
        mOverseaSummary.visibility = View.VISIBLE
    }

    override fun setPaymentEnabled(isEnable: Boolean) {
        // The progress bar is shown when isEnable is true and removed from layout otherwise.
        mProgressBar.visibility = if (isEnable) View.VISIBLE else View.GONE
    }

    override fun showTitle(message: String) {
        // Two-button dialog: OK maps to listener code 3 and the go-home button to code 4.
        val okListener = DeliveryCheckoutClickListener(this, 3)
        val homeListener = DeliveryCheckoutClickListener(this, 4)
        DialogHelper.showAlert(activity, null, message, getString(R.string.ok), okListener,
                getString(R.string.shoppingcart_go_home), homeListener, false, null)
    }

    /**
     * Only GooglePay starts an SDK. The factory creates the payment, and its current instance is
     * then cast to ThirdPartySDKPayment and started with cb. Every other type returns at once and
     * cb is never invoked here.
     */
    override fun trackStatistics(typeDef: StatisticsTypeDef, cb: ThirdPartySDKPayment.SdkReadyCallback) {
        when (typeDef) {
            StatisticsTypeDef.GooglePay -> {
                ThirdPartyPaymentFactory(mContext, "").create(PaymentType.GooglePay)
                (ThirdPartyPaymentFactory.current as ThirdPartySDKPayment).start(cb)
            }
            else -> return
        }
    }

    override fun showWarning(typeName: String) {
        // Only the GooglePay value shows the dialog; any other type name is ignored.
        if (typeName == StatisticsTypeDef.GooglePay.getValue()) {
            val message = mContext.getString(R.string.shoppingcart_google_pay_not_available)
            val positiveTitle = mContext.getString(R.string.shoppingcart_google_pay_not_available_positive_title)
            val negativeTitle = mContext.getString(R.string.shoppingcart_google_pay_not_available_negative_title)
            DialogHelper.showAlert(context, null, message, positiveTitle, DeliveryCheckoutClickListener(this, 2),
                    negativeTitle, ButtonClickListener.checkout, false, null)
        }
    }

    override fun updateItems(mWrapperList: List<PayTypeItem?>) {
        mCheckoutListView.updateCheckoutView(mWrapperList, payTypeDetails)
    }

    /**
     * The presenter loads the cart only when the host activity implements the cart interface.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        val activity = activity
        if (activity is IAbsShoppingCart) {
            mPresenter.showCart(activity)
        }

        if (activity is OnShoppingCartErrorListener) {
            shoppingCartErrorListener = activity
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context

        // The cast throws ClassCastException if the cart component is not an AppServices.
        val shoppingAppServices = (ShoppingCartHolder.getShoppingCartComponent() as AppServices)
        mIShoppingCartDataManager = shoppingAppServices.shoppingCartView

        // The detail lists come only from ShoppingCartActivity; other hosts leave both fields
        // null.
        if (mContext is ShoppingCartActivity) {
            shippingTypeDetails = (mContext as ShoppingCartActivity).shippingTypeDetails
            payTypeDetails = (mContext as ShoppingCartActivity).payTypeDetails

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Depends on onAttach having set mIShoppingCartDataManager, which the fragment lifecycle
        // guarantees by running before onCreate.
        mPresenter = CheckoutPresenter(this, CartDataHolder(mIShoppingCartDataManager))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.shoppingcart_checkout_delivery, container, false)

        mCheckoutListView = mView.findViewById(R.id.shoppingcart_checkout_view)
        mProgressBar = mView.findViewById(R.id.shoppingcart_checkout_and_delivery_progressbar)
        mShippingListView = mView.findViewById(R.id.shoppingcart_shipping_view)
        mSummaryLayout = mView.findViewById(R.id.shoppingcart_shipping_summary)
        mShoppingCartBottomNextStep = mView.findViewById(R.id.shoppingcart_next_step_button)
        mDisplayMessage = mView.findViewById(R.id.shoppingcart_display_message)
        mOverseaSummary = mView.findViewById(R.id.shoppingcart_oversea_summary)
        mOverseaSummaryArea = mView.findViewById(R.id.shoppingcart_oversea_summary_area_msg)
        mOverseaSummaryWeight = mView.findViewById(R.id.shoppingcart_oversea_summary_weight_msg)
        mStep2Text = mView.findViewById(R.id.tv_shoppingcart_step2)
        mStep2Progress = mView.findViewById(R.id.view_shoppingcart_step2_progress)
        mFooterTotalPaymentTitle = mView.findViewById(R.id.footer_total_payment_title)
        mFooterTotalPayment = mView.findViewById(R.id.footer_total_payment)
        mFooterShippingArea = mView.findViewById(R.id.footer_shipping_area)
        mIconOverseasOpenSheet = mView.findViewById(R.id.icon_overseas_open_sheet)
        mIconOverseas = mView.findViewById(R.id.icon_overseas)
        mFooterShippingAreaTitle = mView.findViewById(R.id.footer_shipping_area_title)

        mView.findViewById<ConstraintLayout>(R.id.shopping_cart_footer_layout)

        //set theme color
        mStep2Text.setTextColor(ThemeManager.getInstance().themeColor(ContextCompat.getColor(mContext, R.color.cms_color_regularRed)))

        mStep2Progress.setBackgroundColor(ThemeManager.getInstance().themeColor(ContextCompat.getColor(mContext, R.color.cms_color_regularRed)))

        ThemeManager.getInstance().applyButtonTheme(mShoppingCartBottomNextStep)

        // ClickDispatcher receives this fragment and handles taps on the next-step button.
        mShoppingCartBottomNextStep.setOnClickListener(ClickDispatcher(this))

        mCheckoutListView.setOnCheckoutViewItemClickListener(object : RadioActionListener {
            // The selected pay type is passed as a Parcelable to BankListFragment, which is opened
            // through a content-fragment navigation action.
            override fun onPayTypeSelected(position: Int, wrapper: PayTypeItem) {
                val bundle = Bundle()
                bundle.putParcelable("com.extra.shopinstallmentlist", wrapper.payType)
                val navigator = ContentFragmentNavigationAction.create(BankListFragment::class.java)
                navigator.extras = bundle
                navigator.launch(activity)
            }

            override fun onDesignatePromotionSelected(isEnable: Int, date: Long) {
                // Forwards the promotion flag and date to the presenter unchanged.
                mPresenter.setRetryDelay(isEnable, date)
            }

            override fun onDesignatePromotionDismissed() {
                // Pushes the offline-payment declaration onto the back stack in the cart's content
                // frame.
                FragmentLauncher().apply {
                        backStackMode = FragmentLauncher.BackStackMode.AddStack
                        fragment = CustomOfflinePaymentDeclarationFragment()
                        tag = "ShoppingCartCheckSalePageFragment"
                        containerId = R.id.shoppingcart_content_frame
                }.launch(activity)
            }

            // Opens the pay-later declaration through NyRouter. It throws InitException when the
            // router was never initialised. It then reuses the single shared router, resolves the
            // declaration route and attaches the type and container id before navigating.
            override fun onPayLaterTypeSelected(type: String) {
                val containerId = R.id.shoppingcart_content_frame
                val args = PayLaterDeclarationFragmentArgs(type)
                if (!NyRouter.isInitialized) {
                    throw InitException("NyRouter::Init::Invoke init(context) first!")
                }
                // the router is created once and shared
                val router = synchronized(NyRouter::class.java) {
                    if (NyRouter.instance == null) {
                        NyRouter.instance = NyRouter()
                    }
                    NyRouter.instance as NyRouter
                }
                val routeMeta: RouteMeta = router.resolvePath("com.torlanix.base.router.args.PayLaterDeclarationFragment")
                routeMeta.withExtras(PayLaterDeclarationArgsRegistration(args, containerId))
                routeMeta.withExtras { }
                routeMeta.navigate(requireActivity(), null)
            }
        })

        mShippingListView.onShippingViewItemClickListener = (object : ShippingTypeListener {

            // Logs the "other option" tap, then fires a VIEW intent whose uri comes from the
            // delivery scheme, carrying the tapped position as an extra.
            override fun onShippingSelected(position: Int, wrapper: ShippingTypeItem) {
                AnalyticsTracker.getInstance().trackEventWithLabel(
                        getString(R.string.ga_shoppingcart_checkout_and_delivery),
                        getString(R.string.ga_btn_press),
                        getString(R.string.ga_shoppingcart_other_option)
                )

                val bundle = androidx.core.os.bundleOf(
                        "com.torlanix.base.utils.navigator.argument.provider.ShoppingCartDeliveryOtherOptionArgumentProvider.position" to
                        position)
                val scheme = getString(R.string.scheme_shoppingcart_delivery_other_potion)
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(java.lang.String.format(IntentRoute.uriFormat, scheme))
                intent.addCategory("android.intent.category.DEFAULT")
                intent.putExtras(bundle)
                IntentRoute(intent).launch(requireActivity())
            }

            override fun onOverseaSelected(position: Int) {
                // Oversea and other selections only pass the position on to the presenter.
                mPresenter.setCount(position)
            }

            override fun onOtherSelected(position: Int, wrapper: ShippingTypeItem) {
                mPresenter.setStep(position)
            }
        })
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the presenter release its work once the view that it updates is gone.
        mPresenter.onDone()
    }

    override fun onResume() {
        super.onResume()
        // showProgress here is paired with hideProgress in onStop, so presenter work runs only
        // while the fragment is visible.
        mPresenter.showProgress()
    }

    override fun onStart() {
        super.onStart()
        // Sets the title and logs the screen view, the cart view and checkout progress step 2 each
        // time the fragment starts.
        setActionBarTitle(R.string.shoppingcart_checkout_and_delivery)
        val analyticsTracker = AnalyticsTracker.getInstance()
        analyticsTracker.logScreenView(getString(R.string.ga_shoppingcart_checkout_and_delivery_page))
        analyticsTracker.logView(getString(R.string.fa_shopping_cart), null, null, false)
        analyticsTracker.logCheckoutProgress(2, getString(R.string.fa_confirm_cart_list))
    }

    override fun onStop() {
        super.onStop()
        mPresenter.hideProgress()
    }

    override fun updateCart(shoppingCartData: ShoppingCartData) {
        // The summary layout is rebuilt from the full cart data on every update.
        mSummaryLayout.setup(shoppingCartData)
    }

    /**
     * Shows the server's message with a continue button. ReturnCodeClickListener receives the same
     * return code and click counts that onReturnCodeError accepts.
     */
    override fun onReturnCodeFailure(returnCode: ReturnCode, statisticsTypeDef: String, payChoiceClickCount: Int, shippingChoiceClickCount: Int) {
        val message: String = returnCode.Message
        DialogHelper.showAlert(activity, null, message, getString(R.string.shoppingcart_continue),
                ReturnCodeClickListener(this, returnCode, statisticsTypeDef, payChoiceClickCount, shippingChoiceClickCount),
                null, null, false, null)
    }

    /**
     * Single-button dialog for an API error on this step; its back button maps to listener code 0.
     */
    override fun showEmptyCart() {
        DialogHelper.showSingleButtonDialog(
                context,
                getString(R.string.shoppingcart_step2_api_error_message),
                false,
                getString(R.string.dialog_back_btn),
                DeliveryCheckoutClickListener(this, 0)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
