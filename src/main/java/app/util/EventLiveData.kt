package app.util

import androidx.lifecycle.MutableLiveData
import app.event.EventWrapper

/**
 * LiveData of one-time events: each value is wrapped so that it is acted on once.
 */
class EventLiveData<T> : MutableLiveData<EventWrapper<T>>()
