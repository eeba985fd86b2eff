/*
 * Routes a click to one of many cart, checkout, delivery, location and product-page actions. Each
 * constructor stores a fixed kind code together with a receiver and an argument. onClick switches
 * on that code, casts both objects back to the types that constructor took, and runs the matching
 * action. Because receiver and argument are kept as Any?, only the constructors tie a kind to its
 * types. The three fields never change after construction, so every click reruns the same action
 * from the stored pair.
 */
package app.clicks

import analytics.AnalyticsTracker
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.R
import app.cache.tb.CheckoutInput as CartProductData
import app.shoppingcart.loyaltypoint.RedeemAllPointsViewHolder as CartProductNameViewHolder
import app.shoppingcart.loyaltypoint.InputPointsViewHolder as CartProductPriceViewHolder
import app.shoppingcart.loyaltypoint.UsedPointsViewHolder as CartProductTitleViewHolder
import cityarea.CityAreaRepository
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shoppingcartotheroptions.ShoppingCartDeliveryOtherOptionFragment
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist.StoreListType
import com.torlanix.pelsato.newlocation.O2OLocationListFragment
import com.torlanix.product.sku.SkuSpecView
import com.torlanix.px.selectstore.selectarea.SelectAreaAdapter
import com.torlanix.ui.AutoPlaceView
import common.LocationData
import common.YoutubeUrlParser
import app.resources5.NyRouter
import app.shipping.ShippingRadioView as DeliveryInfoView
import app.shipping.ShippingWeightProfile
import app.cart.deliveryoption.DeliveryOtherOptionViewHolder
import app.cart.deliveryoption.DeliveryOptionItem as DeliveryOtherOptionWrapper
import app.dialog2.DialogHelper
import diyview.DiyViewAdapter
import diyview.DiyViewWrapper
import px.category.PxCategoryWrapper as ExchangeWrapper
import paylater.view.PaymentExpandableView as ExpandableTextLayout
import kotlin.jvm.internal.Ref
import currency.CurrencySettings as LocaleConfig
import app.cache.gh.NavigationHelper
import o2olocation.AreaClickCallback
import paytype.PayTypeAdapter
import paytype.PayTypeWrapper
import product.ProductFragmentListener as ProductMediaClickHandler
import app.delivery.DeliveryPaymentList as ProductInfoLinkViewHolder
import app.salepage.ui.ProductPagerViewHolder as ProductMediaView
import productmodel.ProductHeaderModel as ProductMediaData
import app.promotion5.PromotionViewHolder as PromotionHeaderViewHolder
import app.promotion5.RewardPointPromotionWrapper as PromotionHeaderWrapper
import app.cache.gc.PromotionViewHolder
import app.cache.gc.PromotionWrapper
import app.deliveryperiod.OnPeriodSelectedListener
import app.deliveryperiod.DialogPeriodSelectedListener as PeriodDialogSelectedListener
import app.deliveryperiod.DeliveryPeriodDropdownView as RegularOrderPeriodSelector
import app.product.viewholder.ProductReviewFooterViewHolder as ReviewSectionView
import app.product.model.ProductIntModel as ReviewSummary
import launcher.IntentRoute
import selectareaevent.AreaIdSelected
import selectareaevent.AreaNameSelected
import selectareaevent.CityNameSelected
import app.location.model.AreaWrapper
import app.location.model.CityAreaWrapper as CityWrapper
import app.location.model.NearbyRetailStoreStocksWrapper as StoreWrapper
import shipping.ShippingAreaListViewData
import shipping.ShippingDataWrapper
import app.cache.ec.ShippingFooterView as ShippingAreaViewHolder
import ixdabex.popup.StockListAdapter as StoreListAdapter
import storetree.StoreTreeAdapter
import storetree.StoreTreeDialog
import storetree.StoreTreeGroupCollapseListener
import storetree.StoreTreeGroupExpandListener
import app.api.url.ApiUrls
import app.config2.AppConfig

/**
 * Click listener that runs one of several actions, chosen by [kind], on [receiver] and [argument].
 */
