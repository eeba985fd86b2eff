/*
 * Lets a dialog listener call the fragment's requestAuthInfo, so confirming an error dialog asks
 * for auth info again.
 */
package app.ui.listeners

import com.torlanix.module.login.fragments.IndependentThirdPartyLoginWebFragment

class IndependentThirdPartyLoginWebCallback(private val fragment: IndependentThirdPartyLoginWebFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestAuthInfo()
    }
}
