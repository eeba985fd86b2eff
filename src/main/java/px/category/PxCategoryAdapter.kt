/*
 * RecyclerView adapter with a single mode, fixed by the constructor used, that decides the holder
 * type, layout and binding for every row. The no-argument constructor selects category mode. The
 * two view-model constructors select address book or area store mode and register observers
 * against the given lifecycle owner. Rows come from the untyped items list and are cast to the
 * mode's wrapper type at bind time.
 */
package px.category

import com.torlanix.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.banner2.PositionClickListener
import app.ui.dispatch.PickupStoreMapDispatch
import app.ui.dispatch.AreaStoreMapDispatch
import app.clicks.ClickDispatcher
import app.location.model.AddressBookWrapper
import app.retailstore.addressselect.ItemLongClickListener
import app.retailstore.addressselect.ListUpdateObserver
import app.retailstore.addressselect.RemovedItemObserver
import app.retailstore.addressselect.RetailStoreDeliveryViewModel
import app.retailstore.addressselect.StoreAddressBookViewHolder
import app.retailstore.addressselect.StorePickupViewHolder
import app.selectstore.ui.RetailStoreViewHolder
import app.selectstore.ui.SelectAreaViewModel
import app.util2.LayoutInflaterHelper
import com.torlanix.px.selectstore.model.RetailStoreWrapper

class PxCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: categories, 1: address book, 2: store pickup, 3: area store list
    val viewType: Int
    /**
     * In the observer-backed modes this holds the view model. In category mode it is read as the
     * row click callback, and it stays null unless a caller assigns it.
     */
    var viewModel: Any? = null
    /**
     * Elements must match the current mode's wrapper type, or binding throws ClassCastException.
     */
    var items = emptyList<Any>()

    /**
     * Category mode registers no observers, so callers must assign items and viewModel themselves.
     */
    constructor() {
        this.viewType = PxCategoryViewHolder.viewType
    }

    constructor(
        lifecycleOwner: LifecycleOwner,
        viewModel: RetailStoreDeliveryViewModel
    ) {
        // Mode 1 selects StoreAddressBookViewHolder rows bound from AddressBookWrapper items.
        this.viewType = 1
        this.viewModel = viewModel
        this.items = mutableListOf()
        // Both observers are built with this adapter and registered against lifecycleOwner.
        viewModel.storeList.observe(lifecycleOwner, ListUpdateObserver(this))
        viewModel.removeSuccessEvent.observe(lifecycleOwner, RemovedItemObserver(this))
    }

    constructor(
        lifecycleOwner: LifecycleOwner,
        viewModel: SelectAreaViewModel
    ) {
        // Mode 3 matches no explicit branch, so the else branches give RetailStoreViewHolder rows
        // built from RetailStoreWrapper items.
        this.viewType = 3
        this.viewModel = viewModel
        this.items = mutableListOf()
        // The area store list is observed the same way, through an observer built with this
        // adapter.
        viewModel.retailStores.observe(lifecycleOwner, app.selectstore.ui.ListObserver(this))
    }

    /**
     * Every mode counts the same list, so the result is always items.size, and an empty list shows
     * no rows.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            PxCategoryViewHolder.viewType -> items.size
            1 -> items.size
            2 -> items.size
            else -> items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            PxCategoryViewHolder.viewType -> {
                val categoryViewHolder = holder as PxCategoryViewHolder
                val wrapper = items[position] as PxCategoryWrapper
                // This is an unchecked cast: in this mode viewModel is expected to be a
                // PxCategoryWrapper callback. A null viewModel yields a null listener, which is
                // passed on to ClickDispatcher.
                val clickListener = viewModel as ((PxCategoryWrapper) -> Unit)?

                val itemView = categoryViewHolder.itemView
                categoryViewHolder.categoryText.text = wrapper.name
                // Selected rows show white text on a cms_color_black_20 background with both
                // dividers visible. Unselected rows swap the two colors and set the dividers to
                // GONE.
                if (wrapper.isSelected) {
                    categoryViewHolder.categoryText.setTextColor(
                        categoryViewHolder.itemView.context.getColor(
                            R.color.cms_color_white
                        )
                    )
                    itemView.setBackgroundColor(itemView.resources.getColor(R.color.cms_color_black_20, null))
                    categoryViewHolder.topDivider.visibility = View.VISIBLE
                    categoryViewHolder.bottomDivider.visibility = View.VISIBLE
                } else {
                    categoryViewHolder.categoryText.setTextColor(
                        categoryViewHolder.itemView.context.getColor(
                            R.color.cms_color_black_20
                        )
                    )
                    itemView.setBackgroundColor(itemView.resources.getColor(R.color.cms_color_white, null))
                    categoryViewHolder.topDivider.visibility = View.GONE
                    categoryViewHolder.bottomDivider.visibility = View.GONE
                }
                // A new listener is set on every bind, so a recycled row never keeps the previous
                // item's wrapper.
                itemView.setOnClickListener(ClickDispatcher(clickListener, wrapper))
            }

            1 -> {
                val storeAddressBookViewHolder = holder as StoreAddressBookViewHolder
                val wrapper = items[position] as AddressBookWrapper

                // Null and empty tags both hide the tag view. VISIBLE is set back explicitly
                // because a reused holder may have been hidden for an earlier row, and the note
                // below follows the same rule.
                if (wrapper.tag.isNullOrEmpty()) {
                    storeAddressBookViewHolder.tagView.visibility = View.GONE
                } else {
                    storeAddressBookViewHolder.tagView.visibility = View.VISIBLE
                    storeAddressBookViewHolder.tagView.text = wrapper.tag
                }

                storeAddressBookViewHolder.addressView.text = wrapper.address
                if (wrapper.note.isNullOrEmpty()) {
                    storeAddressBookViewHolder.noteView.visibility = View.GONE
                } else {
                    storeAddressBookViewHolder.noteView.visibility = View.VISIBLE
                    storeAddressBookViewHolder.noteView.text = wrapper.note
                }

                // The click and long-click listeners capture the bound position, which is why both
                // are rebuilt on every bind.
                storeAddressBookViewHolder.itemView.setOnClickListener(
                    PositionClickListener(this, position)
                )

                storeAddressBookViewHolder.itemView.setOnLongClickListener(
                    ItemLongClickListener(this, position)
                )
            }

            // Store pickup rows always hide the pickup time view.
            2 -> {
                val storePickupViewHolder = holder as StorePickupViewHolder
                val wrapper = items[position] as RetailStoreWrapper
                storePickupViewHolder.nameView.text = wrapper.name

                storePickupViewHolder.addressView.text = wrapper.address
                storePickupViewHolder.pickupTimeView.visibility = View.GONE
                // The typed null cast fixes the parameter type the PositionClickListener call is
                // resolved against.
                storePickupViewHolder.itemView.setOnClickListener(PositionClickListener(this, position, null as PickupStoreMapDispatch?))
            }

            else -> {
                val retailStoreViewHolder = holder as RetailStoreViewHolder
                val wrapper = items[position] as RetailStoreWrapper
                // City and store name are joined with a slash, so city X and store Y display as
                // X/Y.
                retailStoreViewHolder.nameView.text = wrapper.cityName + "/" + wrapper.name

                retailStoreViewHolder.addressView.text = wrapper.address
                // As in pickup mode, the click listener gets the position and a typed null, here
                // AreaStoreMapDispatch.
                retailStoreViewHolder.itemView.setOnClickListener(PositionClickListener(this, position, null as AreaStoreMapDispatch?))
            }
        }
    }

    /**
     * Holders are chosen by the adapter's mode, not by itemViewType, so every row in one adapter
     * shares one layout. Passing attachToRoot false leaves attaching the view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PxCategoryViewHolder.viewType -> {
                PxCategoryViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.viewholder_category_salepage_list_px, parent, false)
                )
            }

            1 -> {
                StoreAddressBookViewHolder(
                    LayoutInflaterHelper.from(parent.context).inflate(
                        R.layout.retail_store_address_book_item,
                        parent,
                        false
                    )
                )
            }

            2 -> {
                StorePickupViewHolder(
                    LayoutInflaterHelper.from(parent.context).inflate(
                        R.layout.retail_store_pickup_item,
                        parent,
                        false
                    )
                )
            }

            else -> RetailStoreViewHolder(
                LayoutInflaterHelper.from(parent.context).inflate(
                    R.layout.select_area_retail_store_list_item,
                    parent,
                    false
                )
            )
        }
    }
}
