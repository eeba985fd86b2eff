package inforecommend

import app.infomodule5.InfoModuleRecommend

/**
 * The info module recommendation screen as its presenter drives it.
 */
interface InfoModuleRecommendView {
    fun showInfoModules(infoModules: List<InfoModuleRecommend>)

    fun showEmptyState()

    /** Ends the pull-to-refresh animation. */
    fun stopRefreshing()
}
