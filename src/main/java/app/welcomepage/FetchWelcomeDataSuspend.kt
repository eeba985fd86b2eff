/*
 * Runs the welcome page startup sequence on the given scope. It fetches the app state and stops
 * with a non-cancelable dialog when the status is not "online". Otherwise it fetches and applies
 * the app settings and starts the config tasks before the other task groups. Some groups are then
 * passed to breakWhenFail or hintWhenFail, and the last three are awaited. On success the first
 * collected async result is posted and refreshSignal fires. Any throwable is reported when
 * reportErrors is set, and an error state is posted unless the throwable is a cancellation.
 */
package app.welcomepage

import android.app.AlertDialog
import android.content.Intent
import app.errorhandling.ErrorHandler
import app.common.AdultCensorPrefs
import app.resources8.ActivityHolder
import app.resources8.ExitDialogListener
import com.torlanix.R
import kotlinx.coroutines.awaitAll
import navigation.DynamicLinkParser
import pagestate.PageState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class FetchWelcomeDataSuspend(
    private val coroutineScope: CoroutineScope,
    private val reportErrors: Boolean,
    private val viewModel: WelcomePageViewModel,
    private val adultCensorPrefs: AdultCensorPrefs,
    private val pageParams: DynamicLinkParser,
    private val intent: Intent,
    private val dialogHelper: ActivityHolder,
) {

    suspend fun run() {
        try {
            val appState = viewModel.repo.fetchAppState()

            // The check is an exact string match, so any other status returns here before settings
            // are fetched or any task starts.
            if (appState.Status != "online") {
                AlertDialog.Builder(dialogHelper.activity)
                    .setMessage(appState.OfflineMessage)
                    .setPositiveButton(R.string.ok, ExitDialogListener(dialogHelper))
                    .setTitle(R.string.notice)
                    .setCancelable(false)
                    .show()
                return
            }

            val appSettings = viewModel.repo.fetchAppSettings()

            viewModel.repo.applyAppProfile(appSettings)

            // the first tasks have to finish before the others are started
            val entryDeps = viewModel.prepareConfigTasks(coroutineScope).also { viewModel.hintWhenFail(it) }

            val paramDeps = viewModel.executeAwsS3Tasks(coroutineScope, adultCensorPrefs)
            val accountDeps = viewModel.prepareOptionalTasks(coroutineScope)
            val tagDeps = viewModel.prepareStartupTasks(coroutineScope)
            val preloadOrderDeps = viewModel.prepareBackgroundTasks(coroutineScope)
            val preloadOtherDeps = viewModel.prepareDataTasks(coroutineScope)
            val intentDeps = viewModel.prepareDeepLinkTasks(coroutineScope, pageParams, intent)
            val syncDeps = viewModel.prepareMemberTasks(coroutineScope)
            val lastDeps = viewModel.prepareStoreTasks(coroutineScope)

            // Groups are joined with + into single lists, so one call covers every job in them.
            viewModel.breakWhenFail(accountDeps + preloadOtherDeps)
            viewModel.hintWhenFail(paramDeps + tagDeps + preloadOrderDeps)
            (intentDeps + syncDeps + lastDeps).awaitAll()

            // Only the first collected result is posted, and the list is cleared so a later run
            // cannot post a leftover item.
            if (viewModel.asyncResultItems.isNotEmpty()) {
                viewModel.fetchedSource.postValue(viewModel.asyncResultItems[0])

                viewModel.asyncResultItems.clear()
            }

            viewModel.refreshSignal.postValue(Unit)
        } catch (throwable: Throwable) {
            if (reportErrors) {
                ErrorHandler.handleError(throwable)
            }

            // A cancelled coroutine is still reported when reportErrors is set, but it posts no
            // error state.
            if (throwable !is CancellationException) {
                viewModel.fetchedSource.postValue(PageState.Error(throwable))
            }
        }
    }
}
