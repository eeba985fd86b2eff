/*
 * Ends a SidebarLoadState loading run on failure. Kind 0 and any kind other than 1 report the
 * Throwable through ErrorReporter, while kind 1 reports nothing. Each kind then marks every
 * pending item loaded and calls onAllLoaded.
 */
package app.sidebar

import app.util2.ErrorReporter
import io.reactivex.functions.Consumer

// Each kind ends the loading sequence if items are still pending.
class ApiErrorConsumer(
    private val owner: SidebarLoadState,
    private val apisListener: SidebarLoadState.SidebarListener,
    private val kind: Int
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val ex = value as Throwable
                ErrorReporter.getInstance().report(ex)
                if (owner.hasMoreItems()) {
                    // Setting loadedCount to totalCount makes hasMoreItems false, so a later
                    // result in the same run cannot call onAllLoaded a second time.
                    owner.loadedCount = owner.totalCount
                    apisListener.onAllLoaded()
                }
            }
            1 -> {
                @Suppress("UNUSED_VARIABLE")
                val unused = value as Unit
                if (owner.hasMoreItems()) {
                    owner.loadedCount = owner.totalCount
                    apisListener.onAllLoaded()
                }
            }
            else -> {
                val e = value as Throwable
                ErrorReporter.getInstance().report(e)
                if (owner.hasMoreItems()) {
                    owner.loadedCount = owner.totalCount
                    apisListener.onAllLoaded()
                }
            }
        }
    }
}