class ClickDispatcher : View.OnClickListener {
    /**
     * Picks the branch in onClick. Each constructor sets it to one of the companion constants,
     * except the AreaWrapper constructor, which sets 29; no constant names 29, so that instance
     * takes the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * receiver is the object the action runs on or through: a view holder, adapter, fragment, view
     * or callback. argument is the data or view it acts on. The real types of both depend on kind,
     * and for the nullable-callback kinds receiver may be null.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val argument: Any?

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Each branch casts receiver and argument to the exact types its constructor stored, so a
        // kind paired with other objects would throw ClassCastException at the cast.
        when (kind) {
            // Hands the stored string, the constructor's url parameter, to the mode's text-change
            // callback.
            KIND_ADD_SHOPPING_CART_MODE -> {
                (receiver as AddShoppingCartMode).onAddShoppingCartTextChange
                    .onTextChange(argument as String)
            }
            KIND_SHIPPING_WEIGHT_PROFILE -> {
                val p = receiver as ShippingWeightProfile
                val item = argument as DeliveryInfoView
                // Builds the address of the shipping-weight page from the configured shop id and
                // from the profile's shipping id and oversea flag.
                val u = ApiUrls.getShippingWeightProfileUrl(AppConfig.instance.shopId, p.shippingId, p.isOversea)
                // Opens the page in a web view using the info view's context, which comes from the
                // argument, while the profile itself is the receiver.
                NavigationHelper.openWebView(item.context, u, true)
            }
            // Opens the store list screen through an implicit VIEW intent. The store list type
            // reaches that screen only as an int extra in the bundle.
            KIND_STORE_LIST -> {
                val p = receiver as DeliveryInfoView
                val item = argument as StoreListType
                val context = p.context
                val value = item.value
                val bundle = Bundle()
                bundle.putInt(
                    "com.torlanix.base.utils.navigator.argument.provider.ShoppingCartStoreListArgumentProvider.type",
                    value,
                )
                // The resource scheme string is formatted into IntentRoute.uriFormat, so the
                // target screen is chosen by the uri and not by a class reference.
                val string = context.resources.getString(R.string.scheme_shoppingcart_store_list)
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(String.format(IntentRoute.uriFormat, string))
                intent.addCategory("android.intent.category.DEFAULT")
                intent.putExtras(bundle)
                // Navigation runs through IntentRoute with the delivery info view's context.
                IntentRoute(intent).navigate(context)
            }
            // Makes the tapped option the only selected one among options of the same temperature
            // type. Example: items (A,1), (A,2) and (B,1), and a tap on (A,2), leave (A,1)
            // unselected, (A,2) selected and (B,1) as it was.
            KIND_DELIVERY_OTHER_OPTION -> {
                val p = receiver as DeliveryOtherOptionViewHolder
                val selectedWrapper = argument as DeliveryOtherOptionWrapper
                // The view holder's listener must be the other-option fragment, because the loop
                // reads that fragment's adapter items.
                val fragment = p.listener as ShoppingCartDeliveryOtherOptionFragment
                // Only the option with the same id in the same delivery type stays selected
                for (wrapper in fragment.mAdapter.items) {
                    if (wrapper.temperatureType == selectedWrapper.temperatureType) {
                        wrapper.deliveryType.setIsSelected(wrapper.deliveryType.id == selectedWrapper.deliveryType.id)
                    }
                }
                // Refreshes the whole adapter, since one tap can change the selection of several
                // rows.
                fragment.mAdapter.notifyDataSetChanged()
            }
            // Shows the rule text above the description, separated by a blank line, when the rule
            // text is non-empty. Example: rule "R" and description "D" give "R\n\nD"; an empty
            // rule gives just "D".
            KIND_SHOPPING_CART_PRODUCT -> {
                val p = receiver as CartProductNameViewHolder
                val product = argument as CartProductData
                p.listener.showMessage(
                    if (product.ruleDescription.isNotEmpty()) product.ruleDescription + "\n\n" + product.description else product.description,
                )
            }
            // Same message callback as above, but only the description is shown, with no rule
            // text.
            KIND_SHOPPING_CART_PRODUCT_TITLE -> {
                val p = receiver as CartProductTitleViewHolder
                val product = argument as CartProductData
                p.listener.showMessage(product.description)
            }
            // Passes the whole product data to the listener's points handler instead of showing a
            // message.
            KIND_CHECKOUT_PRODUCT -> {
                val p = receiver as CartProductPriceViewHolder
                val product = argument as CartProductData
                p.listener.onPointsClick(product)
            }
            // Builds and shows a dialog holding a list of periods. The selector supplies the
            // periods and the current selection, and the argument supplies the context used for
            // inflating and for the dialog.
            KIND_SHOW_PERIOD_DROPDOWN -> {
                val p = receiver as RegularOrderPeriodSelector
                val context = argument as Context
                // The close button and the period listener are created before the dialog exists,
                // so they get this holder and read the dialog from it later. The safe call on
                // dismiss does nothing while the holder is still empty.
                val customDialogRef = Ref.ObjectRef<AlertDialog>()
                val customView = LayoutInflater.from(context)
                    .inflate(R.layout.shoppingcart_dropdown_dialog, null)
                val tvTitle = customView.findViewById<TextView>(R.id.shoppingcart_dropdown_dialog_title)
                tvTitle.text = context.getString(R.string.shoppingcart_regular_order_select_period)
                // Periods and the current selection are read from the selector at the moment the
                // dialog opens.
                val periods = p.periods
                val selectedPeriod = p.selectedPeriod
                val closeClickListener = View.OnClickListener { customDialogRef.element?.dismiss() }
                val periodSelectedListener = PeriodDialogSelectedListener(p, customDialogRef)
                customView.findViewById<TextView>(R.id.shoppingcart_dropdown_dialog_close)
                    .setOnClickListener(closeClickListener)
                customView.findViewById<RecyclerView>(R.id.shoppingcart_dropdown_dialog_list).apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(customView.context)
                    // The row adapter gets the period listener that holds the dialog reference, so
                    // a selection can reach the dialog.
                    adapter = RegularOrderPeriodSelector.PeriodListAdapter(
                        customView.context,
                        periods,
                        selectedPeriod,
                        periodSelectedListener,
                    )
                }
                // show() creates and displays the dialog. Storing the result in the holder is what
                // lets the close button dismiss it.
                customDialogRef.element = AlertDialog.Builder(context).setView(customView).show()
            }
            // Row click inside the period list: reports the period held by the tapped row's view
            // holder.
            KIND_PERIOD_DROPDOWN_LIST -> {
                val p = receiver as OnPeriodSelectedListener
                val item = argument as RegularOrderPeriodSelector.PeriodViewHolder
                p.onPeriodSelected(item.period)
            }
            // Passes the stored row data to the stored callback.
            KIND_SHIPPING_AREA_ITEM -> {
                val p = receiver as (ShippingDataWrapper) -> Unit
                val item = argument as ShippingDataWrapper
                p.invoke(item)
            }
            // Works as a toggle. An expanded sheet is hidden. Otherwise the area view is refilled
            // with this row's data, set as the sheet's content, made visible and expanded, so each
            // opening shows the row last tapped.
            KIND_SHIPPING_AREA_TOGGLE -> {
                val p = receiver as ShippingAreaViewHolder
                val item = argument as ShippingAreaListViewData
                if (p.overseaSheetDialog.isExpanded()) {
                    p.overseaSheetDialog.hideSheet()
                } else {
                    p.areaView.setData(item)
                    p.overseaSheetDialog.setContentView(p.areaView)
                    p.overseaSheetDialog.setVisibility(View.VISIBLE)
                    p.overseaSheetDialog.expand()
                }
            }
            // Shows an OK dialog whose text has the currency name from the locale config formatted
            // into the detail string, using the item view's context.
            KIND_USE_NTD -> {
                val p = receiver as View
                val item = argument as LocaleConfig
                DialogHelper.showOkDialog(
                    p.context,
                    p.context.getString(R.string.shopping_cart_pay_use_ntd_detail, item.getCurrencyName()),
                    null,
                )
            }
            // Forwards the promotion id, the promotion type's enum name and the match-condition
            // flag, all read through the wrapper's promotion list apart from the type.
            KIND_PROMOTION -> {
                val p = receiver as PromotionViewHolder
                val item = argument as PromotionWrapper
                p.listener.onPromotionClick(
                    item.promotionList.promotionId,
                    item.promotionType.name,
                    item.promotionList.isPromotionMatchCondition,
                )
            }
            // Same three values as the branch above, but read directly from the header wrapper.
            KIND_PROMOTION_HEADER -> {
                val p = receiver as PromotionHeaderViewHolder
                val item = argument as PromotionHeaderWrapper
                p.listener.onPromotionHeaderClick(item.promotionId, item.promotionType.name, item.isPromotionMatchCondition)
            }
            // Opens a tree dialog of cities and their areas and scrolls to the currently selected
            // entry. It shows nothing if the view model has no city area list or the tree holds no
            // lists.
            KIND_CITY_AREA_PICKER -> {
                val p = receiver as O2OLocationListFragment
                val item = argument as LocationData
                val cityAreaData = p.getViewModel().cityAreaList ?: return
                val context = p.requireContext()
                // The view model's areaType and listMode are passed as the selected id and the
                // province id of the tree.
                val selectCityId = p.getViewModel().areaType
                val provinceId = p.getViewModel().listMode
                val onAreaClickCallback = AreaClickCallback(p, item)
                val storeTreeAdapterHandler =
                    StoreTreeDialog(context, cityAreaData, selectCityId, provinceId, onAreaClickCallback)
                if (storeTreeAdapterHandler.cityAreaListRoot.cityAreaListData.lists.isNullOrEmpty()) return
                // The dialog is created from the tree helper's context and can be dismissed by
                // touching outside it.
                val storeTreeListDialog = AlertDialog.Builder(storeTreeAdapterHandler.context).create()
                storeTreeListDialog.setCanceledOnTouchOutside(true)
                storeTreeListDialog.show()
                // Stored in the static StoreTreeDialog.dialog, so each opening of the picker
                // replaces the previous reference.
                StoreTreeDialog.dialog = storeTreeListDialog
                // The content view is set on the window only after show(); without a window the
                // branch stops here.
                val dialogWindow = storeTreeListDialog.window ?: return
                val contentView = LayoutInflater.from(storeTreeAdapterHandler.context)
                    .inflate(R.layout.store_tree_layout, null)
                dialogWindow.setContentView(contentView)
                val listView = dialogWindow.findViewById<ExpandableListView>(R.id.store_tree_expandable_list)
                val adapter = StoreTreeAdapter(
                    storeTreeAdapterHandler.cityAreaListRoot,
                    storeTreeAdapterHandler.selectedId,
                    storeTreeAdapterHandler.selectedType,
                    storeTreeAdapterHandler.onAreaClick,
                )
                // Besides the inflater, the adapter gets a reference to the list view, which the
                // selection code at the end uses to expand a group.
                adapter.inflater = storeTreeAdapterHandler.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                adapter.expandableListView = listView
                listView.setAdapter(adapter)
                adapter.notifyDataSetChanged()
                // The expand and collapse listeners get the same helper, list, adapter, content
                // view and window that the updateLayout call below receives.
                listView.setOnGroupExpandListener(
                    StoreTreeGroupExpandListener(storeTreeAdapterHandler, listView, adapter, contentView, dialogWindow),
                )
                listView.setOnGroupCollapseListener(
                    StoreTreeGroupCollapseListener(storeTreeAdapterHandler, listView, adapter, contentView, dialogWindow),
                )
                storeTreeAdapterHandler.updateLayout(listView, adapter, contentView, dialogWindow, -1)
                val setGroupPosition = storeTreeAdapterHandler.selectedId
                val setType = storeTreeAdapterHandler.selectedType
                // The selected entry is searched for in the repository's city list, and the
                // indices found are used directly as the list view's group and child positions.
                val cityAreaRoot = CityAreaRepository.getInstance().cityAreaLists
                // Group and child position of the selected city or area; child -1 means the city itself
                var position = intArrayOf(0, -1)
                // Checks each city first, then its areas, matching both id and type. Example: a
                // match on the third area of city 4 gives (4, 2). A match on a city itself gives
                // (i, -1). No match leaves (0, -1), which selects group 0.
                outer@ for (i in cityAreaRoot.indices) {
                    val city = cityAreaRoot[i]
                    if (city.id == setGroupPosition && city.type == setType) {
                        position = intArrayOf(i, -1)
                        break
                    }
                    // Cities with no area list are checked only by their own id and type.
                    val subs = city.cityAreaDataAreaLists ?: continue@outer
                    var j = 0
                    for (sub in subs) {
                        if (sub.id == setGroupPosition && sub.type == setType) {
                            position = intArrayOf(i, j)
                            break@outer
                        }
                        j++
                    }
                }
                val groupPosition = position[0]
                val childPosition = position[1]
                // A city match only moves the list to its group row.
                if (childPosition == -1) {
                    listView.setSelection(groupPosition)
                } else {
                    // An area match selects the child row, then expands its group and records it
                    // as the adapter's expanded group, but only when that group has children.
                    listView.setSelectedChild(groupPosition, childPosition, true)
                    if (adapter.getChildrenCount(groupPosition) > 0) {
                        adapter.expandableListView?.expandGroup(groupPosition)
                        adapter.expandedGroupPosition = groupPosition
                    }
                }
            }
            KIND_REQUEST_AGAIN -> {
                val p = receiver as O2OLocationListFragment
                val item = argument as () -> Unit
                // The fragment's requestAgainDialog reference is cleared before the stored retry
                // function runs.
                p.requestAgainDialog = null
                item.invoke()
            }
            KIND_PRODUCT_INFO_LINK -> {
                val p = receiver as ProductInfoLinkViewHolder
                val item = argument as String
                // An empty path is ignored; any other path is resolved by the router and opened
                // with the view holder's context.
                if (item.isNotEmpty()) {
                    NyRouter.getInstance().resolvePath(item).navigate(p.context, null)
                }
            }
            KIND_EXPANDABLE_TEXT -> {
                // The outer listener is optional. When it is present, it receives the same clicked
                // view before the layout toggles.
                val listener = receiver as View.OnClickListener?
                val p = argument as ExpandableTextLayout
                listener?.onClick(view)
                // Toggles between expanded and collapsed only when the layout reports itself
                // expandable; otherwise the click only reaches the outer listener.
                if (p.expandable) {
                    if (p.expanded) {
                        p.collapse()
                    } else {
                        p.expand()
                    }
                }
            }
            KIND_OPEN_INNER_LINK -> {
                val p = receiver as TextView
                val item = argument as String
                // Unlike the product-info link branch, the path is resolved even when it is empty,
                // using the text view's context.
                NyRouter.getInstance().resolvePath(item).navigate(p.context, null)
            }
            KIND_OPEN_LINK -> {
                val p = receiver as ProductMediaView
                val item = argument as String
                // Returns without navigating when the media view has no listener or the listener's
                // fragment has no activity. The listener must be a ProductMediaClickHandler or the
                // cast below throws.
                val listener = p.viewHolderListener ?: return
                val handler = listener as ProductMediaClickHandler
                val fragment = handler.fragment
                val activity = fragment.activity ?: return
                NyRouter.getInstance().resolvePath(item).navigate(activity, null)
            }
            KIND_OPEN_YOUTUBE_PAGE -> {
                val p = receiver as ProductMediaView
                val item = argument as ProductMediaData
                val listener = p.viewHolderListener ?: return
                // Prefers youtubeUrl over videoUrl. If both are null, the !! throws after the
                // listener check but before any analytics event is sent.
                val videoUri = (item.youtubeUrl ?: item.videoUrl)!!
                val handler = listener as ProductMediaClickHandler
                val fragment = handler.fragment
                val activity = fragment.activity ?: return
                // The analytics event is sent before the id is parsed, so it is recorded even when
                // no video id is found.
                AnalyticsTracker.getInstance().sendGaEvent(
                    fragment.getString(R.string.ga_category_product_page),
                    fragment.getString(R.string.ga_action_product_page_click_youtube),
                )
                // Opens the video only when the parser yields an id; otherwise the click ends
                // after the analytics event.
                val videoId = YoutubeUrlParser(videoUri).videoId()
                if (videoId != null) {
                    NavigationHelper.openYoutubeVideo(activity, videoId)
                }
            }
            KIND_SHOW_ALL_REVIEW -> {
                val p = receiver as ReviewSectionView
                // The summary may be null. Its value, or an empty string, is turned to text for
                // both the analytics event and the navigation.
                val item = argument as ReviewSummary?
                AnalyticsTracker.getInstance().sendSelectContentEvent(
                    p.context.getString(R.string.fa_salepage_review_content),
                    null,
                    p.footerText.text.toString(),
                    p.context.getString(R.string.fa_sale_page),
                    (item?.value ?: "").toString(),
                    null,
                )
                // Uses the clicked view's context here, while the analytics strings above use the
                // section view's context.
                NavigationHelper.openProductAllReviews(
                    view.context,
                    (item?.value ?: "").toString(),
                )
            }
            // Delegates to a static handler on SkuSpecView, passing the spec view, the tapped spec
            // value view and the clicked view.
            KIND_SKU_SPEC_ROW -> SkuSpecView.onSpecValueClick(
                receiver as SkuSpecView,
                argument as AutoPlaceView,
                view,
            )
            KIND_PAY_TYPE -> {
                val p = receiver as PayTypeAdapter
                val item = argument as PayTypeWrapper
                // onItemClick is nullable, so a click does nothing until the adapter has a
                // handler.
                p.onItemClick?.invoke(item)
            }
            KIND_SUBMIT_EXCHANGE -> {
                val p = receiver as ((ExchangeWrapper) -> Unit)?
                val item = argument as ExchangeWrapper
                // The callback may be null, in which case the click does nothing.
                p?.invoke(item)
            }
            KIND_DIY_VIEW -> {
                val p = receiver as DiyViewAdapter
                val item = argument as DiyViewWrapper
                // Passes the wrapper's data, not the wrapper itself, to the adapter's handler.
                p.onItemClick?.invoke(item.data)
            }
            KIND_LAYOUT_TEMPLATE -> {
                val p = receiver as ((LayoutTemplateData) -> Unit)?
                val item = argument as LayoutTemplateData
                // The callback may be null, in which case the click does nothing.
                p?.invoke(item)
            }
            KIND_STORE_ITEM -> {
                val p = receiver as StoreListAdapter
                val item = argument as StoreWrapper
                // The store and its stock, as the popup's confirmation (ConfirmDialogInvoker) takes them.
                p.onItemClickListener?.invoke(item.locationId, item.qty)
            }
            // Switches the adapter from the city list to the areas of the tapped city and reports
            // the city name.
            KIND_CITY -> {
                val p = receiver as SelectAreaAdapter
                val item = argument as CityWrapper
                p.mode = SelectAreaAdapter.ViewMode.Area
                // toMutableList copies the city's areas, so later edits to the adapter's list
                // leave the wrapper's list unchanged.
                p.areaList = item.areaList.toMutableList()
                p.notifyDataSetChanged()
                // postValue delivers the value to observers on the main thread later, not during
                // this call. A null city name is posted as an empty string.
                p.viewModel.cityNameSelectedLazy.value.postValue(CityNameSelected(item.cityName.orEmpty()))
            }
            else -> {
                // Reached by kind 29 from the AreaWrapper constructor, and by any other kind value
                // no branch names. It posts the area id and then the area name, with a null name
                // posted as an empty string.
                val p = receiver as SelectAreaAdapter
                val item = argument as AreaWrapper
                p.viewModel.areaIdSelectedLazy.value.postValue(AreaIdSelected(item.areaId))
                p.viewModel.areaNameSelectedLazy.value.postValue(AreaNameSelected(item.areaName.orEmpty()))
            }
        }
    }

    /**
     * Each constructor fixes kind for one pair of parameter types, so the overload the compiler
     * picks from the static argument types decides which branch onClick runs.
     */
    internal constructor(listener: OnPeriodSelectedListener, holder: RegularOrderPeriodSelector.PeriodViewHolder) {
        kind = KIND_PERIOD_DROPDOWN_LIST
        receiver = listener
        argument = holder
    }

