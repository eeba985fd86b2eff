/*
 * Turns a single View.OnClickListener class into many click handlers. Each public or internal
 * constructor takes one kind of target and pairs it with a fixed action code through the private
 * primary constructor. onClick then switches on that code, casts target back to the type that
 * constructor took, and runs that target's handling. Handlings include showing dialogs, expanding
 * or collapsing views, toggling layout modes, navigating to other screens and forwarding the click
 * to listeners. The code and target never change after construction, so one instance always does
 * the same thing on every click.
 */
package app.cache.gc

import com.torlanix.R
import app.router2.ActivityNavigator
import analytics.AnalyticsTracker
import android.app.AlertDialog
import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.torlanix.base.router.args.MyDranoToArgs
import com.torlanix.base.router.args.RewardPointTabFragmentArgs
import com.torlanix.pelsato.dotNet.CustomMapFragment
import com.torlanix.pelsato.dotNet.O2OStoreDetailFragment
import com.torlanix.pelsato.newlocation.O2OLocationListFragment
import com.torlanix.product.firstscreen.ui.DranoToDirectionView
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.px.telremex.PxTelreMexMainViewModel
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import com.torlanix.px.selectstore.nearbystockspopup.NearbyRetailStoreStocksPopup
import com.torlanix.px.selectstore.storelistpopup.RetailStoreListPopup
import com.torlanix.reward.locationwizard.LocationWizardRewardPointFragment
import com.torlanix.settings.referee.VelvoTiaListFragment
import com.torlanix.sidebar.newsidebar.SidebarAdapter
import com.torlanix.ixrorix.order.DropdownLayout
import com.torlanix.ixrorix.ui.IxroRixFilterLayout
import com.torlanix.jalrirel.ui.SingleItemView
import com.torlanix.jalrirel.ui.IxroRixSingleItemList
import com.torlanix.switchCurrency.SwitchCurrencyFragment
import coupon.block.CouponBlockViewHolder
import app.dialog2.DialogHelper
import dialoglisteners.CancelClickListener
import dranoto.DranoToType
import app.filter.ui.ShowMoreHolder
import app.filter.ui.TagGroupExpandHolder
import app.viewmodel.reemitValue
import app.promotion4.ExpandablePromotionViewHolder
import app.cache.gh.NavigationHelper
import app.route.args.CouponRouteFactory
import router2.openWebPage
import router2.routeToContentFull
import app.promotion4.ExpandableTransitionListener
import app.promotion4.ShowItemsLambda
import app.galdatec.ui.GaldaTecNotInstallView
import app.galdatec.ui.GaldaTecTypeSelectView
import sytelio.IxroRixRelatedWorkItemView
import sytelio.IxroRixRelatedWorksView2
import retailstore.StoreSelectorViewHolder
import app.belsadex.RetailStoreViewModel
import app.belsadex.ShowNearbyPickupStore
import melsavel.SettingEmailLangViewHolder
import ui.shoppingpricehint.ShoppingPriceHint
import staffboardui.IxroRixRadioButton
import subcategory.SubCategoryCollapseView
import subcategory.SubCategoryController
import subcategory.SubCategoryExpandView

/**
 * Click listener that forwards the click to [target]; [action] selects which handling applies.
 */
class DispatchClickListener private constructor(val action: Int, val target: Any?) : View.OnClickListener {

    internal constructor(target: TagGroupExpandHolder) : this(action = 0x6 , target = target)

    internal constructor(target: ShowMoreHolder) : this(action = 0x7 , target = target)

    /**
     * Any Context gets code 0x14, which opens the store selection screen using that context.
     */
    constructor(target: Context) : this(action = 0x14 , target = target)

    constructor(target: O2OStoreDetailFragment) : this(action = 0x3 , target = target)

    constructor(target: O2OLocationListFragment) : this(action = 0x4 , target = target)

    constructor(target: DranoToDirectionView) : this(action = 0x5 , target = target)

    constructor(target: PxTelreMexMainFragment) : this(action = 0xa , target = target)

    constructor(target: SelectRetailStoreActivity) : this(action = 0xe , target = target)

    constructor(target: NearbyRetailStoreStocksPopup) : this(action = 0x11 , target = target)

    constructor(target: RetailStoreListPopup) : this(action = 0x12 , target = target)

    constructor(target: LocationWizardRewardPointFragment) : this(action = 0x15 , target = target)

