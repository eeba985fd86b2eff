/*
 * Welcome screen view model contract: observable ViewState plus refresh, reset and popup listener
 * calls.
 */
package app.resources8

import androidx.lifecycle.LiveData
import com.torlanix.PopupEventQueue.PopupEventType

interface WelcomeViewModel {
    val state: LiveData<ViewState>
    fun refresh()
    fun setListener(listener: PopupEventType)
    fun reset()
}
