package network

import com.torlanix.retrofit.apiservice.TrackService
import retrofit2.Response

/**
 * TrackService used while tracking is off: sends nothing and answers every call with a
 * successful response without a body.
 */
class EmptyTrackService : TrackService {

    override suspend fun collectV2(options: Map<String, String>): Response<String> = Response.success<String>(null)
}
