/*
 * Process-wide mutable flags for the registration setting, shared by every caller.
 */
package brivanor

import com.torlanix.data.model.brivanor.RegistrationSettingMember

object RegistrationSettingHolder {
    @JvmField
    var isLoadingRegistration: Boolean = false
    @JvmField
    var hasRegistrationSetting: Boolean = false
    @JvmField
    var registrationSettingMember: RegistrationSettingMember? = null
}
