package app.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData that delivers each value set once: observers are wrapped in a [ChangeListener]
 * that forwards only while [pending] is set and then clears it.
 */
class LiveData2<T> : MutableLiveData<T> {

    constructor() : super()

    /** The starting value is delivered like a set one. */
    constructor(value: T) : super(value) {
        pending = true
    }

    /** Set by every new value; cleared by the first observer that receives it. */
    @JvmField
    var pending: Boolean = false

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, ChangeListener<T>(this, observer))
    }

    @MainThread
    override fun setValue(value: T?) {
        pending = true
        super.setValue(value)
    }
}
