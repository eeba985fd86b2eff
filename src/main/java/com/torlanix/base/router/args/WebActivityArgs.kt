/*
 * Converts the web screen's arguments to a Bundle and back, using plain keys that toBundle and
 * fromBundle must share. The caller's own arguments travel as a nested Bundle under
 * "targetArguments".
 */
package com.torlanix.base.router.args

import android.os.Bundle
import bundleargs.getArg
import bundleargs.getArgOrNull
import bundleargs.putArg
import navargs.NavArgs

data class WebActivityArgs @JvmOverloads constructor(
    val targetName: String,
    val targetArguments: Bundle = Bundle(),
    val extraHtml: String? = null,
    val extraUrl: String? = null,
    val isOpenFromCart: Boolean = false,
    val isModifyTitle: Boolean = true,
    val shouldLoadHomeBtn: Boolean = false,
) : NavArgs {
    override fun toBundle(): Bundle = Bundle().also {
        it.putArg<String>(
            key = "targetName",
            value = this.targetName,
        )
        it.putArg<String>(
            key = "extraHtml",
            value = this.extraHtml,
        )
        it.putArg<String>(
            key = "extraUrl",
            value = this.extraUrl,
        )
        it.putArg(
            key = "isOpenFromCart",
            value = this.isOpenFromCart,
        )
        it.putArg(
            key = "isModifyTitle",
            value = this.isModifyTitle,
        )
        it.putArg(
            key = "shouldLoadHomeBtn",
            value = this.shouldLoadHomeBtn,
        )
        // This value is written last but read second. The order of puts and gets does not matter,
        // because each value is found by its key.
        it.putArg<Bundle>(
            key = "targetArguments",
            value = this.targetArguments,
        )
    }

    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): WebActivityArgs = let {
            val targetName = args.getArg<String>(
                key = "targetName",
            )
            val targetArguments = args.getArg<Bundle>(
                key = "targetArguments",
            )
            val extraHtml = args.getArgOrNull<String>(
                key = "extraHtml",
            )
            val extraUrl = args.getArgOrNull<String>(
                key = "extraUrl",
            )
            val isOpenFromCart = args.getArg<Boolean>(
                key = "isOpenFromCart",
            )
            val isModifyTitle = args.getArg<Boolean>(
                key = "isModifyTitle",
            )
            val shouldLoadHomeBtn = args.getArg<Boolean>(
                key = "shouldLoadHomeBtn",
            )
            WebActivityArgs(
                targetName = targetName,
                targetArguments = targetArguments,
                extraHtml = extraHtml,
                extraUrl = extraUrl,
                isOpenFromCart = isOpenFromCart,
                isModifyTitle = isModifyTitle,
                shouldLoadHomeBtn = shouldLoadHomeBtn,
            )
        }
    }
}