    /**
     * Same selector class as the row constructor above, but paired with a Context, so a click
     * opens the whole dropdown dialog.
     */
    constructor(selector: RegularOrderPeriodSelector, context: Context) {
        kind = KIND_SHOW_PERIOD_DROPDOWN
        receiver = selector
        argument = context
    }

    /**
     * The listener may be null. The layout still toggles on click.
     */
    constructor(listener: View.OnClickListener?, layout: ExpandableTextLayout) {
        kind = KIND_EXPANDABLE_TEXT
        receiver = listener
        argument = layout
    }

    constructor(itemView: View, localeConfig: LocaleConfig) {
        kind = KIND_USE_NTD
        receiver = itemView
        argument = localeConfig
    }

    /**
     * Differs from the next constructor only by the second parameter's type: a retry function
     * gives the retry kind, and a LocationData gives the picker kind.
     */
    constructor(fragment: O2OLocationListFragment, requestAgainInvokable: () -> Unit) {
        kind = KIND_REQUEST_AGAIN
        receiver = fragment
        argument = requestAgainInvokable
    }

    constructor(fragment: O2OLocationListFragment, location: LocationData) {
        kind = KIND_CITY_AREA_PICKER
        receiver = fragment
        argument = location
    }

    constructor(specView: SkuSpecView, autoPlaceView: AutoPlaceView) {
        kind = KIND_SKU_SPEC_ROW
        receiver = specView
        argument = autoPlaceView
    }

