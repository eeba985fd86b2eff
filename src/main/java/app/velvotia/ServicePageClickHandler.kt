/*
 * Handles a service page selection by clearing SidebarCache, posting a reset event to the view
 * model's resetSidebar LiveData, and logging the selection to analytics.
 */
package app.velvotia

import com.torlanix.navigationpage.NavigationPageFragment
import com.torlanix.px.telremex.data.ServicePageWrapper
import analytics.AnalyticsTracker
import app.sidebar.SidebarCache
import app.resources8.StringResourceIds
import app.event.EventWrapper

class ServicePageClickHandler(val fragment: NavigationPageFragment) : (ServicePageWrapper) -> Unit {

    override fun invoke(servicePage: ServicePageWrapper) {
        val viewModel = fragment.viewModel
        SidebarCache.clear()
        // Assigning value is LiveData.setValue, which has to run on the main thread.
        viewModel.resetSidebar.value = EventWrapper(true)
        // Logs the page's type value and name, with the sidebar label as the fourth argument.
        AnalyticsTracker.getInstance().logSelectContent(
            servicePage.type.value,
            null,
            servicePage.name,
            fragment.getString(StringResourceIds.fa_sidebar),
            null,
            null
        )
    }
}
