/*
 * LiveData seeded with a non-null default whose getValue asserts the stored value is non-null.
 */
package app.viewmodel

import androidx.lifecycle.LiveData

open class NonNullLiveData<T : Any>(defaultValue: T) : LiveData<T>(defaultValue) {

    override fun getValue(): T {
        return super.getValue()!!
    }
}