    /**
     * Sets the literal 29, which no companion constant names, so onClick handles this instance in
     * its else branch.
     */
    constructor(adapter: SelectAreaAdapter, areaWrapper: AreaWrapper) {
        kind = 29
        receiver = adapter
        argument = areaWrapper
    }

    /**
     * The other SelectAreaAdapter pairing: a city wrapper switches the adapter into area mode,
     * while an area wrapper reports the chosen area.
     */
    constructor(adapter: SelectAreaAdapter, cityWrapper: CityWrapper) {
        kind = KIND_CITY
        receiver = adapter
        argument = cityWrapper
    }

    constructor(viewHolder: ShippingAreaViewHolder, shippingAreaListViewData: ShippingAreaListViewData) {
        kind = KIND_SHIPPING_AREA_TOGGLE
        receiver = viewHolder
        argument = shippingAreaListViewData
    }

    constructor(mode: AddShoppingCartMode, url: String) {
        kind = KIND_ADD_SHOPPING_CART_MODE
        receiver = mode
        argument = url
    }

    constructor(viewHolder: PromotionViewHolder, wrapper: PromotionWrapper) {
        kind = KIND_PROMOTION
        receiver = viewHolder
        argument = wrapper
    }

    constructor(infoView: DeliveryInfoView, storeListType: StoreListType) {
        kind = KIND_STORE_LIST
        receiver = infoView
        argument = storeListType
    }