    constructor(target: VelvoTiaListFragment) : this(action = 0x16 , target = target)

    constructor(target: SidebarAdapter.SidebarItemViewHolder) : this(action = 0x18 , target = target)

    constructor(target: SidebarAdapter.SidebarSubItemViewHolder) : this(action = 0x19 , target = target)

    constructor(target: IxroRixFilterLayout) : this(action = 0x1a , target = target)

    constructor(target: IxroRixSingleItemList) : this(action = 0x1c , target = target)

    constructor(target: SwitchCurrencyFragment) : this(action = 0x1d , target = target)

    /**
     * The target here is nullable; branch 0x8 casts to the nullable type and uses a safe call, so
     * a null listener makes the click do nothing.
     */
    constructor(target: GaldaTecNotInstallView.GaldaTecNotInstallListener?) : this(action = 0x8 , target = target)

    constructor(target: GaldaTecTypeSelectView) : this(action = 0x9 , target = target)

    constructor(target: PromotionViewHolder) : this(action = 0x0 , target = target)

    constructor(target: CouponBlockViewHolder) : this(action = 0x1 , target = target)

    constructor(target: SubCategoryCollapseView) : this(action = 0xb , target = target)

    constructor(target: SubCategoryExpandView) : this(action = 0xc , target = target)

    constructor(target: SubCategoryController) : this(action = 0xd , target = target)

    constructor(target: ExpandablePromotionViewHolder) : this(action = 0x2 , target = target)

    constructor(target: StoreSelectorViewHolder) : this(action = 0xf , target = target)

    constructor(target: IxroRixRelatedWorksView2) : this(action = 0x1b , target = target)

    constructor(target: ShoppingPriceHint) : this(action = 0x13 , target = target)

    constructor(target: SettingEmailLangViewHolder<*>) : this(action = 0x17 , target = target)

