/*
 * Defers applying a precomputed DiffResult to the filter adapter until the action is invoked.
 */
package productfilter

import androidx.recyclerview.widget.DiffUtil

internal class DispatchUpdatesAction(
    private val diffResult: DiffUtil.DiffResult,
    private val adapter: ProductFilterAdapter
) : () -> Unit {
    override fun invoke() {
        diffResult.dispatchUpdatesTo(adapter)
    }
}
