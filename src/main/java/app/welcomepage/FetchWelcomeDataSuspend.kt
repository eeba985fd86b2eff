package app.welcomepage

import android.app.AlertDialog
import android.content.Intent
import app.errorhandling.ErrorHandler
import app.resources8.ExitDialogListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class FetchWelcomeDataSuspend(
    private val coroutineScope: CoroutineScope,
    private val reportErrors: Boolean,
    private val viewModel: WelcomePageViewModel,
    private val adultCensorPrefs: AdultCensorPrefs,
    private val pageParams: WelcomePageParams,
    private val intent: Intent,
    private val dialogHelper: ActivityDialogHelper,
) {

    suspend fun run() {
        try {
            val appState = viewModel.repo.fetchAppState()

            // Any status other than "online" shows a non-cancelable dialog whose only button
            // exits, and stops here before settings are fetched.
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

            // The profile is applied before any async task starts.
            viewModel.repo.applyAppProfile(appSettings)

            // the first tasks have to finish before the others are started
            val entryDeps = viewModel.runAsyncRefresh(coroutineScope).also { viewModel.hintWhenFail(it) }

            // These tasks are started together; how they are awaited differs below.
            val paramDeps = viewModel.runAsyncWithValue(coroutineScope, adultCensorPrefs)
            val accountDeps = viewModel.runAsyncSupervisedFetch(coroutineScope)
            val tagDeps = viewModel.runAsyncTasks(coroutineScope)
            val preloadOrderDeps = viewModel.runAsyncSupervised(coroutineScope)
            val preloadOtherDeps = viewModel.runAsyncPreload(coroutineScope)
            val intentDeps = viewModel.runAsyncWithIntent(coroutineScope, pageParams, intent)
            val syncDeps = viewModel.runAsyncSync(coroutineScope)
            val lastDeps = viewModel.runAsyncLoad(coroutineScope)

            // Account and preload-other results go through breakWhenFail; the tasks on the next
            // line use hintWhenFail instead.
            viewModel.breakWhenFail(accountDeps + preloadOtherDeps)
            viewModel.hintWhenFail(paramDeps + tagDeps + preloadOrderDeps)
            // The intent, sync and load tasks are only awaited.
            NetworkUtils.awaitAll(intentDeps + syncDeps + lastDeps)

            if (viewModel.asyncResultItems.isNotEmpty()) {
                // Only the first collected result is posted; the rest are dropped by the clear.
                viewModel.stateLiveData.postValue(viewModel.asyncResultItems[0])

                viewModel.asyncResultItems.clear()
            }

            viewModel.refreshSignal.postValue(Unit)
        } catch (throwable: Throwable) {
            if (reportErrors) {
                ErrorHandler.handleError(throwable)
            }

            // A cancellation may still be reported above, but it never turns into an Error state.
            if (throwable !is CancellationException) {
                viewModel.stateLiveData.postValue(WelcomePageState.Error(throwable))
            }
        }
    }
}
