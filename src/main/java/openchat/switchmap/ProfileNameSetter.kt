/*
 * Function object that writes a given name into the profileName value of the profile info
 * fragment's view model.
 */
package openchat.switchmap

import com.linecorp.linesdk.openchat.ui.ProfileInfoFragment

class ProfileNameSetter(private val fragment: ProfileInfoFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        fragment.viewModel.profileName.value = name
    }
}
