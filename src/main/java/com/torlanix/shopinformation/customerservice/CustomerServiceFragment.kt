/*
 * Shows a shop's customer-service entries in a vertical list with dividers, or an empty-state view
 * when there are none. onCreate copies the list and a ShopFunction out of the fragment arguments.
 * onViewCreated runs later and uses that list to pick which of the two views to show.
 */
package com.torlanix.shopinformation.customerservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.data.model.shopintroduction.CustomerService
import com.torlanix.data.model.shopintroduction.ShopFunction
import checkout.declaration.DeclarationItemAdapter
import com.torlanix.R
import app.resources8.ViewIds

class CustomerServiceFragment : Fragment() {

    private var customerServices: List<CustomerService> = emptyList()
    private var shopFunction: ShopFunction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no list under the key, the list stays empty and shopFunction stays
        // null, which leads to the empty view.
        this.arguments?.let {
            customerServices = it.getParcelableArrayList<CustomerService>("com.torlanix.shopintroduction.customer").orEmpty()
            shopFunction = it.getParcelable("com.torlanix.shopintroduction.shopfunction")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.shop_info_customer_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.apply {
            // Both lookups use !!, so the layout must contain these ids or the view setup throws.
            val customerRecyclerview = findViewById<RecyclerView>(ViewIds.customer_info_recyclerview)!!
            val emptyView = findViewById<View>(ViewIds.empty_view_container)!!
            // Each branch makes exactly one of the two views visible.
            if (customerServices.isEmpty()) {
                emptyView.visibility = View.VISIBLE
                customerRecyclerview.visibility = View.GONE
            } else {
                customerRecyclerview.visibility = View.VISIBLE
                // A missing ShopFunction counts as false for isShowQuestionInsert.
                customerRecyclerview.adapter = DeclarationItemAdapter(shopFunction?.isShowQuestionInsert ?: false, customerServices)
                customerRecyclerview.layoutManager = LinearLayoutManager(context)
                customerRecyclerview.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                emptyView.visibility = View.GONE
            }
        }
    }
}
