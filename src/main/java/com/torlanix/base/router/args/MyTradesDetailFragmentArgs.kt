/*
 * Wraps one optional URL as navigation arguments under the "extraUrl" Bundle key, with null as the
 * default so the argument can be left out.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import kotlin.jvm.JvmStatic
import bundles.getValue
import bundles.putValue
import navargs.NavArgs

class MyTradesDetailFragmentArgs(
    val extraUrl: String? = null,
) : NavArgs {

    override fun toBundle(): Bundle {
        val result = Bundle()
        // The put runs even for a null URL, while fromBundle reads it with the nullable getValue.
        this.extraUrl.also { String::class.java.putValue(result, it, "extraUrl") }
        return result
    }

    override fun toString(): String {
        return "MyTradesDetailFragmentArgs(extraUrl=$extraUrl)"
    }

    override fun hashCode(): Int {
        // A null URL hashes to 0 through Kotlin's nullable hashCode.
        return this.extraUrl.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyTradesDetailFragmentArgs) return false
        if (this.extraUrl != other.extraUrl) return false
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyTradesDetailFragmentArgs {
            return MyTradesDetailFragmentArgs(
                bundle.getValue(String::class.java, "extraUrl"),
            )
        }
    }
}
