package launcher

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import action.ActionHandler

/**
 * Puts [fragment] into [containerId] of the activity it is launched on. [backStackMode] picks how
 * the back stack is treated; [args] are handed to the fragment as its arguments.
 */
class FragmentLauncher : ActionHandler {

    enum class BackStackMode {
        /** Replace the fragment in the container, back stack untouched. */
        Default,

        /** Replace the fragment and add the transaction to the back stack under [backStackName]. */
        AddStack,

        /** Pop the back stack back to the entry named [backStackName]; no fragment is added. */
        PopStack,

        /** Pop the whole back stack, then replace the fragment. */
        PopStackAndReplace,
    }

    @JvmField
    var fragment: Fragment? = null

    @JvmField
    var containerId: Int = 0

    @JvmField
    var tag: String? = null

    @JvmField
    var backStackName: String? = null

    @JvmField
    var args: Bundle? = null

    @JvmField
    var backStackMode: BackStackMode = BackStackMode.Default

    /**
     * Hands [args] to the fragment, added to the arguments it already has.
     */
    fun prepare() {
        val target = fragment ?: return
        val extra = args ?: return
        val arguments = target.arguments ?: Bundle()
        arguments.putAll(extra)
        if (!target.isAdded) {
            target.arguments = arguments
        }
        args = null
    }

    /**
     * Runs the transaction on the context's support fragment manager; a context that is not a
     * FragmentActivity is left alone.
     */
    override fun launch(context: Context?) {
        val activity = context as? FragmentActivity ?: return
        prepare()
        val fragmentManager = activity.supportFragmentManager
        when (backStackMode) {
            BackStackMode.PopStack -> {
                fragmentManager.popBackStackImmediate(backStackName, 0)
                return
            }
            BackStackMode.PopStackAndReplace -> {
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            else -> {}
        }
        val target = fragment ?: return
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(containerId, target, tag)
        if (backStackMode == BackStackMode.AddStack) {
            transaction.addToBackStack(backStackName)
        }
        transaction.commitAllowingStateLoss()
    }
}
