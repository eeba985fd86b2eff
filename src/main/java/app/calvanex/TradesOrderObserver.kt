/*
 * Applies LiveData updates to the trades-order reminder panel, with one observer instance per data
 * stream chosen by an integer type. The panel-action stream either applies a state's action or
 * releases the panel. The message stream switches the header between its expanded and collapsed
 * looks and rewires its click listeners, several streams copy text into labels, and the progress
 * stream rebuilds the list of steps. The fallback branch applies the view model's pending
 * announcement state again. Each branch casts the untyped value to the type its stream must carry.
 */
package app.calvanex

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.resources8.WelcomeViewModel
import app.resources8.ViewState
import app.calvanex.TradesOrderClickListener.Companion.TRADES_ORDER_TAP_COLLAPSE_TO_EXPAND
import app.calvanex.TradesOrderClickListener.Companion.TRADES_ORDER_TAP_TO_CLOSE_PANEL
import app.calvanex.TradesOrderClickListener.Companion.TRADES_ORDER_TAP_TO_CUSTOMER_SERVICE
import app.util3.TorlanixDateFormatter
import com.torlanix.PopupEventQueue
import com.torlanix.px.tradesorder.TradesOrderAction
import com.torlanix.px.tradesorder.TradesOrderReminderController
import pelsato.binding.TradesOrderProgressItemBinding

