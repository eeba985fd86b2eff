/*
 * Builds a fresh LiveData2 whenever invoked, with nothing shared between calls.
 */
package app.retailstore.addressselect

import app.util.LiveData2

object PickupEventFactory : () -> LiveData2<Any?> {
    override fun invoke(): LiveData2<Any?> = LiveData2()
}
