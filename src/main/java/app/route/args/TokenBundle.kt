/*
 * Builds a new Bundle per invoke holding only the nullable token string.
 */
package app.route.args

import android.os.Bundle
import bundleargs.putArg

class TokenBundle(private val token: String?) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        String::class.java.putArg(this, token, "token")
    }
}
