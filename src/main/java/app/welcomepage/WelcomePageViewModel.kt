/*
 * Coordinates the welcome-page startup. fetchWelcomePageData launches FetchWelcomeDataSuspend in
 * viewModelScope and keeps its job in fetchJob. Each prepare method builds an AsyncBuilder on the
 * IO dispatcher over the given scope, lets one collector lambda add tasks, and returns the
 * deferred list. breakWhenFail awaits these lists and, on failure, cancels fetchJob and posts
 * PageState.Error. hintWhenFail awaits them too and keeps the first returned failure in
 * asyncResultItems.
 */
package app.welcomepage

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.AdultCensorPrefs
import app.resources8.ActivityHolder
import app.util.LiveData2
import app.util2.AsyncBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import navigation.DynamicLinkParser
import pagestate.PageState
import app.errormapper.ErrorMapper

class WelcomePageViewModel(val repo: WelcomePageRepoV2) : ViewModel() {

    var pendingIntentData: String? = null

    var pendingPayload: String? = null

    var pendingUri: Uri? = null

    var fetchJob: Job? = null

    val errorMapper = ErrorMapper()

    /**
     * Starts the welcome flow; its job is [fetchJob], so a failing required task cancels it.
     */
    fun fetchWelcomePageData(activityHolder: ActivityHolder, adultCensorPrefs: AdultCensorPrefs, linkParser: DynamicLinkParser, intent: Intent) {
        // A second call replaces fetchJob without cancelling the first job, so breakWhenFail can
        // then cancel only the newest one. viewModelScope cancels the job when the view model is
        // cleared.
        fetchJob = viewModelScope.launch {
            FetchWelcomeDataSuspend(this, true, this@WelcomePageViewModel, adultCensorPrefs, linkParser, intent, activityHolder).run()
        }
    }

    // Awaits all tasks; on failure cancels the running job and posts the error state.
    suspend fun breakWhenFail(tasks: Collection<Deferred<*>>) {
        try {
            // awaitAll throws as soon as any task fails, without waiting for the others to finish.
            tasks.awaitAll()
        } catch (t: Throwable) {
            // Cancelling here stops the rest of the startup flow; null fetchJob means only the error
            // is posted.
            fetchJob?.cancel(null)
            fetchedSource.postValue(PageState.Error(t))
        }
    }

    // Awaits all tasks and keeps the first failure as a hint item.
    suspend fun hintWhenFail(tasks: Collection<Deferred<Any?>>) {
        // If a task throws, awaitAll rethrows here, so only failures that come back as Result
        // values become hint items.
        val results = tasks.awaitAll()
        val errorList = mutableListOf<Throwable>()
        // Values that are not a Result, and successful results, are ignored. For example,
        // [success(1), failure(e1), failure(e2)] gives errorList [e1, e2] and a single ErrorItem
        // for e1.
        results.map { result -> (result as? Result<*>)?.onFailure { errorList.add(it) } }
        if (errorList.isNotEmpty()) {
            asyncResultItems.add(PageState.ErrorItem(errorList[0]))
        }
    }

    fun executeAwsS3Tasks(scope: CoroutineScope, options: AdultCensorPrefs): List<Deferred<Any?>> {
        // The prepare methods below follow this same pattern with a different collector lambda;
        // only here are the adult-censor options also handed to the lambda.
        val collector = AsyncBuilder<Any?>(Dispatchers.IO, CoroutineStart.DEFAULT, false, scope, null)
        CollectTasksLambda(this, options).invoke(collector)
        return collector.deferredList
    }

    fun prepareStartupTasks(scope: CoroutineScope): List<Deferred<Any?>> {
        val collector = AsyncBuilder<Any?>(Dispatchers.IO, CoroutineStart.DEFAULT, false, scope, null)
        LanguageTaskCollector(this).invoke(collector)
        return collector.deferredList
    }

    fun prepareConfigTasks(scope: CoroutineScope): List<Deferred<Any?>> {
        val collector = AsyncBuilder<Any?>(Dispatchers.IO, CoroutineStart.DEFAULT, false, scope, null)
        RemoteConfigLambda(this).invoke(collector)
        return collector.deferredList
    }

    fun prepareStoreTasks(scope: CoroutineScope): List<Deferred<Any?>> {
        val collector = AsyncBuilder<Any?>(Dispatchers.IO, CoroutineStart.DEFAULT, false, scope, null)
        RetailStoreTaskCollector(this).invoke(collector)
        return collector.deferredList
    }

    fun prepareDeepLinkTasks(scope: CoroutineScope, linkHandler: DynamicLinkParser, intent: Intent?): List<Deferred<Any?>> {
        val collector = AsyncBuilder<Any?>(Dispatchers.IO, CoroutineStart.DEFAULT, false, scope, null)
        LinkTasksCollector(this, intent, linkHandler).invoke(collector)
        return collector.deferredList
    }

    fun prepareDataTasks(scope: CoroutineScope): List<Deferred<Any?>> {
        val collector = AsyncBuilder<Any?>(Dispatchers.IO, CoroutineStart.DEFAULT, false, scope, null)
        WelcomeCollectorLambda(this).invoke(collector)
        return collector.deferredList
    }

    // Runs under a supervisor job so one failing task does not cancel the others.
    fun prepareOptionalTasks(scope: CoroutineScope): List<Deferred<Any?>> {
        // Besides the supervisor job, this builder and the background one also get true as the
        // fourth argument, where the required groups pass false.
        val collector = AsyncBuilder<Any?>(Dispatchers.IO + SupervisorJob(), CoroutineStart.DEFAULT, true, scope, null)
        CustomUIConfigLambda(this).invoke(collector)
        return collector.deferredList
    }

    fun prepareMemberTasks(scope: CoroutineScope): List<Deferred<Any?>> {
        val collector = AsyncBuilder<Any?>(Dispatchers.IO, CoroutineStart.DEFAULT, false, scope, null)
        CheckLoginLambda(this).invoke(collector)
        return collector.deferredList
    }

    // Runs under a supervisor job so one failing task does not cancel the others.
    fun prepareBackgroundTasks(scope: CoroutineScope): List<Deferred<Any?>> {
        val collector = AsyncBuilder<Any?>(Dispatchers.IO + SupervisorJob(), CoroutineStart.DEFAULT, true, scope, null)
        RegisterTaskLambda(this).invoke(collector)
        return collector.deferredList
    }

    /**
     * breakWhenFail writes PageState.Error here, and observers see it only through stateLiveData.
     */
    val fetchedSource = LiveData2<PageState>()

    /**
     * hintWhenFail adds at most one item per call, which is the first failure of that group.
     */
    val asyncResultItems = mutableListOf<PageState.ErrorItem>()

    /**
     * This is the same object as fetchedSource, typed as LiveData so that outside code only
     * observes it.
     */
    val stateLiveData: LiveData<PageState> = fetchedSource

    val refreshSignal = LiveData2<Unit>()

    /**
     * This is the same object as refreshSignal, offered to observers as read-only LiveData.
     */
    val refreshLiveData: LiveData<Unit> = refreshSignal
}
