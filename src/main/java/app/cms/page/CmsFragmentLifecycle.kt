/*
 * Callbacks a CMS page forwards for resume, pause, stop, view teardown and refresh.
 */
package app.cms.page

interface CmsFragmentLifecycle {

    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroyView()
    fun onRefresh()
}
