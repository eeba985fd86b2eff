/*
 * Copies registrationSettingMember from a setting's data into the shared
 * RegistrationSettingHolder; null data keeps the held value.
 */
package app.login3

import com.torlanix.data.model.brivanor.VIPMemberRegistrationSetting
import brivanor.RegistrationSettingHolder

object RegistrationSettingLoader : (VIPMemberRegistrationSetting) -> Unit {
    override fun invoke(setting: VIPMemberRegistrationSetting) {
        setting.data?.let {
            RegistrationSettingHolder.registrationSettingMember = it.registrationSettingMember
        }
    }
}
