/*
 * Shows sort-order choices as radio buttons in a bottom sheet and passes the chosen one to the
 * listener. The caller builds the sheet with an origin code and a curator flag, then sets the
 * listener and the current order type before it is shown. createContentView inflates the layout
 * and keeps the radio group. onViewCreated then fills that group from one of two enums, chosen by
 * the origin, and checks the button that matches the current type. Tapping a button hands its
 * provider to the listener and closes the sheet.
 */
package com.torlanix.search.result.orderv2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.category.SalePageOrderType
import com.torlanix.category.SortOrder
import app.route.OrderTypeProvider
import orderview.OrderRadioButton
import com.torlanix.R
import salepage.list.AddToCartListener

class OrderBottomSheetDialogFragment() : NyBottomSheetDialogFragment() {

    // Both values are kept in the arguments, so the fragment manager can make the sheet again with
    // its no-argument constructor after a rotation or a process restore.
    constructor(from: Int, isCuratorable: Boolean) : this() {
        arguments = bundleOf(ARG_FROM to from, ARG_IS_CURATORABLE to isCuratorable)
    }

    /**
     * requireArguments throws if the sheet was built without arguments, so the two-argument
     * constructor is the one to use.
     */
    private val from: Int get() = requireArguments().getInt(ARG_FROM)
    private val isCuratorable: Boolean get() = requireArguments().getBoolean(ARG_IS_CURATORABLE)

    companion object {
        const val DEFAULT_TYPE = 0
        private const val ARG_FROM = "from"
        private const val ARG_IS_CURATORABLE = "isCuratorable"
    }

    private lateinit var rootView: View
    private lateinit var radioGroup: RadioGroup
    private var listener: AddToCartListener? = null
    /**
     * This is the orderType of the button to preselect. It is read only in onViewCreated, so it
     * has to be set before the view is created.
     */
    private var type: String? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView =
            inflater.inflate(R.layout.search_product_order_layout, container, false)
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        radioGroup = rootView.findViewById(R.id.search_product_order_radio_group)
        return rootView
    }

    fun setType(type: String) {
        this.type = type
    }

    fun setListener(listener: AddToCartListener) {
        this.listener = listener
    }

    /**
     * The click calls the listener first and then dismisses the sheet. If no listener was set, a
     * tap only closes the sheet.
     */
    fun createOrderRadioButton(provider: OrderTypeProvider): RadioButton {
        val radioButton = OrderRadioButton(requireContext())
        radioButton.data = provider
        radioButton.buttonText = provider.orderTypeString
        radioButton.setOnClickListener {
            listener?.onAddToCart(provider)
            dismiss()
        }
        return radioButton
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val closeIcon = view.findViewById<TextView>(R.id.product_order_close_icon)
        closeIcon.setOnClickListener {
            dismiss()
        }

        // An origin of 0 or 2 lists SalePageOrderType, and 1 lists SortOrder. Any other value adds
        // no buttons, which leaves the group empty and nothing checked.
        when (from) {
            0, 2 -> {
                SalePageOrderType.entries.forEach {
                    // The check compares orderType values, so every entry whose orderType equals
                    // CURATOR's is left out when isCuratorable is false.
                    if (SalePageOrderType.CURATOR.orderType == it.orderType && !isCuratorable) {
                        return@forEach
                    }
                    radioGroup.addView(createOrderRadioButton(it))
                }
            }

            1 -> {
                SortOrder.entries.forEach {
                    radioGroup.addView(createOrderRadioButton(it))
                }
            }
        }
        val childCount = radioGroup.childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                // The cast holds because every child of the group was added through
                // createOrderRadioButton.
                val cb = radioGroup.getChildAt(index) as OrderRadioButton
                if (cb.data?.orderType == type) {
                    cb.isChecked = true
                    // Returning at the first match leaves exactly one button checked, even if
                    // several entries share the type.
                    return
                }
            }
        }
    }
}
