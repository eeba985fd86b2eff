/*
 * Builds a new Bundle per invoke holding only the nullable subTab string.
 */
package app.route.args

import android.os.Bundle
import bundleargs.putArg

class SubTabBundle(private val subTab: String?) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        String::class.java.putArg(this, subTab, "subTab")
    }
}
