/*
 * Shows the delivery options of one shipping type, grouped by temperature into normal,
 * refrigerator and freezer lists in a RecyclerView. onAttach resolves the cart view, and
 * onCreateView reads the selected shipping position, sorts that type's delivery types into the
 * three groups, marks each item's place in its group and flattens everything into one adapter
 * list. onActivityCreated runs after onCreateView, so it reads the selectedPosition set there when
 * it titles the action bar. The adapter reports back through this fragment as its Callback.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shoppingcartotheroptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.ShoppingCartView
import app.renvetro.ClickDispatcher
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.shoppingcart.v4.DeliveryType
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef
import com.torlanix.R
import app.resources8.DrawableIds
import app.shoppingcart2.AppServices
import app.shoppingcart2.ShoppingCartHolder
import app.cart.deliveryoption.DeliveryOptionAdapter
import app.cart.deliveryoption.DeliveryOptionItem
import viewutil.RankIconBinder

import app.resources6.ResourceIds
import shipping.ShippingType
import app.util2.isBlankOrNull

class ShoppingCartDeliveryOtherOptionFragment : ActionBarFragment(), DeliveryOptionAdapter.Callback {
    lateinit var mIShoppingCartDataManager: ShoppingCartView

    val shoppingCart: ShoppingCartV4?
        get() = mIShoppingCartDataManager.shoppingCart

    var selectedPosition = 0
    lateinit var mRecyclerView: RecyclerView
    lateinit var mAdapter: DeliveryOptionAdapter

    // Marks each item's place in its group: 3 single, 0 first, 2 last, 1 in between
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun markItemPositions(wrappers: ArrayList<DeliveryOptionItem>) {
        for (i in 0 until wrappers.size) {
            if (wrappers.size == 1) {
                wrappers[i].viewType = 3
            } else if (i == 0) {
                wrappers[i].viewType = 0
            } else if (i == wrappers.lastIndex) {
                wrappers[i].viewType = 2
            } else {
                wrappers[i].viewType = 1
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is the shipping type's own name, or the type's wording when that name is
        // blank; an Unknown type leaves the title unchanged.
        shoppingCart?.shoppingCartData?.checkoutType?.displayShippingTypeList?.get(selectedPosition)?.let {
            val title = ShippingType.from(it.shippingProfileTypeDef)
            if (title != ShippingType.Unknown) {
                val selectedTitle = if (it.name.isBlankOrNull()) {
                    title.getWording(requireContext())
                } else {
                    it.name
                }
                setActionBarTitle(selectedTitle)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Resolved on attach so shoppingCart can be read in onCreateView and onActivityCreated;
        // the cast throws if the component is not AppServices.
        mIShoppingCartDataManager = (ShoppingCartHolder.getShoppingCartComponent() as AppServices).shoppingCartView
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null root, the layout's root attributes get no parent layout params.
        val view = inflater.inflate(R.layout.otheroption_layout, null)
        mRecyclerView = view.findViewById(ResourceIds.shoppingcart_other_options_recyclerview)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        ViewCompat.setElevation(mRecyclerView, 1f)

        val bottomConfirmButton: View = view.findViewById(ResourceIds.shoppingcart_other_options_bottom_confirm)
        bottomConfirmButton.setOnClickListener(ClickDispatcher(this))
        context?.let {
            // Both colors are the same resource, so the button looks the same in its normal and
            // selected states.
            val normalColor = ContextCompat.getColor(it, R.color.shoppingcart_use_next_step)
            val selectedColor = ContextCompat.getColor(it, R.color.shoppingcart_use_next_step)
            val submitBackground = RankIconBinder.createDrawable(DrawableIds.bg_round_corner_submit_btn, normalColor, selectedColor)
            bottomConfirmButton.background = submitBackground
        }

        // A missing "selected_position" key already yields 0 from getInt; DEFAULT_POSITION only
        // applies when there are no arguments at all.
        selectedPosition = arguments?.getInt("selected_position") ?: DEFAULT_POSITION
        val home = ArrayList<DeliveryOptionItem>()
        val cold = ArrayList<DeliveryOptionItem>()
        val freeze = ArrayList<DeliveryOptionItem>()

        // A delivery type whose temperature matches none of the three names is left out of every
        // group and never shown.
        fun addItemToGroup(item: DeliveryOptionItem, deliveryType: DeliveryType) {
            when (deliveryType.temperatureTypeDef) {
                TemperatureTypeDef.Normal.name -> {
                    home.add(item)
                }
                TemperatureTypeDef.Refrigerator.name -> {
                    cold.add(item)
                }
                TemperatureTypeDef.Freezer.name -> {
                    freeze.add(item)
                }
            }
        }

        shoppingCart?.shoppingCartData?.checkoutType?.displayShippingTypeList?.get(selectedPosition)?.let {
            it.deliveryTypeList?.forEach { deliveryType ->
                val item = DeliveryOptionItem(deliveryType)
                if (deliveryType.isSelected) {
                    item.deliveryType.isSelected = true
                }
                addItemToGroup(item, deliveryType)
            }
        }

        // The header is chosen by reference identity, so any list other than cold or freeze gets
        // NORMAL_HEAD. Example: cold with two options becomes REFRIGERATOR_HEAD, option, option,
        // SPACE.
        fun ArrayList<DeliveryOptionItem>.addGroupHeader() {
            when {
                this === cold -> add(0, DeliveryOptionItem("REFRIGERATOR_HEAD"))
                this === freeze -> add(0, DeliveryOptionItem("FREEZER_HEAD"))
                else -> add(0, DeliveryOptionItem("NORMAL_HEAD"))
            }
            add(size, DeliveryOptionItem("SPACE"))
        }

        // Positions are marked before headers and spacers are inserted, so only real options get a
        // position type.
        markItemPositions(home)
        markItemPositions(cold)
        markItemPositions(freeze)

        // Group headers are only shown when there is more than the normal group
        val onlyOneType = when {
            // Example: 2 normal, 0 cold, 0 freeze gives true and no headers, while 0 normal and 1
            // cold gives a header on cold and false. If every group is empty, the result is false
            // and no headers are added.
            home.size > 0 && freeze.size == 0 && cold.size == 0 -> true
            else -> {
                if (home.size > 0) home.addGroupHeader()
                if (freeze.size > 0) freeze.addGroupHeader()
                if (cold.size > 0) cold.addGroupHeader()
                false
            }
        }

        val data = ArrayList<DeliveryOptionItem>().apply {
            // The list always starts with one spacer, followed by the groups in normal, cold,
            // freeze order, whatever order the headers were added in.
            add(DeliveryOptionItem("SPACE"))
            addAll(home)
            addAll(cold)
            addAll(freeze)
        }

        mAdapter = DeliveryOptionAdapter(data, onlyOneType).apply {
            listener = this@ShoppingCartDeliveryOtherOptionFragment
        }
        mRecyclerView.adapter = mAdapter
        return view
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
