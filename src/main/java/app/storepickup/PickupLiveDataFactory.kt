/*
 * Each invocation returns a fresh LiveData2 holding a single RetailStoreWrapper.
 */
package app.storepickup

import app.util.LiveData2
import com.torlanix.px.selectstore.model.RetailStoreWrapper

internal val PickupLiveDataFactory: () -> LiveData2<RetailStoreWrapper> =
    {
        LiveData2<RetailStoreWrapper>()
    }
