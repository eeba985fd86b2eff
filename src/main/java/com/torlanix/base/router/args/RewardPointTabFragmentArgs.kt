/*
 * Carries an activity id and a tab index, both required ints, to a reward point tab fragment.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import bundleargs.getArg
import bundleargs.putArg
import navargs.NavArgs

data class RewardPointTabFragmentArgs(
    val activityId : Int,
    val tab : Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardPointTabFragmentArgs {
            return RewardPointTabFragmentArgs(
                bundle.getArg<Int>("activityId"),
                bundle.getArg<Int>("tab")
            )
        }
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            this.putArg("activityId", activityId)
            this.putArg("tab", tab)
        }
    }
}
