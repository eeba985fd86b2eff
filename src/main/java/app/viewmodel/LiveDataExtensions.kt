package app.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Re-posts the current value if there are observers.
 */
fun <T> MutableLiveData<T>.reemitValue() {
    // postValue delivers asynchronously, so values set before it runs can replace the re-emitted
    // one.
    if (this.hasObservers()) {
        postValue(value)
    }
}

/**
 * Re-posts the current value if there are observers.
 */
fun <T : Any> DefaultLiveData<T>.reemitStickyValue() {
    if (this.hasObservers()) {
        postValue(value)
    }
}
