package app.login

import androidx.fragment.app.Fragment

/**
 * Tells the login module which fragments are the app's web view screens and which navigation
 * targets are the login module's own.
 */
interface FragmentMatcher {
    fun isWebViewFragment(fr: Fragment): Boolean

    fun matchesLoginClass(navigateClass: Any): Boolean
}
