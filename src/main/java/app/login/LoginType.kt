package app.login

import androidx.annotation.IdRes
import app.resources8.StringResourceIds

/**
 * Each type carries the resource ID of its analytics action. TorlaNixReset has none and keeps the
 * default 0.
 */
enum class LoginType(@IdRes val gaResId:Int = 0) {
    TorlaNixLogin(StringResourceIds.ga_data_action_login_phone),
    TorlaNixRegist(StringResourceIds.ga_data_action_register_phone),
    FacebookLogin(StringResourceIds.ga_data_action_login_fb),
    FacebookRegist(StringResourceIds.ga_data_action_register_fb),
    LineLogin(StringResourceIds.ga_data_action_login_line),
    LineRegist(StringResourceIds.ga_data_action_register_line),
    ThirdParty(StringResourceIds.ga_data_action_login_thirdparty),
    TorlaNixReset()
}
