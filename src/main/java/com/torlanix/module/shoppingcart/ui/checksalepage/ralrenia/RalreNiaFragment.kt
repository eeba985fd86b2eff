/*
 * Wires the cart's coupon selector screen to its view model. onAttach must run first, because it
 * sets the lateinit view model that onViewCreated reads. onViewCreated then binds the key-in
 * field, the clear icon, the confirm and use buttons and the list. Next it subscribes to each of
 * the view model's LiveData values, scoped to the view's lifecycle. Only after that does it start
 * the first load.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.renvetro.ClickDispatcher
import app.route.args.CouponRouteFactory
import app.util.ChangeListener
import app.util2.KeyboardUtils
import app.cart2.CouponItem
import com.torlanix.R
import com.torlanix.base.views.appcompat.ActionBarFragment
import coupon.selector.RalreNiaAdapter
import ralrenia.ClearIconTextWatcher
import ralrenia.CouponClickHandler
import ralrenia.CouponEventListener
import ralrenia.CouponNavigationObserver
import ralrenia.CouponStateObserver
import ralrenia.DispatchStartedEvent
import ralrenia.RalreNiaRepo
import ralrenia.RalreNiaViewModel

/**
 * The shopping cart's coupon selector: a field to key in a promo or referral code, the coupons
 * (e-coupons, shipping coupons, gift coupons) the cart can use, and the button that applies the
 * chosen ones to the cart and goes back to it.
 */
class RalreNiaFragment : ActionBarFragment() {

    /**
     * Set in onAttach; reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RalreNiaViewModel

    /** The context this fragment was attached to (the cart activity). */
    lateinit var _context: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _context = context
        // The provider calls this factory only when its store has no RalreNiaViewModel yet, so
        // later attaches reuse the first instance. The repository gets the application context,
        // not the attaching activity.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // create is generic, so the result must be cast; the only class ever requested here is
            // RalreNiaViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RalreNiaViewModel(RalreNiaRepo(context.applicationContext)) as T
        }).get(RalreNiaViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.shoppingcart_coupon_selector_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editText = view.findViewById<EditText>(R.id.coupon_selector_keyin_edit_text)
        val clearIcon = view.findViewById<View>(R.id.coupon_selector_keyin_edit_text_clear_icon)
        val progressBar = view.findViewById<View>(R.id.coupon_selector_progressbar)
        val emptyLayout = view.findViewById<View>(R.id.coupon_selector_empty_layout)
        val recyclerView = view.findViewById<RecyclerView>(R.id.coupon_selector_recycler_view)

        editText.addTextChangedListener(ClearIconTextWatcher(clearIcon))
        // The clear icon and the confirm button pass the fragment and the field in opposite
        // orders, which selects different CouponClickHandler constructors.
        clearIcon.setOnClickListener(CouponClickHandler(this, editText))
        view.findViewById<View>(R.id.coupon_selector_keyin_confirm_button)
            .setOnClickListener(CouponClickHandler(editText, this))
        view.findViewById<View>(R.id.coupon_selector_use_button).setOnClickListener(ClickDispatcher(this))

        val adapter = RalreNiaAdapter(CouponEventListener(this))
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter

        // couponItems has two observers. This one swaps the adapter's items and redraws every row,
        // since there is no diff. The next one is given the empty layout and the list.
        viewModel.couponItems.observe(viewLifecycleOwner) { items ->
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
        viewModel.couponItems.observe(viewLifecycleOwner, ChangeListener<List<CouponItem>>(emptyLayout as View?, recyclerView as RecyclerView?))
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        viewModel.successMessage.observe(viewLifecycleOwner, CouponStateObserver(this, view, 0))
        viewModel.dialogMessage.observe(viewLifecycleOwner, CouponStateObserver(this, view, 1))
        // Errors are not shown on their own: each non-null error is reposted as a dialog message
        // with a no-op action, so it reaches the observer of dialogMessage. postValue delivers it
        // on a later main-thread pass.
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                viewModel.dialogMessage.postValue(ralrenia.DialogMessage(error.message) {})
            }
        }
        viewModel.removeReferralDialog.observe(viewLifecycleOwner, CouponNavigationObserver(this, 1))
        viewModel.referralAppliedEvent.observe(viewLifecycleOwner, CouponNavigationObserver(this, 0))
        viewModel.dispatchStartedEvent.observe(viewLifecycleOwner, ChangeListener<DispatchStartedEvent>(this, editText))

        // Called last so every observer above is registered before the load starts.
        viewModel.fetchRalreNiaData()
    }

    /** Opens the detail of a coupon of the list (e-coupon or shipping coupon). */
    fun handleCouponClick(couponId: Long, couponSlaveId: Long) {
        // Navigates with the context saved in onAttach, passing "arg_from_other" as the route's
        // source argument.
        CouponRouteFactory.routeCouponDetail(couponId, couponSlaveId, "arg_from_other").navigate(_context, null)
    }

    /** Hides the soft keyboard shown for [view], if any. */
    fun hideKeyboard(view: View?) {
        KeyboardUtils.hideKeyboard(context, view)
    }
}
