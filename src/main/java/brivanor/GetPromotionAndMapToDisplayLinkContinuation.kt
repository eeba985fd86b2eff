/*
 * Picks which display-link flow to return, using the return code in the already loaded data. The
 * repository request for custom link settings gets a catch that rethrows any failure as a CDN
 * display-code exception. API0001 returns that flow as is. API0003 first shows the server message
 * in a toast and then returns the same flow. Any other code returns a flow of one default link.
 */
package brivanor

import android.content.Context
import app.api.url.ApiErrorCode
import app.config2.AppConfig
import app.errorcode.ErrorCodeFormatter
import app.util2.ToastUtils
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class GetPromotionAndMapToDisplayLinkContinuation(
    private val viewModel: BrivaNorViewModel,
    private val context: Context,
) {

    suspend operator fun invoke(brivaNorData: BrivaNorData): Flow<VipMemberDisplayLink?> {
        val vipMemberDataRoot = brivaNorData.dataRoot
        val maxRetry = AppConfig.instance.maxRetryCount
        return viewModel.repo.getVipMemberCustomLinkSettings(maxRetry).catch {
            throw viewModel.newDisplayCodeException(ErrorCodeFormatter.ApiHost.CDN, "003")
        }.let {
            if (vipMemberDataRoot.returnCode == ApiErrorCode.API0001.toString()) {
                it
            } else if (vipMemberDataRoot.returnCode == ApiErrorCode.API0003.toString()) {
                ToastUtils.showToast(context, vipMemberDataRoot.message)
                it
            } else {
                flow { emit(VipMemberDisplayLink()) }
            }
        }
    }
}
