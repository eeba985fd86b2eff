/*
 * Wraps one required URL as navigation arguments, stored in a Bundle under "extraUrl" by toBundle
 * and read back from that key by fromBundle; equality and hash depend on the URL alone.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import kotlin.jvm.JvmStatic
import bundles.getNonNullValue
import bundles.putValue
import navargs.NavArgs

class FeverSocialWebFragmentArgs(
    val extraUrl: String,
) : NavArgs {

    override fun toBundle(): Bundle {
        val result = Bundle()
        this.extraUrl.also { String::class.java.putValue(result, it, "extraUrl") }
        return result
    }

    override fun toString(): String {
        return "FeverSocialWebFragmentArgs(extraUrl=$extraUrl)"
    }

    override fun hashCode(): Int {
        return this.extraUrl.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeverSocialWebFragmentArgs) return false
        if (this.extraUrl != other.extraUrl) return false
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeverSocialWebFragmentArgs {
            // getNonNullValue matches the non-null constructor parameter, so a Bundle passed here
            // is expected to hold the "extraUrl" key.
            return FeverSocialWebFragmentArgs(
                bundle.getNonNullValue(String::class.java, "extraUrl"),
            )
        }
    }
}
