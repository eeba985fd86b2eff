/*
 * Runs the back-in-stock alert flow for an activity: checkEmail loads the member's notification
 * settings into notifySettings, then either subscribes straight away with the stored email, opens
 * an email input dialog when no email is stored, or blocks the request once the member already has
 * 100 or more subscriptions. The input dialog's listener later calls updateEmail, which starts
 * subscribeBackInStockAndNotify in the activity's lifecycle scope. buildNotificationInput reads
 * the shared notifySettings field, so it only carries the member's switches and email once
 * checkEmail has loaded them. deleteBackInStock removes one subscription and reports the result
 * through a toast and analytics. All network work runs only when context is an AppCompatActivity
 * and sends thrown errors to ErrorHandler.
 */
package app.backinstock

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.cache.gh.NavigationHelper
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.dialog2.DialogHelper
import app.errorhandling.ErrorHandler
import app.resources8.MemberPrefs
import com.torlanix.R
import com.torlanix.backinstockalert.dialog.BackInStockAlertDialogFragment
import com.torlanix.graphql.api.Android_notifySettingsQuery
import com.torlanix.graphql.api.type.AppPushNotificationEnum
import com.torlanix.graphql.api.type.AppPushNotificationInput
import com.torlanix.graphql.api.type.AppPushNotificationSwitchInput
import com.torlanix.graphql.api.type.EmailNotificationEnum
import com.torlanix.graphql.api.type.EmailNotificationInput
import com.torlanix.graphql.api.type.EmailNotificationSwitchInput
import com.torlanix.graphql.api.type.NotificationInput
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.launch

