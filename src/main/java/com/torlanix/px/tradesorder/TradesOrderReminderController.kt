package com.torlanix.px.tradesorder

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import analytics.AnalyticsTracker
import app.aldalor.RetailStorePrefs
import app.calvanex.TradesOrderAnimatorListener
import app.calvanex.TradesOrderClickListener
import app.calvanex.TradesOrderPanelRunnable
import app.calvanex.TradesOrderReminderObserver
import app.calvanex.TradesOrderReminderViewModel
import app.resources8.WelcomeViewModel
import com.torlanix.R
import pelsato.binding.TradesOrderReminderBinding

/**
 * Drives the trades order reminder (the retail store delivery order panel): binds the view
 * model's streams to the panels (TradesOrderObserver), applies the actions to the collapsed bar and
 * the expanded panel, and takes its turn in the host's popup queue (WelcomeViewModel).
 */
class TradesOrderReminderController(
    val activity: FragmentActivity,
    val binding: TradesOrderReminderBinding,
    val viewModel: TradesOrderReminderViewModel,
) {
    /** True once the streams are bound, so actions can reach the panels. */
    var isReady: Boolean = false

    /** True while the expanded panel slides in. */
    var isAnimating: Boolean = false

    /**
     * Observes the view model's streams (and the host's popup turn), wires the taps and loads the
     * status.
     */
    fun bind(owner: LifecycleOwner) {
        TradesOrderReminderObserver.observeReminder(this, TYPE_PANEL_ACTION, viewModel.getActionLiveData(), owner)
        TradesOrderReminderObserver.observeReminder(this, TYPE_HEADER_STATE, viewModel.getStatusLiveData(), owner)
        TradesOrderReminderObserver.observeReminder(this, TYPE_TITLE, viewModel.getMessageLiveData(), owner)
        TradesOrderReminderObserver.observeReminder(this, TYPE_ADDRESS, viewModel.getAddressLiveData(), owner)
        TradesOrderReminderObserver.observeReminder(this, TYPE_TIME, viewModel.getTimeLiveData(), owner)
        TradesOrderReminderObserver.observeReminder(this, TYPE_PROGRESS, viewModel.getProgressLiveData(), owner)
        (activity as? WelcomeViewModel)?.state?.observe(owner, app.calvanex.TradesOrderObserver(this, TYPE_POPUP_TURN))

        binding.collapsedPanel.setOnClickListener(TradesOrderClickListener(this, TAP_TO_EXPAND))
        binding.actionIcon.setOnClickListener(TradesOrderClickListener(this, TradesOrderClickListener.TRADES_ORDER_TAP_COLLAPSE_TO_EXPAND))
        binding.orderListButton.setOnClickListener(TradesOrderClickListener(this, TAP_TO_LIST))
        binding.confirmButton.setOnClickListener(TradesOrderClickListener(this, TAP_TO_CONFIRM))
        // The count text ("View all 3 orders") labels the order list button.
        viewModel.getCountLiveData().observe(owner) { binding.orderListButton.text = it }
        isReady = true
        viewModel.fetchTradesOrderStatus()
    }

    /**
     * Shows the panels as the action says and remembers it as the reminder mode.
     */
    fun applyAction(action: TradesOrderAction) {
        when (action) {
            TradesOrderAction.Expand -> {
                if (binding.expandedPanel.visibility != View.VISIBLE && !isAnimating) {
                    binding.expandedPanel.visibility = View.VISIBLE
                    binding.expandedPanel.post(TradesOrderPanelRunnable(this, SHOW_ANIMATION_FINISH_BOX_TO_CHILD))
                } else {
                    binding.collapsedPanel.visibility = View.GONE
                }
            }
            TradesOrderAction.Collapse -> {
                binding.expandedPanel.visibility = View.GONE
                binding.collapsedPanel.visibility = View.VISIBLE
            }
            TradesOrderAction.Dismiss -> {
                binding.expandedPanel.visibility = View.GONE
                binding.collapsedPanel.visibility = View.GONE
            }
        }
        RetailStorePrefs.getInstance(activity).tradesOrderReminderMode = action.value
    }

    /**
     * Slides the expanded panel up from its parked place; the collapsed bar goes once it is in.
     */
    fun animatePanelIn() {
        isAnimating = true
        binding.expandedPanel.animate()
            .translationY(0f)
            .setDuration(150L)
            .setListener(TradesOrderAnimatorListener(this) {})
            .start()
    }

    /**
     * The reminder no longer holds the screen: the host's popup queue goes on.
     */
    fun onPanelClosed() {
        (activity as? WelcomeViewModel)?.reset()
    }

    fun trackEvent(label: String) {
        AnalyticsTracker.getInstance().trackEventWithLabel(
            activity.getString(R.string.ga_category_ui_action),
            activity.getString(R.string.fa_retail_store_delivery_trades_order),
            label
        )
    }

    companion object {
        // Stream types of TradesOrderObserver.
        private const val TYPE_PANEL_ACTION = 0
        private const val TYPE_HEADER_STATE = 1
        private const val TYPE_TITLE = 2
        private const val TYPE_ADDRESS = 3
        private const val TYPE_TIME = 4
        private const val TYPE_PROGRESS = 6
        private const val TYPE_POPUP_TURN = 7

        // Tap types of TradesOrderClickListener.
        private const val TAP_TO_EXPAND = 1
        private const val TAP_TO_LIST = 2
        private const val TAP_TO_CONFIRM = 3

        // TradesOrderPanelRunnable: park the panel below, then slide it in.
        private const val SHOW_ANIMATION_FINISH_BOX_TO_CHILD = 1
    }
}
