/*
 * Builds a new Bundle on every invoke, writing dataUrl, flags, requestCode, action and the
 * nullable extras through putArg, each under a key matching its property name.
 */
package app.route.args

import android.os.Bundle
import bundleargs.putArg

class ActivityIntentBundle(private val dataUrl: String, private val flags: Int, private val requestCode: Int, private val action: String, private val extras: Bundle?) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        String::class.java.putArg(this, dataUrl, "dataUrl")
        Int::class.java.putArg(this, flags, "flags")
        Int::class.java.putArg(this, requestCode, "requestCode")
        String::class.java.putArg(this, action, "action")
        Bundle::class.java.putArg(this, extras, "extras")
    }
}