    constructor(shippingWeightProfile: ShippingWeightProfile, infoView: DeliveryInfoView) {
        kind = KIND_SHIPPING_WEIGHT_PROFILE
        receiver = shippingWeightProfile
        argument = infoView
    }

    constructor(viewHolder: DeliveryOtherOptionViewHolder, wrapper: DeliveryOtherOptionWrapper) {
        kind = KIND_DELIVERY_OTHER_OPTION
        receiver = viewHolder
        argument = wrapper
    }

    constructor(adapter: DiyViewAdapter, wrapper: DiyViewWrapper) {
        kind = KIND_DIY_VIEW
        receiver = adapter
        argument = wrapper
    }

    /**
     * Takes the url first and the text view second, the reverse of the ProductInfoLinkViewHolder
     * constructor below. The field assignment order has no effect.
     */
    constructor(url: String, textView: TextView) {
        kind = KIND_OPEN_INNER_LINK
        argument = url
        receiver = textView
    }

    constructor(viewHolder: ProductInfoLinkViewHolder, url: String) {
        kind = KIND_PRODUCT_INFO_LINK
        receiver = viewHolder
        argument = url
    }

    constructor(viewHolder: PromotionHeaderViewHolder, wrapper: PromotionHeaderWrapper) {
        kind = KIND_PROMOTION_HEADER
        receiver = viewHolder
        argument = wrapper
    }

