/*
 * Each timer tick posts the fragment's refresh runnable to its handler, so the refresh runs off
 * the timer thread.
 */
package app.promotion.presenter

import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import java.util.TimerTask

class PromoteDetailRefreshTask(private val fragment: PromoteDetailFragment) : TimerTask() {

    override fun run() {
        fragment.handler.post(fragment.refreshRunnable)
    }
}