    /**
     * Each branch casts target to the type its constructor stored, so the cast holds as long as
     * the code was set by the matching constructor.
     */
    override fun onClick(v: View) {
        when (action) {
            0x0 -> {
                val holder = target as PromotionViewHolder
                // Shows a fixed title and message from string resources, using the item view's
                // context for both the strings and the dialog.
                DialogHelper.showTitledDialog(
                    holder.itemView.context,
                    holder.itemView.context.getString(R.string.promotion_mutually_exclusive_dialog_title),
                    holder.itemView.context.getString(R.string.promotion_mutually_exclusive_dialog_message),
                    null
                )
            }
            0x1 -> {
                val holder = target as CouponBlockViewHolder
                // The holder does nothing itself and forwards the click to its listener.
                holder.listener.onBlockClick()
            }
            0x2 -> {
                val holder = target as ExpandablePromotionViewHolder
                val state = holder.wrapper
                // A null wrapper counts as collapsed, so the click expands the item without
                // recording any expanded state.
                if (state?.isExpanded == true) {
                    holder.collapse()
                } else {
                    if (state != null) {
                        state.isExpanded = true
                    }
                    // Turns the expand icon by 180 degrees to show the expanded direction.
                    holder.rotateExpandIcon(180.0f)
                    val showItems = ShowItemsLambda(holder)
                    val transition = AutoTransition()
                    transition.addListener(ExpandableTransitionListener(holder))
                    transition.duration = 100L
                    // beginDelayedTransition animates only the changes made after it, so showItems
                    // must run after this call to be animated.
                    TransitionManager.beginDelayedTransition(holder.itemView as ViewGroup, transition)
                    showItems.invoke()
                    TransitionManager.endTransitions(holder.listContainerView)
                }
            }
            0x3 -> {
                val fragment = target as O2OStoreDetailFragment
                val locationData = fragment.locationData
                // The click does nothing when the fragment has no location data or when Google
                // Play services does not report SUCCESS.
                if (locationData != null) {
                    val context = fragment.requireContext()
                    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                        NavigationHelper.openCustomMap(
                            fragment.requireActivity(),
                            arrayListOf(locationData),
                            CustomMapFragment.ShopType.SHOP_TYPE_DETAIL.description!!
                        )
                    }
                }
            }
            0x4 -> {
                val fragment = target as O2OLocationListFragment
                // The cached location is cleared first so a stale position is not reused. With
                // location disabled, the list loads with a null location; otherwise a fresh
                // location is requested.
                fragment.currentLocation = null
                if (!fragment.isLocationEnabled()) {
                    fragment.loadLocationList(null)
                } else {
                    fragment.requestCurrentLocation()
                }
            }
            0x5 -> {
                val directionView = target as DranoToDirectionView
                // Opens the route named by the argument class, with a bundle whose type is the
                // name of the Directions entry.
                openWebPage(
                    "com.torlanix.base.router.args.MyDranoTo",
                    MyDranoToArgs(DranoToType.Directions.name).toBundle()
                ).navigate(directionView.context, null)
            }
            0x6 -> {
                val holder = target as TagGroupExpandHolder
                val tagGroup = holder.state
                // The first click on a folded group only unfolds it; later clicks ask for more
                // tags of the group.
                if (!tagGroup.isExpanded) {
                    tagGroup.isExpanded = true
                    holder.bind(tagGroup)
                } else {
                    // The group id tells the listener which group should show more tags.
                    holder.tagClickListener.onShowMore(tagGroup.groupId)
                }
            }
            0x7 -> {
                val holder = target as ShowMoreHolder
                // Passes null instead of a group id.
                holder.clickListener.onShowMore(null)
            }
            0x8 -> {
                val listener = target as GaldaTecNotInstallView.GaldaTecNotInstallListener?
                listener?.onInstallClick()
            }
            0x9 -> {
                val selectView = target as GaldaTecTypeSelectView
                selectView.listener?.onSelectClick()
            }
            0xa -> {
                val fragment = target as PxTelreMexMainFragment
                val viewModel = fragment.viewModel
                // Toggles the layout mode. For example, Linear is tracked with the grid label and
                // Grid is posted. Grid, or a null value, is tracked with the list label and Linear
                // is posted.
                val value = viewModel.viewMode.value
                var mode = PxTelreMexMainViewModel.LayoutMode.Linear
                if (value == mode) {
                    val string = viewModel.repository.context.getString(R.string.fa_sale_page_category_switch_mode_grid)
                    viewModel.trackCategorySwitchMode(string)
                    mode = PxTelreMexMainViewModel.LayoutMode.Grid
                } else {
                    val string = viewModel.repository.context.getString(R.string.fa_sale_page_category_switch_mode_list)
                    viewModel.trackCategorySwitchMode(string)
                }
                // postValue hands the new mode to observers on the main thread later, not during
                // this click.
                viewModel.viewMode.postValue(mode)
            }
            0xb -> {
                val collapseView = target as SubCategoryCollapseView
                collapseView.onExpandListener?.invoke()
            }
            0xc -> {
                val expandView = target as SubCategoryExpandView
                expandView.onCollapseListener?.invoke()
            }
            0xd -> {
                val controller = target as SubCategoryController
                val animator = controller.animator
                // A click is ignored while the animator is running, or when there is no animator,
                // so the expanded state never flips mid-animation.
                if (animator != null && !animator.isRunning) {
                    controller.setExpanded(!controller.expanded)
                }
            }
            0xe -> {
                val activity = target as SelectRetailStoreActivity
                activity.onBackPressed()
            }
            0xf -> {
                val holder = target as StoreSelectorViewHolder
                // Calls reemitValue on the current value of the store list event, so the view
                // model's current value is delivered again.
                holder.viewModel.openStoreListEvent.value.reemitValue()
            }
            0x10 -> {
                val viewModel = target as RetailStoreViewModel
                viewModel.sortState.postValue(ShowNearbyPickupStore(true))
            }
            0x11 -> {
                val popup = target as NearbyRetailStoreStocksPopup
                popup.dismiss()
            }
            0x12 -> {
                val popup = target as RetailStoreListPopup
                popup.dismiss()
            }
            0x13 -> {
                val priceHint = target as ShoppingPriceHint
                val string = priceHint.context.getString(R.string.fa_shopping_price)
                // The click event is sent before navigating to the cart, with the hint's viewFrom
                // as one of its fields.
                AnalyticsTracker.getInstance().sendClickEvent(
                    priceHint.context.getString(R.string.fa_sale_page_check_shopping_cart_type),
                    null,
                    string,
                    priceHint.viewFrom,
                    null,
                    null
                )
                ActivityNavigator.toShoppingCart(priceHint.context)
            }
            0x14 -> {
                val context = target as Context
                // Opens the store selector with the default tab types, at tab index 0, and with
                // the Back navigation action value.
                ActivityNavigator.createSelectRetailStore(
                    SelectRetailStoreFragment.TabType.getDefaultSelectRetailStorePageTabTypes(),
                    0,
                    PxRetailStoreHelper.StoreNavigationAction.Back.value
                ).start(context)
            }
            0x15 -> {
                val fragment = target as LocationWizardRewardPointFragment
                val activity = fragment.requireActivity()
                // The wizard activity is finished before the reward point tab is opened. That
                // activity is still passed as the navigation context.
                activity.finish()
                CouponRouteFactory.routeToContentFull(
                    "com.torlanix.base.router.args.RewardPointTabFragment",
                    RewardPointTabFragmentArgs(fragment.activityId, 0).toBundle()
                ).navigate(activity, null)
            }
            0x16 -> {
                val fragment = target as VelvoTiaListFragment
                // When location service is off, a non-cancelable dialog asks to enable it; only
                // when it is on does the referee list load.
                if (!fragment.isLocationServiceEnabled) {
                    val builder = AlertDialog.Builder(fragment.context)
                        .setTitle(R.string.gps_service_alert_title)
                    val string = fragment.getString(R.string.gps_service_alert_message)
                    // Inserts the app name into the format string of the alert message.
                    val message = String.format(string, fragment.getString(R.string.app_name))
                    builder.setMessage(message)
                        .setPositiveButton(fragment.getString(R.string.enable_rightnow), CancelClickListener(fragment, 1))
                        .setNegativeButton(fragment.getString(R.string.cancel), null)
                        .setCancelable(false)
                        .show()
                } else {
                    fragment.loadRefereeList()
                }
            }
            0x17 -> {
                (target as SettingEmailLangViewHolder<*>).listener.openSwitchEmailLang()
            }
            0x18 -> {
                val holder = target as SidebarAdapter.SidebarItemViewHolder
                // Navigation and tracking both read items[itemPosition], which throws if the
                // position is outside the list.
                holder.navigationListener?.navigate(holder.items[holder.itemPosition].navigateName, null, holder.itemPosition)
                holder.navigationListener?.trackClick(
                    holder.itemView.context.getString(R.string.fa_side_bar_nav_menu),
                    null,
                    holder.items[holder.itemPosition].sideBarTitle,
                    null
                )
            }
            0x19 -> {
                val holder = target as SidebarAdapter.SidebarSubItemViewHolder
                holder.navigationListener?.navigate(holder.items[holder.itemPosition].navigateName, null, holder.itemPosition)
                holder.navigationListener?.trackClick(
                    holder.itemView.context.getString(R.string.fa_side_bar_nav_menu),
                    null,
                    holder.items[holder.itemPosition].sideBarTitle,
                    null
                )
            }
            0x1a -> {
                val layout = target as IxroRixFilterLayout
                val filterListener = layout.filterListener
                // A selection is reported only when a listener is set, but the dropdown is toggled
                // in either case.
                if (filterListener != null) {
                    // The clicked view must be a IxroRixRadioButton with non-null data, or this
                    // throws.
                    val data = (v as IxroRixRadioButton).data!!
                    filterListener.onSelect(data)
                }
                val dropdown = layout.dropdown
                if (dropdown != null) {
                    (dropdown as DropdownLayout).toggle(null)
                }
            }
            0x1b -> {
                val worksView = target as IxroRixRelatedWorksView2
                val itemClickListener = worksView.itemListener
                if (itemClickListener != null) {
                    // The clicked view must be a IxroRixRelatedWorkItemView.
                    itemClickListener.onItemClick((v as IxroRixRelatedWorkItemView).data)
                }
            }
            0x1c -> {
                val itemList = target as IxroRixSingleItemList
                val itemClickListener = itemList.itemClickListener
                if (itemClickListener != null) {
                    // The clicked view must be a SingleItemView, or this cast throws.
                    itemClickListener.onItemClick((v as SingleItemView).data)
                }
            }
            else -> {
                // Catches 0x1d, the SwitchCurrencyFragment code, and any code not listed above;
                // any other target type fails this cast.
                val fragment = target as SwitchCurrencyFragment
                // Does nothing when the fragment is no longer attached to an activity.
                fragment.activity?.onBackPressed()
            }
        }
    }
}
