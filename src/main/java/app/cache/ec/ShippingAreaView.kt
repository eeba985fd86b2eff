/*
 * Turns a ShippingAreaListViewData into two ShippingDataWrapper lists, areas and sub areas, stores
 * them and the shipping flags in its presenter, and then asks the presenter to show one of them.
 * The presenter reads this view's hint container and calls setShippingAreaHint back. Row clicks go
 * from the adapter to a ShippingClickHandler built on this view.
 */
package app.cache.ec

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanix.R
import app.resources6.ResourceIds

import com.torlanix.base.views.custom.MaxHeightRecyclerView
import com.torlanix.data.model.shoppingcart.v4.ShippingArea
import shipping.ShippingAreaListViewData
import shipping.ShippingDataWrapper
import shipping.ShippingHintFlag

class ShippingAreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, null, defStyleAttr) {

    /**
     * View mapping
     */
    private val view: View = inflate(context, R.layout.shoppingcart_oversea_shipping_list_view, this)
    /**
     * Property initializers run in order, so the layout is already inflated here and every
     * findViewById below can find its child.
     */
    val presenter: ShippingAreaPresenter = ShippingAreaPresenter(this)
    val title: TextView = view.findViewById(ResourceIds.shipping_list_title)
    val switchText: TextView = view.findViewById(ResourceIds.shipping_list_switch_text)
    val hintContainer: ConstraintLayout = view.findViewById(ResourceIds.shipping_list_hint_container)
    val hint: TextView = view.findViewById(ResourceIds.shipping_list_hint)
    val adapter: ShippingAreaAdapter = ShippingAreaAdapter(ShippingClickHandler(this))
    var onSelectListener: ((ShippingDataWrapper) -> Unit)? = null

    init {
        val recyclerView: MaxHeightRecyclerView = view.findViewById(ResourceIds.shipping_list_recyclerview)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = this@ShippingAreaView.adapter
            this.setMaxHeightDp(337.5f)
        }
    }

    /**
     * save content data
     */

    fun setData(data: ShippingAreaListViewData) {
        val oversea = data.areaList
        val oversubs = data.subAreaList
        val selected = data.selectedArea
        // Elvis binds tighter than ==, so with no selected area each id is compared with -1, and
        // the flag is false unless a sub area has id -1.
        val isSubAreaSelected = oversubs.find {
            it.id == selected?.id ?: -1L
        } != null

        // When isDisplayDeliveryType is true, the delivery type is added in brackets, so an area
        // named X with delivery type Y reads X(Y).
        val regions: List<ShippingDataWrapper> = oversea.map {
            ShippingDataWrapper(
                if (it?.isDisplayDeliveryType == true) "${it.name ?: ""}(${it.deliveryTypeName})" else it?.name
                    ?: "",
                it?.id ?: 0L,
                it?.name ?: "",
                it?.countryId ?: 0,
                it?.countryName ?: "",
                it?.deliveryTypeId?.toLong() ?: 0L,
                when {
                    // When a sub area is selected, every area in the selected country counts as
                    // selected, even across several delivery types; otherwise both id and delivery
                    // type id must match.
                    isSubAreaSelected -> selected?.countryId == it!!.countryId
                    else -> selected?.id == it!!.id && selected?.deliveryTypeId == it.deliveryTypeId
                }
            )
        }

        presenter.overseaList = regions

        // the country of the first sub area names every sub area
        val countryName = oversea.find { it!!.countryId == oversubs.firstOrNull()?.countryId }?.name ?: selected?.countryName ?: ""
        val subs: List<ShippingDataWrapper> = oversubs.map { sub ->
            ShippingDataWrapper(
                sub.name ?: "",
                sub.id ?: 0L,
                sub.name ?: "",
                sub.countryId,
                countryName,
                sub.deliveryTypeId.toLong(),

                selected?.id == sub.id
            )
        }

        presenter.regionList = subs

        presenter.canShipOversea = data.canShipOversea
        presenter.canShipRegion = data.canShipRegion
        // The flags are stored before either show call because showRegion reads firstLoad and the
        // combined ship flags.
        presenter.firstLoad = data.firstLoad


        // regions are shown when no oversea area is selected or the selected one is their country
        val showingRegions = presenter.regionList.isNotEmpty() &&
                (
                        presenter.overseaList.find {
                            it.isSelected
                        }?.let { it.countryId == presenter.regionList.firstOrNull()?.countryId } ?: true
                        )
        // If no area is selected, find gives null and the elvis yields true, so any non-empty
        // region list is shown; a selected area in country 5 shows regions only when the first sub
        // area is also in country 5.
        if (showingRegions) {
            presenter.showRegion()
        } else {
            // Without regions, the oversea list is shown only if it has entries and shipping is
            // possible one way or the other; otherwise nothing is switched.
            presenter.takeIf {
                it.overseaList.isNotEmpty() &&
                        (presenter.canShipOversea || presenter.canShipRegion)
            }
                    ?.showOversea()
        }

    }

    fun setOnSelectShippingAreaListener(listener: (ShippingDataWrapper) -> Unit) {
        onSelectListener = listener
    }

    fun setShippingAreaHint(hintFlag: ShippingHintFlag) {
        // The container becomes visible before the flag picks the text, and OnlySomeArea is the
        // only case handled.
        hintContainer.visibility = View.VISIBLE
        when (hintFlag) {
            ShippingHintFlag.OnlySomeArea -> {
                hint.text = context.getString(R.string.shoppingcart_hint_overweight_only_some_regions)
            }
        }
    }
}
