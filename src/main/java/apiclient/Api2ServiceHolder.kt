package apiclient

import com.torlanix.retrofit.apiservice.Api2Service

/**
 * A holder object that provides access to the [Api2Service] instance.
 */
object Api2ServiceHolder {
    /**
     * Must be assigned before first use, or access throws UninitializedPropertyAccessException.
     */
    lateinit var api2Service: Api2Service
}
