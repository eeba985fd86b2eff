package app.store.select

import android.Manifest
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.GeoLocation
import app.common.PermissionChecker
import app.common.ResultCallback
import app.util.LiveData2
import app.viewmodel.reemitValue
import com.torlanix.base.helper.NyLocationManagerV2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RetailStoreLocationViewModel(application: Application) : AndroidViewModel(application) {

    val locationStateLazy by lazy { LiveData2<LocationError>() }

    var locationJob: Job? = null
    var locationPending = false

    internal lateinit var locationManager: NyLocationManagerV2

    val loadingState = MutableLiveData<Boolean>(false)
    val loadingLive = loadingState

    val locationResult = MutableLiveData<GeoLocation?>(null)
    val locationResultLive = locationResult

    val permissionList = MutableLiveData<Array<String>?>(null)
    val permissionListLive: LiveData<Array<String>?> = permissionList

    fun setLoading(loading: Boolean) {
        // postValue, so this may be called from any thread.
        loadingState.postValue(loading)
    }

    /** Tells the observers that no usable location or address was found. */
    fun publishLocationError() {
        locationStateLazy.postValue(LocationError())
    }

    /**
     * Location updates are asked for through permissionHelper; each fix is published, and it ends
     * the wait started by [startLocationUpdate].
     */
    fun setPermissionHelper(permissionHelper: PermissionChecker) {
        locationManager = NyLocationManagerV2(permissionHelper, ResultCallback { location ->
            cancelLocationJob()
            setLoading(false)
            locationResult.postValue(location)
        })
    }

    /** Asks for the location permissions; the location is looked up once they are granted. */
    fun requestLocationPermission() {
        locationPending = true
        permissionList.postValue(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    fun cancelLocationJob() {
        locationJob?.cancel()
        locationJob = null
    }

    // starts location updates and stops waiting for them after five seconds
    fun startLocationUpdate() {
        // Runs only once per request: the pending flag is cleared before updates start, so
        // repeated calls do nothing until it is set again.
        if (!locationPending) return
        locationPending = false
        setLoading(true)

        locationManager.startLocationUpdates()
        // Job.start() returns false, not null, for an existing job, so a new timeout job is
        // launched only when no job exists yet.
        if (locationJob?.start() == null) {
            locationJob = viewModelScope.launch {
                try {
                    // Waits five one-second steps, about five seconds, before giving up on a
                    // location fix.
                    repeat(5) {
                        delay(1000)
                    }
                    cancelLocationJob()
                    loadingState.postValue(false)

                    // When no location has arrived by the timeout, the stored state is re-emitted
                    // so observers can react to the missing result.
                    locationResult.value ?: run {
                        publishLocationError()
                    }
                } catch (e: Throwable) {
                    // errors are not reported
                }
            }
        }
    }
}
