/*
 * Routes LiveData updates to one of many screens, adapters and views through a single Observer
 * implementation. Each secondary constructor pairs its target type with a fixed kind number, and
 * onChanged switches on that number, casts target and the incoming value to the types that branch
 * expects, and runs that branch's work: forwarding to a mediator, logging analytics, selecting
 * tabs, filtering coupons, diffing adapter lists or showing dialogs. The class keeps no state
 * between calls beyond the two constructor values, and any state read or changed lives on the
 * target. A value of the wrong type for a branch throws at its cast, so each observer must be
 * attached to a LiveData that emits what its branch casts to.
 */
package app.viewmodel

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import analytics.AnalyticsTracker
import badge.Badge
import badge.BadgeView
import app.cart2.DiffCallback
import app.common.ActivityStackHelper
import app.config2.AppConfig
import app.dialog2.DialogHelper
import app.cytero.CyteRoPreferences
import app.cytero.CyteroUtils
import app.location.model.AvailableRetailStoreLocationWrapper
import app.login2.Timing
import androidx.navigation.navArgs
import app.presenter.CouponDestination
import app.res.StringResources
import app.resources7.StringResourceIds
import app.resources8.StringResourceIds as StringResourceIds8
import app.analytics.TimeProvider
import app.retailstore.addressselect.AutoFillAddressAdapter
import app.salepage2.ServiceType
import app.ui.cart.SendClickShoppingCartEvent
import checkout.declaration.DeclarationItemAdapter
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.PromotionTab
import com.torlanix.data.model.promotion.PromotionTabType
import com.torlanix.data.model.px.AvailableLocationReturnCode
import com.torlanix.module.coupon.ui.main.CouponMainFragment
import com.torlanix.module.coupon.ui.store.StoreCouponListFragment
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.module.login.checksum.LoginChecksumFragment
import com.torlanix.module.login.fragments.LoginRegisterFragment
import com.torlanix.module.login.main.LoginMainFragment
import com.torlanix.module.login.password.LoginPasswordFragment
import com.torlanix.module.promotion.ui.list.PromoteTabFragment
import com.torlanix.module.promotion.ui.list.PromotionDiscountComingToEndListFragment
import com.torlanix.module.promotion.ui.list.PromotionDiscountCrmLoyaltyFragment
import com.torlanix.module.promotion.ui.list.PromotionDiscountNewestListFragment
import com.torlanix.module.promotion.ui.list.PromotionRegionDiscountListFragment
import com.torlanix.nineyirouter.routeargs.argsgen.LoginMainActivityArgs
import com.torlanix.product.ProductPageActivity
import com.torlanix.px.main.PxShopMainFragment
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import coupon.selector.RalreNiaAdapter
import ralrenia.ErrorMessage
import subcategory.SubCategoryChipAdapter
import subcategory.SubCategoryController

