/*
 * Function object that builds a fresh HibernationStore from its Context on every call.
 */
package hibernation

import android.content.Context

class HibernationStoreFactory(
    private val context: Context,
) : () -> HibernationStore {
    override fun invoke(): HibernationStore {
        return HibernationStore(context)
    }
}
