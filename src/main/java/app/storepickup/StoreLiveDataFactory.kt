/*
 * Each call yields a new, empty LiveData2 holding a mutable list of retail stores.
 */
package app.storepickup

import app.util.LiveData2
import com.torlanix.px.selectstore.model.RetailStoreWrapper

internal val StoreLiveDataFactory: () -> LiveData2<MutableList<RetailStoreWrapper>> =
    {
        LiveData2<MutableList<RetailStoreWrapper>>()
    }
