/*
 * One click listener serves several list adapters. Each constructor records a kind code, the
 * adapter or holder as target, and a position, and onClick casts the target back by kind and acts
 * on the clicked row. The kinds cover promotion pager pages, service dropdown entries,
 * address-book rows, retail store lists that open a map, promotion region headers and category
 * rows. The map kinds post a list of store wrappers, with the clicked one flagged isSelected, to a
 * view model event. The category kind updates the selection, redraws the adapter and calls a
 * callback held in the adapter's viewModel field.
 */
package app.banner2

import android.view.View
import app.location.model.AddressBookWrapper
import app.retailstore.addressselect.RetailStoreDeliveryViewModel
import app.retailstore.addressselect.SelectAddressBook
import px.category.PxCategoryAdapter as StoreListAdapter
import app.belsadex.GoToRetailStoreMapEvent
import app.belsadex.BelsaDexAdapter
import app.belsadex.RetailStoreViewModel
import app.selectstore.ui.SelectAreaViewModel
import app.belsadex.GoToRetailStoreMapEvent as ShowRetailStoreMapEvent
import app.servicedropdown.ServiceDropDownAdapter
import app.promotion.discount.PromotionDiscountViewHolder
import app.ui.dispatch.PickupStoreMapDispatch
import app.ui.dispatch.AreaStoreMapDispatch
import com.torlanix.px.selectstore.model.RetailStoreWrapper
import px.category.PxCategoryWrapper

class PositionClickListener : View.OnClickListener {
    val kind: Int
    val target: Any
    val position: Int

    constructor(adapter: ServiceDropDownAdapter, position: Int) {
        kind = 1
        target = adapter
        this.position = position
    }

    constructor(adapter: StoreListAdapter, position: Int, dispatch: PickupStoreMapDispatch?) {
        kind = 3
        target = adapter
        this.position = position
    }

    /**
     * Only the type of the dispatch argument tells this overload apart from the one above, and it
     * chooses kind 5 instead of 3.
     */
    constructor(adapter: StoreListAdapter, position: Int, dispatch: AreaStoreMapDispatch?) {
        kind = 5
        target = adapter
        this.position = position
    }

    constructor(adapter: BelsaDexAdapter, position: Int) {
        kind = 4
        target = adapter
        this.position = position
    }

    constructor(adapter: CmsPromotionPagerAdapter, position: Int) {
        kind = 0
        target = adapter
        this.position = position
    }

    /** The promotion row's header button: kind 7 passes the promotion id to the region click. */
    constructor(holder: PromotionDiscountViewHolder, promotionId: Int) {
        kind = 7
        target = holder
        this.position = promotionId
    }

    /**
     * The one adapter serves both the address-book list (kind 2) and the category list (kind 6);
     * its mode picks the kind.
     */
    constructor(adapter: StoreListAdapter, position: Int) {
        kind = if (adapter.viewType == 1) 2 else 6
        target = adapter
        this.position = position
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as CmsPromotionPagerAdapter
                // Passes the promotion list index and the adapter's holder, which may be null.
                adapter.listener.onItemClick(position, adapter.holder)
            }

            1 -> {
                val adapter = target as ServiceDropDownAdapter
                adapter.onItemClick?.invoke(adapter.list[position])
            }

            2 -> {
                val adapter = target as StoreListAdapter
                val viewModel = adapter.viewModel as RetailStoreDeliveryViewModel
                val wrapper = adapter.items[position] as AddressBookWrapper
                viewModel.selectAddressBookEvent.postValue(SelectAddressBook(wrapper))
            }

            3 -> {
                val adapter = target as StoreListAdapter
                // Flags only the clicked store as selected in the adapter's own items, then posts
                // that same list.
                adapter.items.forEachIndexed { index, item -> (item as? RetailStoreWrapper)?.isSelected = index == position }
                val viewModel = adapter.viewModel as RetailStoreViewModel
                val belsaDexList = adapter.items as List<RetailStoreWrapper>
                viewModel.goToRetailStoreMapEvent.postValue(GoToRetailStoreMapEvent(belsaDexList))
            }

            4 -> {
                val adapter = target as BelsaDexAdapter
                // Selection goes by store id, so every RetailStore entry that shares the clicked
                // id is flagged, and other item types are left out of the posted list.
                val selectedId = (adapter.items[position] as BelsaDexAdapter.RetailStore).wrapper.id
                val list = ArrayList<RetailStoreWrapper>()
                for (item in adapter.items) {
                    if (item is BelsaDexAdapter.RetailStore) {
                        val wrapper = item.wrapper
                        list.add(wrapper.copy(isSelected = wrapper.id == selectedId))
                    }
                }
                adapter.viewModel.goToRetailStoreMapEvent.postValue(GoToRetailStoreMapEvent(list))
            }

            5 -> {
                val adapter = target as StoreListAdapter
                // Copies every wrapper and flags the one at position; every item must be a
                // RetailStoreWrapper, or the cast fails.
                val list = adapter.items.map { (it as RetailStoreWrapper).copy() }.toMutableList()
                list[position].isSelected = true
                val viewModel = adapter.viewModel as SelectAreaViewModel
                // Reading value from the lazy holder gives the event that is posted to.
                viewModel.goToRetailStoreMapLazy.value.postValue(ShowRetailStoreMapEvent(list))
            }

            // Here position carries the promotion id, not a row index.
            7 -> (target as PromotionDiscountViewHolder).listener?.onRegionClick(position)

            else -> {
                val adapter = target as StoreListAdapter
                val categories = adapter.items as List<PxCategoryWrapper>
                // Marks one category selected, redraws the list, then hands the chosen category to
                // the callback stored as viewModel, if one is present.
                categories.forEachIndexed { index, wrapper -> wrapper.isSelected = index == position }
                adapter.notifyDataSetChanged()
                (adapter.viewModel as ((PxCategoryWrapper) -> Unit)?)?.invoke(categories[position])
            }
        }
    }
}
