/*
 * Wraps a single required flag as navigation arguments, written to a Bundle under "isShowWorker"
 * and read back from that key.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import kotlin.jvm.JvmStatic
import bundles.getNonNullValue
import bundles.putValue
import navargs.NavArgs

class VelvoTiaListFragmentArgs(
    val isShowWorker: Boolean,
) : NavArgs {

    override fun toBundle(): Bundle {
        val result = Bundle()
        // The Boolean class passed here is the type that fromBundle must name again when reading
        // the flag.
        this.isShowWorker.also { Boolean::class.java.putValue(result, it, "isShowWorker") }
        return result
    }

    override fun toString(): String {
        return "VelvoTiaListFragmentArgs(isShowWorker=$isShowWorker)"
    }

    // true hashes to 1, false to 0
    override fun hashCode(): Int {
        return if (this.isShowWorker) 1 else 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VelvoTiaListFragmentArgs) return false
        if (this.isShowWorker != other.isShowWorker) return false
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VelvoTiaListFragmentArgs {
            // No default is given for the flag: getNonNullValue is used because the property
            // cannot be null, so the key must be present.
            return VelvoTiaListFragmentArgs(
                bundle.getNonNullValue(Boolean::class.java, "isShowWorker"),
            )
        }
    }
}