// One observer class shared by several screens; kind selects the handler run for target.
class SwitchObserver private constructor(
    val kind: Int,
    val target: Any
) : Observer<Any?> {

    /**
     * The primary constructor is private, so kind can only be set through these overloads, and
     * each kind number always matches its target type; for example, passing a
     * StoreCouponListFragment gives kind 3.
     */
    constructor(target: SingleSourceMediatorLiveData<*>) : this(0, target)
    constructor(target: CmsBuyAgainProductCardComponentView) : this(1, target)
    constructor(target: CouponMainFragment) : this(2, target)
    constructor(target: StoreCouponListFragment) : this(3, target)
    constructor(target: LoginMainActivity) : this(4, target)
    constructor(target: LoginChecksumFragment) : this(5, target)


    constructor(target: LoginRegisterFragment) : this(6, target)
    constructor(target: LoginMainFragment) : this(7, target)
    constructor(target: LoginPasswordFragment) : this(8, target)
    constructor(target: PromoteTabFragment) : this(9, target)
    /**
     * Context is a broad type, so any Context-typed argument that matches no more specific
     * overload lands here as kind 10 and gets the dialog branch.
     */
    constructor(target: Context) : this(10, target)
    constructor(target: DeclarationItemAdapter) : this(11, target)
    constructor(target: View) : this(12, target)
    constructor(target: RalreNiaAdapter) : this(13, target)
    constructor(target: ProductPageActivity) : this(14, target)
    constructor(target: PxShopMainFragment) : this(15, target)
    constructor(target: SubCategoryChipAdapter) : this(16, target)
    constructor(target: SubCategoryController) : this(17, target)
    constructor(target: AutoFillAddressAdapter) : this(18, target)
    constructor(target: RetailStoreAddressSelectFragment) : this(19, target)
    constructor(target: Badge) : this(20, target)

    /**
     * Branches whose value is cast to a nullable type tolerate null, but casts to non-null types
     * such as String, ErrorMessage, ServiceType, Int or List throw when the emitted value is null.
     */
    override fun onChanged(data: Any?) {
        when (kind) {
            // Forwards every value unchanged with postValue, so the mediator's own observers
            // receive it on the main thread even if this observer was called elsewhere.
            0 -> (target as SingleSourceMediatorLiveData<Any?>)
                .postValue(data)
            1 -> (target as CmsBuyAgainProductCardComponentView).run {
                data as SendClickShoppingCartEvent
                // Logs a select-content event built from the clicked product: its salePageId as
                // text, its title and the view's cmsType name, with the last two arguments left
                // null.
                AnalyticsTracker.getInstance().logSelectContent(
                    context.getString(StringResourceIds8.fa_cms_buy_again_product),
                    data.product.salePageId.toString(),
                    data.product.title,
                    cmsType.name,
                    null,
                    null
                )
            }
            2 -> (target as CouponMainFragment).run {
                // Tab index follows the scheme string; a null destination, a null mainTab or an
                // unknown scheme selects nothing, and an index past the tab count gives null from
                // getTabAt, so nothing is selected.
                data as CouponDestination?
                when (data?.mainTab?.getStopByScheme()) {
                    "myecoupon" -> mTabLayout.getTabAt(1)?.select()
                    "ecouponhistory" -> mTabLayout.getTabAt(2)?.select()
                    "list" -> mTabLayout.getTabAt(0)?.select()
                }
            }
            3 -> (target as StoreCouponListFragment).apply {
                val list = data as PhpCouponList?
                if (list == null) return@apply

                // Only couponType 0 filters the feed, type 1 passes it through unchanged, and any
                // other type never calls updateCouponList.
                when (couponType) {
                    0 -> {
                        val pref = CyteRoPreferences(context)
                        val viewModel = viewModel

                        // Until the preference marks the first-download coupon as shown, every
                        // first-download coupon is removed here, before the second filter runs.
                        if (!pref.isCouponFirstDownloadHasBeenShown) {
                            list.feed = list.feed.filterTo(ArrayList()) {
                                val isFirstDownload = CyteroUtils.isFirstDownload(it.coupon.kind)
                                !isFirstDownload
                            }
                        }

                        // Keeps a coupon when it is not a first-download coupon, when the user has
                        // already taken it, or when it is a first-download coupon that has not
                        // been picked and is still in its period; for example, an untaken
                        // first-download coupon after the picked flag is set is dropped.
                        list.feed = list.feed.filterTo(ArrayList()) {
                            val isFirstDownload = CyteroUtils.isFirstDownload(it.coupon.kind)
                            val isTaken = it.coupon.user_take_status
                            val isCouponFirstDownloadPicked = pref.isCouponFirstDownloadPicked
                            // The current time is read again for each coupon, and both period
                            // bounds are inclusive, so a coupon whose end timestamp equals now
                            // still counts as in period.
                            val now = TimeProvider().getCurrentTime()
                            val isInPeriod = it.start_date_timestamp <= now &&
                                now <= it.end_date_timestamp

                            val isFirstDownloadSatisfied = isFirstDownload &&
                                !isCouponFirstDownloadPicked && isInPeriod

                            !isFirstDownload || isTaken || isFirstDownloadSatisfied
                        }

                        // The filtered list replaces list.feed before it is handed on, so the
                        // PhpCouponList object itself is changed as well.
                        list.feed.let {
                            updateCouponList(it)
                        }
                    }
                    1 -> {
                        list.feed.let {
                            updateCouponList(it)
                        }
                    }
                }
            }
            4 -> (target as LoginMainActivity).apply {
                // Only true acts; false and null leave the activity untouched.
                data as Boolean?
                if (data == true) {
                    try {
                        // If reading the navigation arguments throws, the catch falls back to the
                        // same onAttach call as a missing after-destination, so login always ends
                        // in one of the two paths.
                        val loginPage = navArgs<LoginMainActivityArgs>()
                        if (loginPage.value.afterfDestination == null) {
                            mLoginHelper.onAttach(this@apply)
                        } else {
                            loginPage.value.afterfDestination?.navigate(this@apply, null)
                            // After navigating on, activities matching this activity's class name
                            // are finished through the stack helper.
                            ActivityStackHelper.finishActivities(componentName.className, 0)
                        }
                    } catch (e: Exception) {
                        mLoginHelper.onAttach(this@apply)
                    }
                }
            }
            5 -> (target as LoginChecksumFragment).apply {
                data as Boolean?
                if (data == true) {
                    // Converts the presenter view's timeout from milliseconds to whole seconds by
                    // integer division, so 4500 ms gives 4; a null view gives 0.
                    val timeoutSeconds = (giftCouponPresenter.view as Timing?)?.let {
                        it.getTimeoutMillis() / 1000L
                    } ?: 0L
                    // Checks run in order Facebook, LINE, then session, so at most one sign-up
                    // event is logged, and none is logged when all three are false.
                    when {
                        mainViewModel.isFacebookLoggedIn() ->
                                AnalyticsTracker.getInstance().logSignUp(
                                    this@apply.getString(StringResources.fa_login_method_facebook),
                                    this@apply.getString(StringResources.fa_login_status_finish),
                                    timeoutSeconds
                                )
                        mainViewModel.isLineLoggedIn() ->
                                AnalyticsTracker.getInstance().logSignUp(
                                    this@apply.getString(StringResources.fa_login_method_line),
                                    this@apply.getString(StringResources.fa_login_status_finish),
                                    timeoutSeconds
                                )
                        mainViewModel.hasSession() ->
                                AnalyticsTracker.getInstance().logSignUp(
                                    this@apply.getString(StringResources.fa_login_method_shop_account),
                                    this@apply.getString(StringResources.fa_login_status_finish),
                                    timeoutSeconds
                                )
                    }

                    AnalyticsTracker.getInstance().setPhoneNumber(
                        presenter.countryCode,
                        presenter.cellPhone
                    )
                    // The phone number and country code from the presenter are shown in the dialog
                    // view when getBrivaNorView returns one, and skipped otherwise.
                    treeViewDialog.getBrivaNorView()?.showMessage(presenter.cellPhone)
                    treeViewDialog.getBrivaNorView()?.showTitle(presenter.countryCode)

                    // Marking the login as requested comes last, after the analytics and dialog
                    // updates for this emission.
                    mainViewModel.markLoginRequested()
                }
            }
            6 -> (target as LoginRegisterFragment).apply {
                data as Boolean?
                if (data == true) {
                    // Duration comes from the gift coupon presenter, and phone number and country
                    // code come from the fragment's arguments rather than a presenter.
                    val timeSeconds = giftCouponPresenter.getDurationSeconds()

                    AnalyticsTracker.getInstance().logSignUp(
                        this@apply.getString(StringResources.fa_login_method_phone),
                        this@apply.getString(StringResources.fa_login_status_finish),
                        timeSeconds
                    )

                    AnalyticsTracker.getInstance().setPhoneNumber(
                        getArgs().countryCode,
                        getArgs().phoneNumber
                    )

                    treeViewDialog.getBrivaNorView()?.showMessage(getArgs().phoneNumber)
                    treeViewDialog.getBrivaNorView()?.showTitle(getArgs().countryCode)

                    mainViewModel.markLoginRequested()
                }
            }
            7 -> (target as LoginMainFragment).apply {
                data as Boolean?
                if (data == true) {
                    loginMainView.run {
                        val timeSeconds = giftCouponPresenter.getDurationSeconds()
                        // Same order as the sign-up branch, but it logs login events, and the
                        // shop-account case also requires that mainViewModel is not pending.
                        when {
                            mainViewModel.isFacebookLoggedIn() -> {
                                AnalyticsTracker.getInstance().logLoginEvent(
                                    requireContext().getString(StringResources.fa_login_method_facebook),
                                    requireContext().getString(StringResources.fa_login_status_finish),
                                    timeSeconds
                                )
                            }
                            mainViewModel.isLineLoggedIn() -> {
                                AnalyticsTracker.getInstance().logLoginEvent(
                                    requireContext().getString(StringResources.fa_login_method_line),
                                    requireContext().getString(StringResources.fa_login_status_finish),
                                    timeSeconds
                                )
                            }
                            // The shop-account login event passes null instead of a duration and
                            // is followed by a separate logFacebookLogin call with the fragment's
                            // context.
                            mainViewModel.hasSession() && !mainViewModel.pending -> {
                                AnalyticsTracker.getInstance().logLoginEvent(
                                    requireContext().getString(StringResources.fa_login_method_shop_account),
                                    requireContext().getString(StringResources.fa_login_status_finish),
                                    null
                                )
                                AnalyticsTracker.getInstance().logFacebookLogin(requireContext())
                            }
                        }
                    }

                    mainViewModel.markLoginRequested()
                }
            }
            8 -> (target as LoginPasswordFragment).apply {
                data as Boolean?
                if (data == true) {
                    // Mirrors the register branch but logs a login event and takes the phone data
                    // from mLoginPasswordPresenter.
                    val timeSeconds = giftCouponPresenter.getDurationSeconds()

                    AnalyticsTracker.getInstance().logLoginEvent(
                        this@apply.getString(StringResources.fa_login_method_phone),
                        this@apply.getString(StringResources.fa_login_status_finish),
                        timeSeconds
                    )

                    AnalyticsTracker.getInstance().setPhoneNumber(
                        mLoginPasswordPresenter.countryCode,
                        mLoginPasswordPresenter.cellPhone
                    )

                    treeViewDialog.getBrivaNorView()?.showMessage(mLoginPasswordPresenter.cellPhone)
                    treeViewDialog.getBrivaNorView()?.showTitle(mLoginPasswordPresenter.countryCode)

                    mainViewModel.markLoginRequested()
                }
            }
            9 -> (target as PromoteTabFragment).apply {
                data as List<PromotionTab>?

                addTab(getString(StringResourceIds.promotion_discount_header_newest), PromotionDiscountNewestListFragment::class.java.name)
                addTab(getString(StringResourceIds.promotion_discount_header_coming_to_end), PromotionDiscountComingToEndListFragment::class.java.name)
                // find returns only the first tab of the given type, so duplicates in the list add
                // one tab at most.
                data?.find {
                    it.type == PromotionTabType.CrmMemberTierTotalPrice
                }?.let {
                    addTab(it.text.orEmpty(), PromotionDiscountCrmLoyaltyFragment::class.java.name)
                }
                data?.find {
                    it.type == PromotionTabType.Region
                }?.let {
                    addTab(it.text.orEmpty(), PromotionRegionDiscountListFragment::class.java.name)
                }
                // Adapter notification and tab binding run after all addTab calls, so the layout
                // sees the full tab set at once.
                pagerAdapter.notifyDataSetChanged()
                tabLayout.setupWithViewPager(viewPager)
                // Reports the current page so the fragment's page handling runs even without a
                // swipe; with no viewPager it uses page 0.
                onPageSelected(viewPager?.currentItem ?: 0)
            }
            10 -> {
                (target as Context)
                val blockString = data as String
                // The OK button's listener is empty, so the button just closes the dialog.
                AlertDialog.Builder(target).apply {
                    setMessage(blockString)
                    setPositiveButton(StringResourceIds8.ok) { _, _ -> }
                    show()
                }
            }
            // Replaces the adapter's list in place rather than assigning a new one, then redraws
            // every row, so items must be a mutable list.
            11 -> (target as DeclarationItemAdapter).apply {
                (items as MutableList<Any>).clear()
                (items as MutableList<Any>).addAll(data as List<Any>)
                notifyDataSetChanged()
            }
            12 -> (target as View).apply {
                data as ErrorMessage
                DialogHelper.showOkDialog(context, data.message, null)
            }
            13 -> (target as RalreNiaAdapter).run {
                // The diff compares the adapter's current items with the new list before items is
                // reassigned.
                val diffCallback = DiffCallback(items, data as List<Any>, 0)

                DiffUtil.calculateDiff(diffCallback).also {
                    it.dispatchUpdatesTo(this)
                }

                items = data as List<app.cart2.CouponItem>
            }
            14 -> (target as ProductPageActivity).apply {
                data as Int?
                if (isActive) {
                    isActive = false
                } else {
                    hasHtmlContent()
                }
            }
            15 -> (target as PxShopMainFragment).apply {
                data as ServiceType
                // On the first resume the emission is ignored and the tab is not changed.
                if (firstResume) {
                    return@apply
                }
                if (homeSelected) {
                    homeSelected = false
                    // A pending home selection consumes one emission: the flag is cleared and
                    // onChanged returns at once.
                    return
                }
                // The RetailStore service type never moves the tab; any other type selects the tab
                // index that getTabIndex gives for it.
                if (data.value == ServiceType.RetailStore.value) {
                    return@apply
                }
                val position = getTabIndex(data)
                setCurrentTab(position)
            }
            16 -> (target as SubCategoryChipAdapter).apply {
                val callback = DiffCallback(items, data as List<Any>, 5)
                val productsDiff = DiffUtil.calculateDiff(callback)
                // Here the new list is assigned before the diff is dispatched, so the adapter
                // already holds the new items when the change callbacks fire.
                items = data as List<subcategory.ProductItem>

                productsDiff.dispatchUpdatesTo(this)
            }
            17 -> (target as SubCategoryController).apply {
                val subCategory = data as List<*>
                // Collapses an expanded controller first, then posts showExpandButton to the
                // collapse view so it runs in a later pass.
                if (expanded)
                    collapse()
                getCollapseView().post { showExpandButton() }
                // && binds tighter than ||, so the container hides when the list is empty, or when
                // it has at most one entry and the country code equals "px" ignoring case.
                if (subCategory.size <= 1 &&
                    AppConfig.countryCode.equals("px", true) ||
                    subCategory.isEmpty()) {
                    this.container.visibility = View.GONE
                    // onExpandedChanged receives false when the container is hidden and true when
                    // it is shown; it is skipped when null.
                    this.onExpandedChanged?.invoke(false)
                } else {
                    this.container.visibility = View.VISIBLE
                    this.onExpandedChanged?.invoke(true)
                }
            }
            18 -> (target as AutoFillAddressAdapter).apply {
                // toList takes a copy of the old items first, so the diff still sees the old
                // contents after items is replaced.
                val oldAddress = items.toList()
                val newItems = data as List<*>
                items = ArrayList(newItems as List<app.retailstore.addressselect.ListItem<*>>)
                // AddressDiffCallback receives the new list first and the old copy second.
                val diffResult = DiffUtil.calculateDiff(AutoFillAddressAdapter.AddressDiffCallback(items, oldAddress))
                diffResult.dispatchUpdatesTo(this)
            }
            19 -> (target as RetailStoreAddressSelectFragment).apply {
                data as AvailableRetailStoreLocationWrapper?
                when (data?.returnCode) {
                    AvailableLocationReturnCode.Success,
                    AvailableLocationReturnCode.SuccessWithStoreChanged -> {
                        updateDeliveryStoreSection()
                        (context as? SelectRetailStoreActivity)?.handleFinishAction()
                    }
                    // No delivery store and failure both show the empty view, while a null wrapper
                    // or any other code does nothing.
                    AvailableLocationReturnCode.NoDeliveryStore,
                    AvailableLocationReturnCode.Failed ->
                        showEmptyView()
                    else -> {
                    }
                }
            }
            else -> (target as BadgeView)
                .setCountNumber(data as Int)
        }
    }
}
