/*
 * Carries an optional target URL and tab for a question insert screen, both defaulting to null and
 * both read back with getArgOrNull.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import bundleargs.getArgOrNull
import navargs.NavArgs

data class QuestionInsertFragmentArgs(
    val targetUrl: String? = null,
    val tab: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionInsertFragmentArgs {
            return QuestionInsertFragmentArgs(
                bundle.getArgOrNull<String>("targetUrl"),
                bundle.getArgOrNull<String>("tab"),
            )
        }
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            // Writes with Bundle.putString; the labeled this selects the args' fields, since
            // inside apply a plain this is the Bundle.
            this.putString("targetUrl", this@QuestionInsertFragmentArgs.targetUrl)
            this.putString("tab", this@QuestionInsertFragmentArgs.tab)
        }
    }
}
