/*
 * Observer for the popup's events, where type picks the branch and the value is cast to that
 * branch's event class. Types 0 to 2 switch between the header and content groups, and types 1 and
 * 2 also load a list into the adapter. Type 3 dismisses the popup, and any other type shows or
 * hides the progress bar. A value of the wrong class throws on the cast, while types 0 and 3 also
 * accept null because they never read the event.
 */
package app.storelist.popup

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.storelistpopup.RetailStoreListPopup
import storelistevent.ClubLoadingEvent
import app.retailstore.addressselect.PopupLoadingEvent
import storelistevent.RetailStoreListPopupEvent
import app.retailstore.addressselect.StoreListEvent
import app.retailstore.addressselect.StoreListWithoutCurrentEvent

/**
 * One observer per popup LiveData; [type] selects which event it handles.
 */
class RetailStoreListObserver(val popup: RetailStoreListPopup, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The cast only checks the class; nothing in the event is read.
                value as ClubLoadingEvent?
                popup.binding.headerGroup.isVisible = false
                popup.binding.contentGroup.isVisible = true
            }
            1 -> {
                val event = value as StoreListEvent
                popup.binding.headerGroup.isVisible = true
                popup.binding.contentGroup.isVisible = false
                popup.adapter.setItems(event.list)
            }
            2 -> {
                val event = value as StoreListWithoutCurrentEvent
                popup.binding.headerGroup.isVisible = true
                popup.binding.contentGroup.isVisible = false
                // Only this branch forces listLayout visible; type 1 leaves it as it was.
                popup.binding.listLayout.isVisible = true
                popup.adapter.setItems(event.list)
            }
            3 -> {
                value as RetailStoreListPopupEvent?
                popup.dismiss()
            }
            else -> {
                // Any type other than 0 to 3 lands here, and a null value fails this non-null
                // cast.
                val event = value as PopupLoadingEvent
                popup.binding.progressBar.isVisible = event.shouldShow
            }
        }
    }
}
