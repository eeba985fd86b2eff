/*
 * Shows the offline payment instructions as a list, loaded through a declaration view model, with
 * a progress bar during loading. The view model is built in onAttach, so it exists before
 * onViewCreated uses it. onViewCreated wires the recycler view, observes the item and loading
 * streams for the view's lifetime, raises the loading flag and starts a fetch. Every view
 * creation, including one after returning from the back stack, starts a new fetch.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.declaration.offlinepay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.views.ProgressBarView
import checkout.declaration.DeclarationItemAdapter
import checkout.declaration.DeclarationViewModel
import checkout.declaration.PaymentInfoRepo
import checkout.declaration.VisibilityObserver
import app.salepage.history.MultiViewModelFactory
import kotlinx.coroutines.launch
import app.viewmodel.SwitchObserver
import com.torlanix.R
import app.resources6.ResourceIds


/**
 * Custom Offline Payment Declaration
 *
 */
class CustomOfflinePaymentDeclarationFragment : ActionBarFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? ContentFragmentHolderActivity)?.initContentFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val paymentRepo = PaymentInfoRepo()
        // The view model is built directly by the factory, not looked up through a
        // ViewModelProvider, so each attach gets a new repository and a new view model.
        viewModel = MultiViewModelFactory(paymentRepo).create(DeclarationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.custom_offline_pay_declaration_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        setActionBarTitle(getString(R.string.shopping_cart_payment_description_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val recyclerView = view.findViewById<RecyclerView>(ResourceIds.custom_offline_pay_declaration_recyclerview)
        val adapter = DeclarationItemAdapter()

        // The adapter and layout manager are attached before observing, so the first emitted items
        // land in a list that is ready to show them.
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(view.context)

        viewModel.paymentItemsLive
            .observe(
                viewLifecycleOwner,
                SwitchObserver(adapter)
            )
        // postValue queues the flag to the main thread instead of setting it at once, and the
        // loading observer registered below still receives the latest value.
        viewModel.isLoading.postValue(true)
        // The fetch runs in its own main-thread scope (see fetchPaymentInfo), so it is not cancelled
        // when the view is destroyed.
        viewModel.fetchPaymentInfo(true)

        val progressBar = view.findViewById<ProgressBarView>(ResourceIds.custom_offline_pay_declaration_progressbar)
        // This observer is bound to viewLifecycleOwner, so the progress bar stops getting updates
        // once the view is destroyed.
        viewModel.isLoadingLive
            .observe(
                viewLifecycleOwner,
                VisibilityObserver(progressBar, 0)
            )
    }

    /**
     * The property is set in onAttach, and reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DeclarationViewModel
}
