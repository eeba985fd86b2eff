/*
 * Turns a fetched trades order status into the texts, progress list and panel state that the
 * reminder shows, and decides whether the panel expands, keeps its stored mode or is dismissed.
 * fetchTradesOrderStatus loads from the repository and passes the result to updateStatus.
 * updateStatus posts to the LiveData fields, compares the group code and status with those kept in
 * RetailStorePrefs from the previous fetch, and then saves the new ones. It also stores the
 * polling flag and interval, so startPolling does nothing until a non-empty status has been
 * applied. Each fetch, polled or not, ends by posting a TradesOrderState through postAction.
 */
package app.calvanex

import com.torlanix.R
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.aldalor.RetailStorePrefs
import app.coroutines.awaitInterval
import app.favorite2.SpannableHelper
import app.favorite2.appendSpans
import app.resources8.StringResourceIds
import app.util.LiveData2
import com.torlanix.px.tradesorder.TradesOrderAction
import com.torlanix.px.tradesorder.TradesOrderStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TradesOrderReminderViewModel(
    private val repository: TradesOrderRepository,
) : ViewModel() {
    /**
     * The status and action holders are lazy, so each LiveData2 is built on first use by a getter
     * or by postAction.
     */
    private val statusLiveDataLazy = lazy { LiveData2<TradesOrderViewState>() }
    private val actionLiveDataLazy = lazy { LiveData2<TradesOrderState>() }

    /**
     * The text fields start as empty strings and the progress list starts empty until updateStatus
     * posts a status.
     */
    private val messageLiveData = LiveData2<String>("")
    private val addressLiveData = LiveData2<String>("")
    private val timeLiveData = LiveData2<CharSequence>("")
    private val countLiveData = LiveData2<String>("")
    private val progressLiveData = LiveData2<List<ProgressWrapper>>(emptyList())

    /**
     * Both are set only at the end of updateStatus; pollingInterval stays null until then, which
     * makes startPolling return early.
     */
    private var isPollingEnabled: Boolean = false
    private var pollingInterval: Long? = null

    /**
     * Null until the first loop is launched; it is kept so later startPolling calls reuse it
     * rather than launching a second loop.
     */
    private var pollingJob: Job? = null

    fun startPolling() {
        val interval = pollingInterval ?: return
        // Runs only when no job is active and the last status enabled polling. With an existing
        // job, start() returns a non-null Boolean, so the elvis branch is skipped; the loop is
        // launched only when pollingJob is null.
        if (pollingJob.isActive.not() && isPollingEnabled) pollingJob?.start()
            ?: fetchTradesOrderStatusEveryPeriodically(viewModelScope, interval)
    }

    /**
     * A missing job counts as inactive, so startPolling treats null and stopped jobs the same way.
     */
    private val Job?.isActive get() = this?.isActive == true

    /**
     * The action stream as its lazy holder; `.value.value` is the last action posted.
     */
    val announcementChecked: Lazy<LiveData2<TradesOrderState>>
        get() = actionLiveDataLazy

    /**
     * An action reached the panels: the status is polled from now on (when the API enables it).
     */
    fun onStateApplied() {
        startPolling()
    }

    fun getStatusLiveData(): LiveData2<TradesOrderViewState> = statusLiveDataLazy.value

    fun getActionLiveData(): LiveData2<TradesOrderState> = actionLiveDataLazy.value

    fun getMessageLiveData(): LiveData2<String> = messageLiveData

    fun getAddressLiveData(): LiveData2<String> = addressLiveData

    fun getTimeLiveData(): LiveData2<CharSequence> = timeLiveData

    fun getCountLiveData(): LiveData2<String> = countLiveData

    fun getProgressLiveData(): LiveData2<List<ProgressWrapper>> = progressLiveData

    /**
     * showErrorDialog travels unchanged into every action posted for this fetch, on success and on
     * failure.
     */
    fun fetchTradesOrderStatus(showErrorDialog: Boolean = false) {
        viewModelScope.launch {
            runCatching {
                val tradesOrderStatus = repository.getTradesOrderStatus()
                updateStatus(tradesOrderStatus, showErrorDialog)
            }.onFailure {
                // Any failure in the repository call or in updateStatus leaves the fields as they
                // were and only dismisses the panel.
                postAction(TradesOrderAction.Dismiss, showErrorDialog)
            }
        }
    }

    private fun fetchTradesOrderStatusEveryPeriodically(
        coroutineScope: CoroutineScope,
        pollingInterval: Long
    ) {
        // The handle is kept in pollingJob so startPolling can tell whether the loop is running.
        pollingJob = coroutineScope.launch {
            // Errors end the polling silently
            runCatching {
                while (true) {
                    // The wait comes first, so the first polled fetch happens one interval after
                    // the loop starts.
                    awaitInterval(pollingInterval)
                    // Each fetch launches its own coroutine in viewModelScope and catches its own
                    // errors, so a failed fetch does not stop this loop; polled fetches always
                    // pass true for error handling.
                    fetchTradesOrderStatus(true)
                }
            }
        }
    }

    private fun updateStatus(
        tradesOrderStatusWrapper: TradesOrderStatusWrapper,
        showErrorDialog: Boolean = false
    ) {
        // Zero active orders dismisses the panel, clears the stored status and returns before the
        // prefs or polling settings are updated.
        if (tradesOrderStatusWrapper.activeOrdersCount == 0) {
            postAction(
                TradesOrderAction.Dismiss,
                showErrorDialog
            )
            repository.clearStatus()
            return
        }

        // Uses the counted text only for more than one order: 3 orders gives the with-count string
        // with "3", while 1 gives the plain string.
        getCountLiveData().postValue(
            tradesOrderStatusWrapper
                .activeOrdersCount.takeIf { it > 1 }
                ?.let { repository.context.getString(StringResourceIds.trades_order_reminder_check_order_list_with_count, it.toString()) }
                ?: repository.context.getString(StringResourceIds.trades_order_reminder_check_order_list)
        )
        getMessageLiveData().postValue(tradesOrderStatusWrapper.message)
        getAddressLiveData().postValue(
            repository.context.getString(
                StringResourceIds.trades_order_reminder_delivery_address,
                tradesOrderStatusWrapper.address
            )
        )
        // The booking period is colored black and placed into the delivery time template.
        getTimeLiveData().postValue(
            SpannableHelper.format(
                repository.context.getString(StringResourceIds.trades_order_reminder_delivery_time),
                SpannableStringBuilder().apply {
                    appendSpans(
                        tradesOrderStatusWrapper.bookingPeriod,
                        ForegroundColorSpan(repository.context.getColor(R.color.black))
                    )
                }
            )
        )
        getProgressLiveData().postValue(tradesOrderStatusWrapper.progressList)
        // Compare with the trades order group code and status stored last time
        val isSameTgCode = tradesOrderStatusWrapper.tradesOderGroupCode == RetailStorePrefs.getInstance(repository.context).tradesOrderReminderTGCode
        // The stored values come from the previous fetch, because prefs are written only after
        // this comparison; writing them earlier would make both checks always true.
        if (isSameTgCode) {
            val isSameStatus = tradesOrderStatusWrapper.status == RetailStorePrefs.getInstance(repository.context).tradesOrderReminderOrderStatus
            // The same group and the same status keep the mode stored in prefs; a stored mode that
            // matches no action value falls back to Expand.
            if (isSameStatus) postAction(
                TradesOrderAction.values().firstOrNull {
                    it.value == RetailStorePrefs.getInstance(
                        repository.context
                    ).tradesOrderReminderMode
                } ?: TradesOrderAction.Expand,
                showErrorDialog
            ) else {
                postAction(TradesOrderAction.Expand, showErrorDialog)
            }
        } else {
            // A new group code clears the repository's stored status before expanding.
            repository.clearStatus()
            postAction(TradesOrderAction.Expand, showErrorDialog)
        }

        // Status strings that match no TradesOrderStatus value map to Unknown.
        when (TradesOrderStatus.values().firstOrNull { it.value == tradesOrderStatusWrapper.status }
            ?: TradesOrderStatus.Unknown) {
            // While shipping is in progress, the panel is collapsed, with no underline and an
            // empty description.
            TradesOrderStatus.WaitingToShipping,
            TradesOrderStatus.ConfirmedToShipping,
            TradesOrderStatus.ShippingProcessing,
            TradesOrderStatus.StaffPickupFinish,
            TradesOrderStatus.WaitingToCourierPickup,
            TradesOrderStatus.Couriering ->
                getStatusLiveData().postValue(
                    TradesOrderViewState(
                        isExpanded = false,
                        isCustomerServiceUnderlined = false,
                        description = ""
                    )
                )
            // A finished delivery shows the panel expanded with no description.
            TradesOrderStatus.CourierFinish ->
                getStatusLiveData().postValue(
                    TradesOrderViewState(
                        isExpanded = true,
                        isCustomerServiceUnderlined = false,
                        description = ""
                    )
                )
            // Overdue and cancel states expand the panel with the cancel description and an
            // underlined, dark sky blue contact-customer-service text.
            TradesOrderStatus.CourierOverdue,
            TradesOrderStatus.Cancel,
            TradesOrderStatus.CancelRequesting ->
                getStatusLiveData().postValue(
                    TradesOrderViewState(
                        isExpanded = true,
                        isCustomerServiceUnderlined = true,
                        description = SpannableHelper.format(
                            repository.context.getString(StringResourceIds.trades_order_reminder_status_cancel_description),
                            SpannableStringBuilder().apply {
                                appendSpans(
                                    repository.context.getString(StringResourceIds.trades_order_reminder_contact_customer_service),
                                    ForegroundColorSpan(repository.context.getColor(R.color.dark_sky_blue))
                                )
                            }
                        )
                    )
                )
            // Same layout as the cancel case, with the failure description and its own contact
            // text.
            TradesOrderStatus.CourierFail ->
                getStatusLiveData().postValue(
                    TradesOrderViewState(
                        isExpanded = true,
                        isCustomerServiceUnderlined = true,
                        description = SpannableHelper.format(
                            repository.context.getString(StringResourceIds.trades_order_reminder_status_fail_description),
                            SpannableStringBuilder().apply {
                                appendSpans(
                                    repository.context.getString(StringResourceIds.trades_order_reminder_status_fail_contact_customer_service),
                                    ForegroundColorSpan(repository.context.getColor(R.color.dark_sky_blue))
                                )
                            }
                        )
                    )
                )
            // An unknown status posts Dismiss after the action already posted above, so two
            // actions go out for this fetch.
            TradesOrderStatus.Unknown -> postAction(
                TradesOrderAction.Dismiss,
                showErrorDialog
            )
            else -> Unit
        }

        // Saved after the comparison above, so the next fetch compares against this one.
        with(RetailStorePrefs.getInstance(repository.context)) {
            tradesOrderReminderTGCode = tradesOrderStatusWrapper.tradesOderGroupCode
            tradesOrderReminderOrderStatus = tradesOrderStatusWrapper.status
        }
        // Stored last, so the next startPolling call uses the interval from this status.
        isPollingEnabled = tradesOrderStatusWrapper.isPollingEnable
        pollingInterval = tradesOrderStatusWrapper.pollingInterval
    }

    /**
     * Reading the lazy value here creates the action LiveData2 if nothing has asked for it yet.
     */
    fun postAction(action: TradesOrderAction, showErrorDialog: Boolean) {
        actionLiveDataLazy.value.postValue(
            TradesOrderState(
                action = action,
                errorHandleEnabled = showErrorDialog
            )
        )
    }
}