class TradesOrderObserver internal constructor(
        private val controller: TradesOrderReminderController,
        private val type: Int
) : Observer<Any?> {
    /**
     * A value of the wrong type for the chosen branch throws ClassCastException at that branch's
     * cast.
     */
    override fun onChanged(value : Any?) {
        when (type) {
            TRADES_ORDER_PANEL_ACTION -> {
                val tradesOrderState = value as TradesOrderState
                val activity = controller.activity
                // The refresh runs for every state, before any visibility check.
                if (activity is WelcomeViewModel) {
                    activity.refresh()
                }
                // A state that is not a dismiss, arriving while both panels are hidden, registers
                // a TradesOrder popup event with the host.
                if (tradesOrderState.action != TradesOrderAction.Dismiss
                        && controller.binding.expandedPanel.visibility == View.GONE
                        && controller.binding.collapsedPanel.visibility == View.GONE) {
                    val currentActivity = controller.activity
                    if (currentActivity is WelcomeViewModel) {
                        currentActivity.setListener(PopupEventQueue.PopupEventType.TradesOrder)
                    }
                }
                // Neither panel is on screen: only release the panel unless the state asks to stay silent
                if (controller.activity is WelcomeViewModel
                        && controller.binding.expandedPanel.visibility != View.VISIBLE
                        && controller.binding.collapsedPanel.visibility != View.VISIBLE) {
                    if (!tradesOrderState.isSilent) {
                        controller.onPanelClosed()
                    }
                } else if (controller.isReady) {
                    controller.applyAction(tradesOrderState.action)
                    controller.viewModel.onStateApplied()
                }
            }

            TRADES_ORDER_DOWNLOAD_MESSAGE -> {
                val cmsScrollCallback = value as TradesOrderViewState
                // Expanded replaces the header with the description and makes the icon dismiss the
                // panel. Collapsed hides the message with INVISIBLE, so it keeps its space, and
                // makes the icon expand the panel.
                if (cmsScrollCallback.isExpanded) {
                    controller.binding.headerContent.visibility = View.GONE
                    controller.binding.messageText.visibility = View.VISIBLE
                    controller.binding.messageText.text = cmsScrollCallback.description
                    controller.binding.actionIcon.text = controller.activity.getString(app.resources8.StringResourceIds.icon_common_close)
                    controller.binding.actionIcon.setOnClickListener(TradesOrderClickListener(controller,TRADES_ORDER_TAP_TO_CLOSE_PANEL))
                } else {
                    controller.binding.headerContent.visibility = View.VISIBLE
                    controller.binding.messageText.visibility = View.INVISIBLE
                    controller.binding.actionIcon.text = controller.activity.getString(app.resources8.StringResourceIds.icon_common_top)
                    controller.binding.actionIcon.setOnClickListener(TradesOrderClickListener(controller,TRADES_ORDER_TAP_COLLAPSE_TO_EXPAND))
                }
                // The listener is cleared when there is no underline, so a customer-service
                // listener from an earlier emission does not stay active.
                if (cmsScrollCallback.isCustomerServiceUnderlined) {
                    controller.binding.messageText.setOnClickListener(TradesOrderClickListener(controller,TRADES_ORDER_TAP_TO_CUSTOMER_SERVICE))
                } else {
                    controller.binding.messageText.setOnClickListener(null)
                }
            }

            TRADES_ORDER_PREPARE -> {
                // The same title is written to both panels, so they match whichever one is shown.
                val trades_order_prepare = value as String
                controller.binding.expandedTitle.text = trades_order_prepare
                controller.binding.collapsedTitle.text = trades_order_prepare
            }
            TRADES_ORDER_SHOP_NAME -> {
                controller.binding.shopNameText.text = value as String
            }
            TRADES_ORDER_REASON -> {
                controller.binding.reasonText.text = value as CharSequence
            }
            TRADES_ORDER_SHOP_NAME_AND_STATUS -> {
                controller.binding.shopNameAndStatusText.text = value as String
            }
            TRADES_ORDER_PROGRESS_LIST -> {
                // Rows are cleared first so repeated emissions do not stack duplicate rows.
                controller.binding.progressContainer.removeAllViews()
                val progressWrappers = value as List<ProgressWrapper>
                // The first pass finds the index of the first step flagged as latest. For example,
                // flags [false, false, true, false] give index 2. If no step is flagged, the index
                // stays -1, and every inflated row falls into the grey branch.
                var count = 0
                var latestStatusIndex = -1
                for (progressWrapper in progressWrappers) {
                    if (progressWrapper.isLatestStatus) {
                        latestStatusIndex = count
                        break
                    }
                    count++
                }
                count = 0
                for (progressWrapper in progressWrappers) {
                    run {
                        val i = count++
                        if (i == 0) {
                            val timestamp = progressWrapper.time
                            if (null != timestamp) {
                                val timeView : TextView = controller.binding.firstProgressTime
                                // Only the date is shown. A null time leaves the label with its
                                // previous text.
                                val formatter= TorlanixDateFormatter(timestamp.timeLong)
                                formatter.includeTime = false
                                timeView.text = formatter.toString()
                            }
                            controller.binding.firstProgressStatus.text = progressWrapper.mainMessage
                        } else {
                            // The row is inflated with no parent, and addView below attaches it to
                            // the container.
                            val binding = TradesOrderProgressItemBinding.bind(LayoutInflater.from(controller.binding.root.context).inflate(com.torlanix.R.layout.trades_order_progress_item, null, false))
                            val timestamp = progressWrapper.time
                            if (null != timestamp) {
                                val timeView : TextView = binding.time
                                val formatter= TorlanixDateFormatter(timestamp.timeLong)
                                formatter.includeTime = false
                                timeView.text = formatter.toString()
                            }
                            binding.status.text = progressWrapper.mainMessage
                            // INVISIBLE keeps each row the same height when its sub message is
                            // blank.
                            if (progressWrapper.subMessage.isBlank()) {
                                binding.message.visibility = View.INVISIBLE
                            } else {
                                binding.message.visibility = View.VISIBLE
                                binding.message.text = progressWrapper.subMessage
                            }
                            // Rows are colored by their position against the latest step. With a
                            // latest index of 2, row 1 is black, row 2 gets the fixed highlight
                            // color, and row 3 has only its status greyed. Row 0 is never colored
                            // here.
                            if (i == latestStatusIndex) {
                                val color = Color.parseColor("#142280")
                                binding.time.setTextColor(color)
                                binding.status.setTextColor(color)
                            } else if (i < latestStatusIndex) {
                                val color = ContextCompat.getColor(controller.binding.root.context, com.torlanix.R.color.cms_color_black)
                                binding.time.setTextColor(color)
                                binding.status.setTextColor(color)
                            } else {
                                val color = ContextCompat.getColor(controller.binding.root.context, com.torlanix.R.color.cms_color_black_735)
                                binding.status.setTextColor(color)
                            }
                            // Only the last row hides its arrow, since no step follows it.
                            if (i == progressWrappers.size - 1) {
                                binding.arrow.visibility = View.GONE
                            }
                            controller.binding.progressContainer.addView(binding.root)
                        }
                    }
                }
            }
            else -> {
                // Any emission applies again the action held by announcementChecked, when there is
                // one, and then calls onStateApplied, as the ready path does.
                val viewState = value as ViewState
                val tradesOrderReminderWrapper = controller.viewModel.announcementChecked.value.value
                if (tradesOrderReminderWrapper != null) {
                    controller.applyAction(tradesOrderReminderWrapper.action)
                    controller.viewModel.onStateApplied()
                }
            }
        }
    }

    /**
     * Callers pass raw integers that must match these values. Any other value falls through to the
     * ViewState branch.
     */
    companion object {
        private const val TRADES_ORDER_PANEL_ACTION = 0
        private const val TRADES_ORDER_DOWNLOAD_MESSAGE = 1
        private const val TRADES_ORDER_PREPARE = 2
        private const val TRADES_ORDER_SHOP_NAME = 3
        private const val TRADES_ORDER_REASON = 4
        private const val TRADES_ORDER_SHOP_NAME_AND_STATUS = 5
        private const val TRADES_ORDER_PROGRESS_LIST = 6
    }
}
