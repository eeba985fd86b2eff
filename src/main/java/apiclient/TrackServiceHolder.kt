/*
 * Shares one TrackService instance; reading it before assignment throws an exception.
 */
package apiclient

import com.torlanix.retrofit.apiservice.TrackService

object TrackServiceHolder {
    lateinit var trackService: TrackService
}