    /**
     * The three callback constructors differ only by the callback's parameter type, which picks
     * the layout template, shipping area or exchange kind. Only the shipping area callback is
     * non-null.
     */
    constructor(onClick: ((LayoutTemplateData) -> Unit)?, data: LayoutTemplateData) {
        kind = KIND_LAYOUT_TEMPLATE
        receiver = onClick
        argument = data
    }

    constructor(onClick: (ShippingDataWrapper) -> Unit, wrapper: ShippingDataWrapper) {
        kind = KIND_SHIPPING_AREA_ITEM
        receiver = onClick
        argument = wrapper
    }

    constructor(onClick: ((ExchangeWrapper) -> Unit)?, wrapper: ExchangeWrapper) {
        kind = KIND_SUBMIT_EXCHANGE
        receiver = onClick
        argument = wrapper
    }

    /**
     * Shares its receiver type with the next constructor. A String argument gives the link kind,
     * and a ProductMediaData argument gives the YouTube kind.
     */
    constructor(mediaView: ProductMediaView, url: String) {
        kind = KIND_OPEN_LINK
        receiver = mediaView
        argument = url
    }

    constructor(mediaView: ProductMediaView, data: ProductMediaData) {
        kind = KIND_OPEN_YOUTUBE_PAGE
        receiver = mediaView
        argument = data
    }

