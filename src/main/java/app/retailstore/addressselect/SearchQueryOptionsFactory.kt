/*
 * Each invocation creates and returns a separate, empty LiveData2 instance.
 */
package app.retailstore.addressselect

import app.util.LiveData2

object SearchQueryOptionsFactory : () -> LiveData2<Any> {
    override fun invoke(): LiveData2<Any> {
        return LiveData2()
    }
}
