/*
 * Timer task that posts the presenter's refresh runnable to the presenter's handler, so the
 * refresh leaves the timer thread.
 */
package app.cms.page

import java.util.TimerTask

class HandlerPostTask(val presenter: CmsView) : TimerTask() {
    override fun run() {
        presenter.handler.post(presenter.refreshRunnable)
    }
}
