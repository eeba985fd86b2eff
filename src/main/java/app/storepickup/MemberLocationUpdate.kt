/*
 * Confirms a picked store; with an active session the view model's repository first arranges the
 * member's location for it, and the store reaches confirmedStore only after that call succeeds.
 */
package app.storepickup

import androidx.lifecycle.viewModelScope
import app.common.ReflectionUtils.hasActiveSession
import com.torlanix.px.selectstore.model.RetailStoreWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MemberLocationUpdate(
    private val viewModel: PickupMapViewModel,
    private val storeWrapper: RetailStoreWrapper
) {

    suspend operator fun invoke(scope: CoroutineScope?) {
        if (hasActiveSession()) {
            // Runs in a new coroutine on viewModelScope, so invoke returns before the repository
            // call ends.
            viewModel.viewModelScope.launch {
                try {
                    viewModel.repo.arrangeAvailableLocation(
                        deliveryType = null,
                        locationId = storeWrapper.id,
                        addressBookId = null,
                        isFullOrder = false,
                    )
                    // Skipped when the call throws, so confirmedStore then gets nothing.
                    viewModel.confirmedStore.postValue(storeWrapper)
                } catch (e: Exception) {
                    // ignore exception without doing anything
                }
            }
        } else {
            // Without a session the store is posted to confirmedStore at once, with no repository
            // call.
            viewModel.confirmedStore.postValue(storeWrapper)
        }
    }
}
