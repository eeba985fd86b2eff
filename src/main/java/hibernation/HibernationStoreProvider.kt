/*
 * Provider that returns a new HibernationStore for its Context on each invocation.
 */
package hibernation

import android.content.Context

class HibernationStoreProvider(private val context: Context) : () -> HibernationStore {
    override fun invoke(): HibernationStore = HibernationStore(context)
}
