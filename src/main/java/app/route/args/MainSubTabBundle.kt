/*
 * Builds a new Bundle per invoke with the nullable mainTab and subTab strings, each under its
 * property name.
 */
package app.route.args

import android.os.Bundle
import bundleargs.putArg

class MainSubTabBundle(private val mainTab: String?, private val subTab: String?) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        String::class.java.putArg(this, mainTab, "mainTab")
        String::class.java.putArg(this, subTab, "subTab")
    }
}
