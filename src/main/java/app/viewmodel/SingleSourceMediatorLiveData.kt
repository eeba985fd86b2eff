/*
 * MediatorLiveData that records each added source in sources, so removeAllSources can detach them
 * and setSource can swap whatever it follows for one new source.
 */
package app.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class SingleSourceMediatorLiveData<T> : MediatorLiveData<T>() {

    @JvmField
    val sources = mutableListOf<LiveData<*>>()

    fun removeAllSources() {
        sources.forEach { removeSource(it) }
    }

    @MainThread
    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        super.addSource(source, onChanged)
        sources.add(source)
    }

    /**
     * Inherits the main-thread requirement of addSource, since it calls it.
     */
    fun setSource(source: LiveData<T>) {
        removeAllSources()
        addSource(source, SwitchObserver(this))
    }
}
