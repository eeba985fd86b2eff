/*
 * Handles a VelvoTiaSetting response. It acts only when returnCode equals the string form of
 * API0001, and ignores any other code. It first publishes the login-required and column-visibility
 * flags to the view model, then loads referee info. When login is required and no active session
 * exists, it posts a cmsErrorData event instead.
 */
package app.velvotia

import app.api.url.ApiErrorCode
import app.event.EventWrapper
import app.common.ReflectionUtils
import app.sidebar.SidebarLoadState
import com.torlanix.data.model.referee.VelvoTiaSetting

class VelvoTiaSettingHandler(val viewModel: SidebarViewModel) : SidebarLoadState.VelvoTiaListener {

    override fun onVelvoTiaSetting(velvoTiaSetting: VelvoTiaSetting) {
        if (ApiErrorCode.API0001.toString() == velvoTiaSetting.returnCode) {
            // send flag of cytero and referee

            viewModel.refereeFlagData.value = velvoTiaSetting.isRequireLogin
            viewModel.cyteroFlagData.value = velvoTiaSetting.isEmployeeColumnVisible

            // Both branches that load pass the same flag. Without required login, referee info
            // loads regardless of session.
            if (velvoTiaSetting.isRequireLogin) {

                if (ReflectionUtils.hasActiveSession()){
                    viewModel.loadRefereeInfo(velvoTiaSetting.isRequireLogin)

                } else {
                    viewModel.cmsErrorData.value = EventWrapper<Boolean>(true)
                }
            } else {
                viewModel.loadRefereeInfo(velvoTiaSetting.isRequireLogin)
            }
        }
    }
}
