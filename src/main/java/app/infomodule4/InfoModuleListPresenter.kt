/*
 * Loads an info module list through the repository in a coroutine on the main dispatcher and
 * pushes the result straight into the view, which it casts to InfoModuleListFragment. A load-more
 * call appends to the fragment's list, an empty first load shows the empty view, and any other
 * load replaces the list and hands it to the adapter. Any exception ends in a non-cancelable alert
 * with its message. With view null, results and errors are dropped.
 */
package app.infomodule4

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.errorhandling.ErrorHandler
import app.resources.StringIds
import com.torlanix.module.infomodule.ui.list.InfoModuleListFragment
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

public class InfoModuleListPresenter public constructor(mRepo: InfoModuleListRepo) {
    public var view: InfoModuleListView? = null
    private val repo: InfoModuleListRepo = mRepo
    private var dispatcher: CoroutineDispatcher = Dispatchers.Main
    /**
     * Every launch shares this supervisor job, so one failed load does not cancel the others, and
     * cancelling it stops all of them.
     */
    val job: CompletableJob = SupervisorJob()

    public fun fetchListData(id: Int, infoModuleType: String?, isLoadMore: Boolean) {
        // Errors are only shown to the user, not reported.
        val reportError: Boolean = false;
        CoroutineScope(this.dispatcher.plus(this.job)).launch {
            try {
                // A null type becomes an empty string, which getListByType rejects, so the user
                // sees the alert.
                val list = repo.getListByType(id, infoModuleType.orEmpty());
                if (isLoadMore) {
                    val fragment = view as InfoModuleListFragment?;
                    if (fragment != null) {
                        fragment.dataList.addAll(list);
                        fragment.adapter.notifyDataSetChanged();
                    }
                } else if (list.isNullOrEmpty()) {
                    val fragment = view as InfoModuleListFragment?;
                    if (fragment != null) {
                        fragment.emptyView.visibility = View.VISIBLE;
                        fragment.recyclerView.visibility = View.GONE;
                    }
                } else {
                    val fragment = view as InfoModuleListFragment?;
                    if (fragment != null) {
                        fragment.emptyView.visibility = View.GONE;
                        fragment.recyclerView.visibility = View.VISIBLE;
                        // The adapter gets the same list instance, so later load-more appends to
                        // fragment.dataList reach it too.
                        fragment.dataList = list.toMutableList();
                        val adapter = fragment.adapter;
                        adapter.dataList = fragment.dataList;
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (throwable: Throwable) {
                if (reportError) {
                    ErrorHandler.handleError(throwable);
                }
                val fragment = view as InfoModuleListFragment?;
                if (fragment != null) {
                    val message = throwable.message;
                    val context = fragment.context!!;
                    AlertDialog.Builder(context).setMessage(message)
                        .setPositiveButton(context.getString(StringIds.ok), null).setCancelable(false).show();
                }
            }
        }
    }
}