class BackInStockHelper(
    val context: Context
) {
    internal val repository = BackInStockRepo()
    /**
     * Supplies the member code for the count and delete calls and the guid used to load
     * notification settings.
     */
    internal val idManager = MemberPrefs()
    /**
     * Filled by checkEmail; when still null, buildNotificationInput produces empty switch lists
     * and no language or fallback email.
     */
    var notifySettings: Android_notifySettingsQuery.NotifySettings? = null
    var checkEmailListener: CheckEmailListener? = null
    /**
     * Nothing in this class assigns these two fields; they only feed the last two analytics
     * arguments in deleteBackInStock, so they must be set beforehand to appear in that event.
     */
    var salePageId: String? = null
    var skuId: String? = null
    fun deleteBackInStock(salePageId: String, skuId: String, listener: DeleteBackInStockListener?) {
        (context as? AppCompatActivity)?.run {
            lifecycleScope.launch {
                try {
                    val memberCode = idManager.getMemberCode()
                    repository.deleteBackInStock(memberCode, salePageId, skuId).let {
                        // The match ignores case, so "SUCCESS" also counts; any other reply, such
                        // as an empty string, shows the retry toast and skips the listener.
                        if (it.equals("success", true)) {
                            listener?.onFinish()
                            // The second argument is the salePageId parameter, while the later two
                            // ids come from this helper's fields.
                            AnalyticsTracker.getInstance().logSelectContent(
                                context.getString(R.string.fa_remove_back_in_stock_alert),
                                salePageId,
                                resources.getString(R.string.fa_back_in_stock_alert_button_cancel_wording),
                                this@BackInStockHelper.salePageId, this@BackInStockHelper.skuId, null
                            )
                            context.getString(R.string.back_in_stock_management_page_remove_success).let {
                                Toast.makeText(context.applicationContext, it, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {
                            context.getString(R.string.retry_message)
                                .let { Toast.makeText(context.applicationContext, it, Toast.LENGTH_SHORT).show() }
                        }
                    }
                } catch (e: Throwable) {
                    // A failure, including one while reading the member code, reaches neither the
                    // listener nor a toast.
                    ErrorHandler.handleError(e)
                }
            }
        }
    }

    /**
     * Shows a one-button login prompt; its button only passes the pressed button to click
     * tracking, or null when the dialog is not an AlertDialog.
     */
    fun showLoginDialog() {
        DialogHelper.showSingleButtonDialog(
            context,
            context.resources.getString(R.string.login_and_open_notification),
            true,
            context.resources.getString(R.string.ok),
            DialogInterface.OnClickListener { dialog, which ->
                ClickUtils.trackButtonClick(v = (dialog as? AlertDialog)?.getButton(which))
            })
    }

    fun checkEmail(
        salePageId: String,
        skuId: String,
        listener: CheckEmailListener?
    ) {
        // Stored before the activity check, so it is replaced even when nothing else runs.
        checkEmailListener = listener
        (context as? AppCompatActivity)?.run {
            lifecycleScope.launch {
                try {
                    val guid = idManager.getGuid()
                    // Replaces any earlier settings; a null result or a null email falls through
                    // to the elvis branch and opens the input dialog.
                    notifySettings = repository.getNotifySettings(guid)
                    notifySettings?.emailNotification?.email?.run {
                        // An empty stored email is handled like a missing one, by asking the user
                        // for an address.
                        if (this.isNotEmpty()) {
                            (context as? AppCompatActivity)?.run {
                                // The count lookup runs in a second coroutine launched from the
                                // first one, with its own catch.
                                lifecycleScope.launch {
                                    try {
                                        val memberCode = idManager.getMemberCode()
                                        repository.getBackInStockSubscribedCount(memberCode).let {
                                            // With 100 subscriptions the limit dialog appears and
                                            // nothing is subscribed; with 99 the stored email is
                                            // used to subscribe at once.
                                            if (it >= 100) {
                                                val text = context.resources.getString(
                                                    R.string.over_limit_and_goto_management
                                                )
                                                val textConfirm =
                                                    context.resources.getString(R.string.goto_management)

                                                DialogHelper.showSingleButtonDialog(
                                                    context,
                                                    text,
                                                    true,
                                                    textConfirm,
                                                    DialogInterface.OnClickListener { dialog, which ->
                                                        // The management page is the trace list's back-in-stock tab.
                                                        NavigationHelper.createTracePage(2).launch(context)
                                                        // Click tracking runs after the navigation to the
                                                        // management page has been started.
                                                        ClickUtils.trackButtonClick(v = (dialog as? AlertDialog)?.getButton(which))
                                                    })
                                            } else {
                                                // Reuses the email already on record, so the user is
                                                // not asked for it again.
                                                updateEmail(
                                                    this@BackInStockHelper,
                                                    salePageId,
                                                    skuId,
                                                    notifySettings?.emailNotification?.email
                                                )
                                            }
                                        }
                                    } catch (e: Throwable) {
                                        ErrorHandler.handleError(e)
                                    }
                                }
                            }
                        } else {
                            showEmailInputDialog(this@BackInStockHelper, salePageId, skuId)
                        }
                    } ?: showEmailInputDialog(this@BackInStockHelper, salePageId, skuId)
                } catch (e: Throwable) {
                    ErrorHandler.handleError(e)
                }
            }
        }
    }

    companion object {

        /**
         * Builds a new dialog each time and passes it as both the email source and the dialog to
         * dismiss; it is only shown, under the tag "BackInStock", when the helper's context is a
         * FragmentActivity.
         */
        fun showEmailInputDialog(helper: BackInStockHelper, salePageId: String, skuId: String) {
            val dialogFragment = BackInStockAlertDialogFragment()
            dialogFragment.listener = BackInStockDialogListener(
                dialogFragment,
                dialogFragment,
                helper,
                salePageId,
                skuId
            )
            (helper.context as? FragmentActivity)?.supportFragmentManager?.let {
                dialogFragment.show(it, "BackInStock")
            }
        }

        /**
         * A null email is passed through unchanged, and with a context that is not an
         * AppCompatActivity the subscription is never started.
         */
        fun updateEmail(
            helper: BackInStockHelper,
            salePageId: String,
            skuId: String,
            email: String?
        ) {
            (helper.context as? AppCompatActivity)?.run {
                lifecycleScope.launch {
                    subscribeBackInStockAndNotify(
                        true,
                        helper,
                        salePageId,
                        skuId,
                        email
                    )
                }
            }
        }

        // The trace list push switch and the price reduction email switch are always sent as enabled
        fun buildNotificationInput(helper: BackInStockHelper, email: String?): NotificationInput {
            // Each push switch is copied in list order with its own type, so if the settings hold
            // TRACELIST off and another type on, both are sent as on; a null entry still adds an
            // input whose type and flag are null.
            val notificationSwitchInputList = mutableListOf<AppPushNotificationSwitchInput>()
            helper.notifySettings?.let {
                it.appPushNotification?.let { pushItem ->
                    pushItem.notificationSwitches?.forEach { switchItem ->
                        val inputSwitch = if (switchItem?.type == AppPushNotificationEnum.TRACELIST) true else switchItem?.isEnable

                        notificationSwitchInputList.add(
                            AppPushNotificationSwitchInput(
                                type = Input.optional(switchItem?.type),
                                isEnable = Input.optional(inputSwitch)
                            )
                        )
                    }
                }
            }
            // Email switches get the same copy, with PRICEREDUCTION as the forced type and every
            // other type keeping its current flag.
            val emailSwitchInputList = mutableListOf<EmailNotificationSwitchInput>()
            helper.notifySettings?.let {
                it.emailNotification?.let { pushItem ->
                    pushItem.notificationSwitches?.forEach { switchItem ->
                        val inputSwitch = if (switchItem?.type == EmailNotificationEnum.PRICEREDUCTION) true else switchItem?.isEnable
                        emailSwitchInputList.add(
                            EmailNotificationSwitchInput(
                                type = Input.optional(switchItem?.type),
                                isEnable = Input.optional(inputSwitch)
                            )
                        )
                    }
                }
            }
            // Both sections are always sent, even with empty lists; the email argument takes
            // precedence and the stored email is only used when the argument is null, so an empty
            // but non-null argument is sent as it is.
            return NotificationInput(
                appPushNotification = Input.optional(
                    AppPushNotificationInput(
                        notificationSwitches = Input.optional(
                            notificationSwitchInputList
                        )
                    )
                ),
                emailNotification = Input.optional(
                    EmailNotificationInput(
                        notificationSwitches = Input.optional(
                            emailSwitchInputList
                        ),
                        languageType = Input.optional(helper.notifySettings?.emailNotification?.languageType),
                        email = Input.optional(email ?: helper.notifySettings?.emailNotification?.email)
                    )
                )
            )
        }
    }

    /**
     * Called by deleteBackInStock only after a successful deletion, before the analytics event and
     * the toast.
     */
    interface DeleteBackInStockListener {
        fun onFinish()
    }

    /**
     * Type of the listener that checkEmail stores in checkEmailListener.
     */
    interface CheckEmailListener {
        fun onFinish()
    }
}
