/*
 * Routes clicks from many coupon, login, promotion, shopping cart and shipping screens through one
 * View.OnClickListener class. Each secondary constructor stores its target together with a fixed
 * number in kind, and onClick branches on that number, casts target back to the matching type and
 * runs that screen's action. Because the primary constructor is private, kind and the target's
 * type always match, so the casts in onClick hold. Many branches only forward to a presenter,
 * listener or back navigation. The cart branches write selections and a load type into shared cart
 * state before leaving the screen.
 */
package app.renvetro

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import app.cart.ShoppingCartView
import app.cart2.CouponItem
import app.aldalor.RetailStorePrefs
import kotlinx.coroutines.launch
import app.dialog.resetPasswordCoroutine
import app.dialogutil.PasswordValidator
import app.dialog2.DialogHelper
import com.torlanix.R
import app.lifecycle.ModuleRegistry
import app.login2.AfterLoginHelper
import app.login2.BrivaNorView
import presenters.AppContextHolder
import presenters.TreeViewDialog
import app.router2.ActivityNavigator
import popup.PopupHolder
import app.res.StringResources
import app.resources2.StringIds
import app.route.args.CouponRouteFactory
import app.cache.ec.ShippingAreaView
import app.cache.gc.ShippingHintViewHolder
import app.util2.KeyboardUtils
import app.cache.gh.AppUtils
import checkoutpayment.PaymentRadioView
import com.torlanix.data.model.shoppingcart.v4.DisplayPayType
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import com.torlanix.module.coupon.ui.CouponTab
import com.torlanix.module.coupon.ui.store.StoreCouponListFragment
import com.torlanix.module.coupon.ui.use.offline.CouponOfflineUseActivity
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.module.login.forceresetpassword.ForceResetPasswordFragment
import com.torlanix.module.login.fragments.LoginRegisterFragment
import com.torlanix.module.login.fragments.LoginSimpleFragment
import com.torlanix.module.login.fragments.LoginThirdPartyPhoneVerifyFragment
import com.torlanix.module.login.socialsignin.SocialSignInRegisterFragment
import com.torlanix.module.login.ui.LineLoginButton
import com.torlanix.module.promotion.ui.v3.PromoteActivity
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import com.torlanix.module.promotion.ui.v3.detailpage.PromotionDetailInfoActivity
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.SummaryLayout
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shoppingcartotheroptions.ShoppingCartDeliveryOtherOptionFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartRetailStoreSelector
import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import coupon.card.CouponPointExchangeView2
import coupon.card.GiftTicketCardView
import coupon.ui2.PromoCodeViewHolder
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import promote.adapter.PromoteHeadCategoryViewHolder
import promote.adapter.PromoteSalePageViewHolder
import router2.routeToContentFull
import shipping.ShippingType

// Shared click listener; `kind` picks which target's action a click runs.
class ClickDispatcher private constructor(val kind: Int, val target: Any) : View.OnClickListener {
    /**
     * Each constructor fixes one kind value from 0 to 29, and onClick reads that value to pick the
     * branch; adding a target means adding both a constructor and a branch with the same number.
     */
    constructor(target: StoreCouponAdapter) : this(0, target)
    constructor(target: StoreCouponListFragment) : this(1, target)
    constructor(target: CouponOfflineUseActivity) : this(2, target)
    constructor(target: GiftTicketCardView) : this(3, target)
    constructor(target: CouponPointExchangeView2) : this(4, target)
    constructor(target: LoginMainActivity) : this(5, target)
    constructor(target: ForceResetPasswordFragment) : this(6, target)
    constructor(target: LoginRegisterFragment) : this(7, target)
    constructor(target: LoginSimpleFragment) : this(8, target)
    constructor(target: LoginThirdPartyPhoneVerifyFragment) : this(9, target)
    constructor(target: AfterLoginHelper) : this(10, target)
    constructor(target: SocialSignInRegisterFragment) : this(11, target)
    constructor(target: LineLoginButton) : this(12, target)
    constructor(target: PromoteActivity) : this(13, target)
    constructor(target: PromoteDetailFragment) : this(14, target)
    constructor(target: PromotionDetailInfoActivity) : this(15, target)
    constructor(target: PromoteHeadCategoryViewHolder) : this(16, target)
    constructor(target: PromoteSalePageViewHolder) : this(17, target)
    constructor(target: PopupHolder) : this(18, target)
    constructor(target: ShoppingCartCheckoutAndDeliveryFragment) : this(19, target)
    constructor(target: SummaryLayout) : this(20, target)
    internal constructor(target: PaymentRadioView) : this(21, target)
    constructor(target: ShoppingCartDeliveryOtherOptionFragment) : this(22, target)
    constructor(target: ShoppingCartCheckSalePageFragment) : this(23, target)
    constructor(target: ShoppingCartRetailStoreSelector) : this(24, target)
    constructor(target: RalreNiaFragment) : this(25, target)
    constructor(target: PromoCodeViewHolder) : this(26, target)
    /**
     * The referenced element is read at click time, so the dialog it points to can be assigned
     * after this listener is built.
     */
    constructor(target: Ref.ObjectRef<*>) : this(27, target)
    constructor(target: ShippingAreaView) : this(28, target)
    /**
     * Kind 29 has no explicit branch and is handled by the else branch in onClick.
     */
    constructor(target: ShippingHintViewHolder) : this(29, target)

