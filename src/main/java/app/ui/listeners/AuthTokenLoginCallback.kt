/*
 * Wraps the fragment's handleDialogCancel as a no-argument function that dialog listeners can
 * call.
 */
package app.ui.listeners

import com.torlanix.module.login.fragments.AuthTokenLoginFragment

class AuthTokenLoginCallback(private val fragment: AuthTokenLoginFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleDialogCancel()
    }
}
