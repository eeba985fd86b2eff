/*
 * Wraps one optional URL as navigation arguments, writing it to a Bundle under "extraUrl" and
 * reading it back from the same key, with a null default so callers may leave it out.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import kotlin.jvm.JvmStatic
import bundles.getValue
import bundles.putValue
import navargs.NavArgs

class BindingFavoriteLocationFragmentArgs(
    val extraUrl: String? = null,
) : NavArgs {

    override fun toBundle(): Bundle {
        val result = Bundle()
        // The put runs even when extraUrl is null; how a null is stored is left to putValue.
        this.extraUrl.also { String::class.java.putValue(result, it, "extraUrl") }
        return result
    }

    override fun toString(): String {
        return "BindingFavoriteLocationFragmentArgs(extraUrl=$extraUrl)"
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null URL.
        return this.extraUrl.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BindingFavoriteLocationFragmentArgs) return false
        if (this.extraUrl != other.extraUrl) return false
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BindingFavoriteLocationFragmentArgs {
            return BindingFavoriteLocationFragmentArgs(
                bundle.getValue(String::class.java, "extraUrl"),
            )
        }
    }
}