    /**
     * Runs the action for the stored kind; each cast relies on the pairing set by the
     * constructors.
     */
    override fun onClick(view: View) {
        when (kind) {

            0 -> {
                val t = target as StoreCouponAdapter
                t.mainViewModel.updateTabState(CouponTab.CouponList.getStopByScheme(), "coupon")
            }

            1 -> {
                val t = target as StoreCouponListFragment
                t.mainViewModel.updateTabState(CouponTab.CouponList.getStopByScheme(), "coupon")
            }

            2 -> {
                val t = target as CouponOfflineUseActivity
                // The redeem-completed toast appears only when the screen was opened with this
                // exact from value; the screen closes in every case.
                if (t.args.from == "com.torlanix.module.coupon.ui.use.offline.use") {
                    AppUtils.showShortToast(view.context, t.getString(StringIds.redeem_completed))
                }
                t.onBackPressed()
            }

            3 -> {
                val t = target as GiftTicketCardView
                CouponRouteFactory.routeShopCouponDetail(t.coupon.cyteroId).navigate(t.context, null)
            }

            4 -> {
                val t = target as CouponPointExchangeView2
                t.exchangeListener?.onCouponAction(t.coupon)
            }

            5 -> {
                val t = target as LoginMainActivity
                t.onBackPressed()
            }

            6 -> {
                val t = target as ForceResetPasswordFragment
                val context = t.loginButton.context
                // The keyboard is hidden before validation, so it is gone whether an error shows
                // or the request starts.
                KeyboardUtils.hideKeyboard(context, t.loginButton)
                val presenter = t.presenter
                val password = t.passwordInputBox.text
                // requireContext throws if the fragment is no longer attached, so the context is
                // taken before any work begins.
                val fragmentContext = t.requireContext()

                // An invalid password shows an error through the presenter's fragment and starts
                // no request.
                if (!PasswordValidator.isValidPassword(password)) {
                    val mvpView = presenter.fragment
                    mvpView.showErrorMessage(mvpView.resources.getString(StringResources.login_setting_passwd_error))
                } else {
                    // The progress indicator is shown before the coroutine is launched in the
                    // presenter's scope, which receives the captured context and password.
                    AppContextHolder.getInstance().showProgress()
                    presenter.scope.launch { resetPasswordCoroutine(true,
                            fragmentContext, presenter, password) }
                }

            }

            7 -> {
                val t = target as LoginRegisterFragment
                KeyboardUtils.hideKeyboard(t.activity, t.mEtInputPassword)
                val pwd = t.mEtInputPassword.text
                // All registration arguments come from the fragment's args, plus the password text
                // and the opt-in checkbox state.
                t.mLoginRegisterPresenter.checkPassword(t.getArgs().countryCode, t.getArgs().countryProfileId, t.getArgs().phoneNumber, pwd, t.getArgs().fromResetFlow, t.optInChecked, t.getArgs().isOpenFlow)
            }

            8 -> {
                val t = target as LoginSimpleFragment
                CouponRouteFactory.routeToContentFull(
                        "com.torlanix.base.router.args.BrivaNorFragment").navigate(t.requireActivity(), null)
            }

            9 -> {
                val t = target as LoginThirdPartyPhoneVerifyFragment
                // The keyboard is hidden before the phone number is submitted; branch 11 repeats
                // the same two steps for its own fragment.
                t.mPhoneNumberInputMvpView.hideKeyboard()
                t.mPhoneNumberInputPresenter.submitPhoneNumber()
            }

            10 -> {
                val t = target as AfterLoginHelper
                // The dialog item may be absent or null. Data is cleared only when a
                // BrivaNorView is present.
                val item = TreeViewDialog.getInstance().getItem() as BrivaNorView?
                if (item != null) {
                    item.clearData()
                }
                val context = t.context
                // The duration value 1 equals Toast.LENGTH_LONG.
                Toast.makeText(context, context.getString(StringResources.user_login_success), 1).show()
            }

            11 -> {
                val t = target as SocialSignInRegisterFragment
                t.mPhoneNumberInputMvpView.hideKeyboard()
                t.mPhoneNumberInputPresenter.submitPhoneNumber()
            }

            12 -> (target as LineLoginButton).onLoginClick(view)

            13 -> {
                val t = target as PromoteActivity
                t.onBackPressed()
            }

            14 -> {
                val t = target as PromoteDetailFragment
                // Nothing happens unless the tab hint is visible.
                if (t.tabHintDialog().visibility == View.VISIBLE) {
                    val repository = t.mPresenter.repository
                    val prefs = repository.sharedPreferences
                    if (prefs != null) {
                        // commit writes the flag synchronously. If the preferences object is null
                        // the flag is not saved, but the hint is still hidden.
                        prefs.edit()?.putBoolean("com.torlanix.promotion.tabhint.haveshown", true)?.commit()
                    }
                    t.hideTabHint()
                }
            }

            15 -> {
                val t = target as PromotionDetailInfoActivity
                t.onBackPressed()
            }

            16 -> {
                val t = target as PromoteHeadCategoryViewHolder
                t.listener?.onHeadClicked(t.wrapper)
            }

            17 -> {
                val t = target as PromoteSalePageViewHolder
                t.listener?.onSalePageClicked(t.mData)
            }

            18 -> {
                val t = target as PopupHolder
                // The listener runs before the popup is dismissed, and a null listener only skips
                // that call.
                t.listener?.invoke()
                t.popupWindow.dismiss()
            }

            19 -> {
                val t = target as ShoppingCartCheckoutAndDeliveryFragment
                val p = t.mPresenter
                // The presenter's retry is the only work done for this click.
                p.onRetry()
            }

            20 -> {
                // The currency note of the summary opens a dialog naming the sales currency.
                DialogHelper.showOkDialog(view.context, view.context.getString(R.string.shopping_cart_pay_use_ntd_detail, (target as SummaryLayout).mLocaleConfig.salesCurrency), null)
            }

            21 -> {
                val t = target as PaymentRadioView
                // With no listener set, the click does nothing.
                t.checkRadioListener?.onDesignatePromotionDismissed()
            }

            22 -> {
                val t = target as ShoppingCartDeliveryOtherOptionFragment
                // Builds a map from delivery type id as a string to the option's selected state,
                // for example id 5 selected and id 7 not gives {"5" to true, "7" to false};
                // options without a delivery type are skipped.
                val result = HashMap<String, Boolean>()
                for (opt in t.mAdapter.items) {
                    val dt = opt.deliveryType
                    if (dt != null) {
                        val idKeyString = dt.id.toString()
                        result[idKeyString] = opt.isSelected
                    }
                }
                // The map is stored against the fragment's selected position before any
                // free-of-charge handling reads the cart.
                t.mIShoppingCartDataManager.setCheckedItems(t.selectedPosition, result)
                val shoppingCart = t.shoppingCart
                if (shoppingCart != null) {
                    val checkoutType = shoppingCart.shoppingCartData?.checkoutType

                    val displayPayTypeList: MutableList<DisplayPayType?> = checkoutType?.displayPayTypeList ?: mutableListOf()

                    // last index of the free-of-charge pay type, -1 if there is none
                    var anyPickUpInStoreIndex = -1
                    // Later matches overwrite earlier ones, so for types [A, FreeOfCharge,
                    // FreeOfCharge] the index becomes 2; every element is assumed to be non-null.
                    for (j in displayPayTypeList.indices) {
                        if (displayPayTypeList[j]!!.statisticsTypeDef == StatisticsTypeDef.FreeOfCharge.getValue()) anyPickUpInStoreIndex = j
                    }

                    // no sale pages, only gift e-coupon groups
                    val noShowSalePage = shoppingCart.shoppingCartData?.salePageGroupList?.isEmpty() == true && shoppingCart.shoppingCartData?.salePageGiftCyteRoGroupList?.isNotEmpty() == true

                    // This branch applies only when the cart has no sale page groups and at least
                    // one gift group; a null cart data gives false.
                    if (noShowSalePage) {
                        // when every selected delivery option is free, use the free-of-charge pay type
                        var totalFee = BigDecimal.ZERO
                        // Only selected options with a delivery type add their totalFee; selected
                        // fees of 0 and 0 sum to zero.
                        for (opt in t.mAdapter.items) {
                            val dt = opt.deliveryType
                            if (dt != null && opt.isSelected) totalFee = totalFee.add(dt.totalFee)
                        }
                        // compareTo is used so that zero with any scale, such as 0.00, counts as
                        // zero. The period at the free-of-charge index is set to 0 only when a
                        // free-of-charge type exists.
                        if (totalFee.compareTo(BigDecimal.ZERO) == 0 && anyPickUpInStoreIndex >= 0) t.mIShoppingCartDataManager.setDeliveryPeriodAt(anyPickUpInStoreIndex, 0L)
                    }
                }
                // The Calculate load type is set after the selections are stored and before the
                // activity finishes, whether or not a cart was present.
                t.mIShoppingCartDataManager.setLoadType(ShoppingCartView.CartLoadType.Calculate)
                t.activity?.finish()

            }

            23 -> {
                val t = target as ShoppingCartCheckSalePageFragment
                t.presenter.clear()
            }

            24 -> {
                val t = target as ShoppingCartRetailStoreSelector
                // The shared cart view is told to fetch the shopping cart again before the store
                // picker opens.
                ModuleRegistry.cartComponent.shoppingCartView.setLoadType(ShoppingCartView.CartLoadType.GetShoppingCart)
                // The second argument is 1 only when the current mode is BelsaDex, and 0
                // for every other mode.
                ActivityNavigator.createSelectRetailStore(
                        SelectRetailStoreFragment.TabType.getDefaultSelectRetailStorePageTabTypes(),
                        if (t.currentMode === ShippingType.BelsaDex) 1 else 0,
                        PxRetailStoreHelper.StoreNavigationAction.Back.value
                ).start(t.context)
                // Clearing this preference means the retail store bubble hint is not shown again
                // after the picker has been opened once.
                RetailStorePrefs.Companion.getInstance(t.context).shouldShowShoppingCartRetailStoreBubbleHint = false
            }

            25 -> {
                val t = target as RalreNiaFragment
                // Takes the first selected CyteRo coupon; a null list or no selected coupon gives
                // null.
                val couponItemYouSelect = t.viewModel.couponList.value?.firstOrNull { it is CouponItem.CyteRo && it.isSelected }?.let { it as? CouponItem.CyteRo }
                if (couponItemYouSelect != null) {
                    // The selected coupon's slaveId is passed on; with no selection 0L is passed,
                    // so the call is made in both cases.
                    ModuleRegistry.cartComponent.shoppingCartView.removeSalePage(couponItemYouSelect.slaveId)
                } else {
                    ModuleRegistry.cartComponent.shoppingCartView.removeSalePage(0L)
                }
                // Every gift coupon's slaveId maps to its selected state, and a null list gives an
                // empty map.
                ModuleRegistry.cartComponent.shoppingCartView.setGiftSelections(t.viewModel.couponList.value.orEmpty().filterIsInstance<CouponItem.GiftCoupon>().associateTo(HashMap()) { it.slaveId to it.isSelected })
                // The first selected shipping coupon is found the same way, and its slaveId or 0L
                // goes to deleteCartItem.
                val cartItem = t.viewModel.couponList.value?.firstOrNull { it is CouponItem.ShippingCoupon && it.isSelected }?.let { it as? CouponItem.ShippingCoupon }
                if (cartItem != null) {
                    ModuleRegistry.cartComponent.shoppingCartView.deleteCartItem(cartItem.slaveId)
                } else {
                    ModuleRegistry.cartComponent.shoppingCartView.deleteCartItem(0L)
                }
                // The load type is set to Calculate only after the sale page, gift and shipping
                // choices are written, and then the screen goes back.
                ModuleRegistry.cartComponent.shoppingCartView.setLoadType(ShoppingCartView.CartLoadType.Calculate)
                t.activity?.onBackPressed()
            }

            26 -> {
                val t = target as PromoCodeViewHolder
                // The listener is non-null here, so onClose is always called.
                t.listener.onClose()
            }

            27 -> {
                // If the referenced element is null, nothing is dismissed.
                val t = target as Ref.ObjectRef<*>
                (t.element as AlertDialog?)?.dismiss()
            }

            28 -> {
                val t = target as ShippingAreaView
                // The presenter shows the overseas option; the view itself changes nothing.
                t.presenter.showOversea()
            }

            else -> {
                // Only kind 29 reaches this branch, because the constructors give no other value
                // outside 0 to 28.
                val t = target as ShippingHintViewHolder
                t.listener.onHintClicked()
            }

        }
    }

}
