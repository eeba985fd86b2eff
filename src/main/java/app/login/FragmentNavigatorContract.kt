package app.login

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * How the login module leaves its own screens: back to the app's root, or on to a content or web
 * view fragment of the app.
 */
interface FragmentNavigatorContract {
    fun popToRoot(activity: FragmentActivity)

    fun navigateToFragment(activity: FragmentActivity, aClass: Class<out Fragment>, args: Bundle)

    fun navigateToWebFragment(activity: FragmentActivity, fr: Fragment, args: Bundle)
}
