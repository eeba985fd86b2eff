/*
 * Shows a route's fragment in a FragmentActivity. It creates the fragment by reflection, copies
 * the route's args into it, sets animations, runs the transaction chosen by transactionMode and
 * then reports success. The caller sets the fields before navigate. With a context that is not a
 * FragmentActivity, nothing is shown and success is not reported.
 */
package app.router2

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.torlanix.nineyirouter.RouteMeta

class FragmentNavigator : Navigator {
    val TAG = this.javaClass.name

    enum class TransactionMode {
        AddStack,
        PopStack,
        PopStackAndReplace,
        Default,
    }

    val args = Bundle()
    var tag: String? = null
    var containerId = 0
    var enterAnim = 0
    var exitAnim = 0
    var popEnterAnim = 0
    var popExitAnim = 0
    var backStackName: String? = null
    var transactionMode = TransactionMode.Default

    override fun navigate(route: RouteMeta, context: Context, onNavigationSuccess: (RouteMeta) -> Unit) {
        val fragment = route.targetClass.newInstance() as Fragment
        val routeEnterAnim = route.sortIndex
        val routeExitAnim = route.sortOrder
        // When either of the route's sortIndex or sortOrder is set, they are taken as the enter
        // and exit animations, overriding the fields and zeroing both pop animations.
        if (routeEnterAnim != -1 || routeExitAnim != -1) {
            enterAnim = routeEnterAnim
            exitAnim = routeExitAnim
            popEnterAnim = 0
            popExitAnim = 0
        }
        // A new bundle holds the route's entries, so the fragment's arguments are not the route's
        // own bundle object.
        val routeArgs = Bundle()
        routeArgs.putAll(route.args)
        fragment.arguments = routeArgs

        if (context is FragmentActivity) {
            val fragmentManager = context.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            if (enterAnim != 0 || exitAnim != 0 || popEnterAnim != 0 || popExitAnim != 0) {
                transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
            }
            when (transactionMode) {
                TransactionMode.Default -> {
                    transaction.replace(containerId, fragment, tag)
                }
                TransactionMode.PopStackAndReplace -> {
                    // Empties the whole back stack synchronously before the replace is queued.
                    fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    transaction.replace(containerId, fragment, tag)
                }
                TransactionMode.AddStack -> {
                    transaction.addToBackStack(backStackName)
                    transaction.replace(containerId, fragment, tag)
                }
                TransactionMode.PopStack -> {
                    // Pops back to and including backStackName. The transaction stays empty but is
                    // still committed below.
                    fragmentManager.popBackStackImmediate(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
            transaction.commitAllowingStateLoss()

            onNavigationSuccess(route)
        }
    }
}
