package app.menu3

import app.menu2.ActionHandler
import app.share.ShareActionListener

/** Empty default callbacks so subclasses override only what they need. */
abstract class DefaultMenuCallbacks : ShareActionListener, MenuCallbacks, ActionHandler {
    override fun onShareClick() {}

    override fun onMenuClick() {}

    override fun onActionClick() {}

    override fun handle() {}

    /** The share item was clicked. */
    open fun onShareIconClicked() {}

    /** The reload item was clicked. */
    open fun onReloadClicked() {}

    /** The close (back) item was clicked. */
    open fun onNavigateBack() {}
}
