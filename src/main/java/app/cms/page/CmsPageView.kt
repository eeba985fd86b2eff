/*
 * Declares what a CMS page screen must show: progress, empty and error states, the module list,
 * messages, title, description and top message. Annotations mark which calls expect the main
 * thread and that showMessage expects a worker thread.
 */
package app.cms.page

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.TopMessageData

interface CmsPageView {
    fun showProgress()

    @MainThread
    fun hideProgress()

    @MainThread
    fun showEmptyView()

    fun showError()

    fun setModules(cmsModuleWrappers: List<CmsModuleWrapper<*>>)

    @WorkerThread
    fun showMessage(msg: String)

    fun getCurrentLocationId(): Int

    @MainThread
    fun setPageDesc(pageDesc: String)

    @MainThread
    fun setTitle(title: String)

    @MainThread
    fun setTopMsgView(topMessageData: TopMessageData)
}
