/*
 * Returns the VIP display settings data only when the return code equals the string form of
 * API0001. Any other code throws ApiErrorException with the server message, which ends the Rx
 * stream with an error.
 */
package app.loyaltypoint

import app.api.url.ApiErrorCode
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import io.reactivex.functions.Function

internal object VipSettingsExtractor : Function<VIPMemberDisplaySettings, VIPMemberDisplaySettingsData> {

    override fun apply(vipMemberDisplaySettings: VIPMemberDisplaySettings): VIPMemberDisplaySettingsData {
        if (ApiErrorCode.API0001.toString() != vipMemberDisplaySettings.returnCode)
            throw ApiErrorException(vipMemberDisplaySettings.message)
        return vipMemberDisplaySettings.data
    }
}
