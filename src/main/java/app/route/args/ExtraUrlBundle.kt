/*
 * Builds a new Bundle per invoke holding only the nullable extraUrl under the extraUrl key.
 */
package app.route.args

import android.os.Bundle
import bundleargs.putArg

class ExtraUrlBundle(private val extraUrl: String?) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        String::class.java.putArg(this, extraUrl, "extraUrl")
    }
}
