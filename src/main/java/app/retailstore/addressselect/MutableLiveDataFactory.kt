/*
 * Returns a new MutableLiveData on each call, starting with no value set.
 */
package app.retailstore.addressselect

import androidx.lifecycle.MutableLiveData

object MutableLiveDataFactory : () -> MutableLiveData<Any?> {
    override fun invoke(): MutableLiveData<Any?> = MutableLiveData()
}