    constructor(adapter: StoreListAdapter, wrapper: StoreWrapper) {
        kind = KIND_STORE_ITEM
        receiver = adapter
        argument = wrapper
    }

    constructor(sectionView: ReviewSectionView, summary: ReviewSummary?) {
        kind = KIND_SHOW_ALL_REVIEW
        receiver = sectionView
        argument = summary
    }

    /**
     * The three internal cart constructors share CartProductData as the argument, and the view
     * holder type alone picks the message, description or points action.
     */
    internal constructor(viewHolder: CartProductNameViewHolder, data: CartProductData) {
        kind = KIND_SHOPPING_CART_PRODUCT
        receiver = viewHolder
        argument = data
    }

    internal constructor(viewHolder: CartProductTitleViewHolder, data: CartProductData) {
        kind = KIND_SHOPPING_CART_PRODUCT_TITLE
        receiver = viewHolder
        argument = data
    }

    internal constructor(viewHolder: CartProductPriceViewHolder, data: CartProductData) {
        kind = KIND_CHECKOUT_PRODUCT
        receiver = viewHolder
        argument = data
    }

    /**
     * The adapter is stored instead of its handler, so onClick reads onItemClick at click time and
     * picks up a handler set after construction.
     */
    constructor(adapter: PayTypeAdapter, wrapper: PayTypeWrapper) {
        kind = KIND_PAY_TYPE
        receiver = adapter
        argument = wrapper
    }

    /**
     * Codes 0 to 28 each match one branch of onClick and one constructor. No constant exists for
     * 29, which the AreaWrapper constructor sets directly.
     */
    companion object {
        private const val KIND_ADD_SHOPPING_CART_MODE = 0
        private const val KIND_SHIPPING_WEIGHT_PROFILE = 1
        private const val KIND_STORE_LIST = 2
        private const val KIND_DELIVERY_OTHER_OPTION = 3
        private const val KIND_SHOPPING_CART_PRODUCT = 4
        private const val KIND_SHOPPING_CART_PRODUCT_TITLE = 5
        private const val KIND_CHECKOUT_PRODUCT = 6
        private const val KIND_SHOW_PERIOD_DROPDOWN = 7
        private const val KIND_PERIOD_DROPDOWN_LIST = 8
        private const val KIND_SHIPPING_AREA_ITEM = 9
        private const val KIND_SHIPPING_AREA_TOGGLE = 10
        private const val KIND_USE_NTD = 11
        private const val KIND_PROMOTION = 12
        private const val KIND_PROMOTION_HEADER = 13
        private const val KIND_CITY_AREA_PICKER = 14
        private const val KIND_REQUEST_AGAIN = 15
        private const val KIND_PRODUCT_INFO_LINK = 16
        private const val KIND_EXPANDABLE_TEXT = 17
        private const val KIND_OPEN_INNER_LINK = 18
        private const val KIND_OPEN_LINK = 19
        private const val KIND_OPEN_YOUTUBE_PAGE = 20
        private const val KIND_SHOW_ALL_REVIEW = 21
        private const val KIND_SKU_SPEC_ROW = 22
        private const val KIND_PAY_TYPE = 23
        private const val KIND_SUBMIT_EXCHANGE = 24
        private const val KIND_DIY_VIEW = 25
        private const val KIND_LAYOUT_TEMPLATE = 26
        private const val KIND_STORE_ITEM = 27
        private const val KIND_CITY = 28
    }
}
