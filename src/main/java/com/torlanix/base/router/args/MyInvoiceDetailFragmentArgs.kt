/*
 * Wraps one required URL as navigation arguments, saved under "extraUrl" by toBundle and restored
 * from the same key by fromBundle; equality and hash use the URL alone.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import kotlin.jvm.JvmStatic
import bundles.getNonNullValue
import bundles.putValue
import navargs.NavArgs

class MyInvoiceDetailFragmentArgs(
    val extraUrl: String,
) : NavArgs {

    override fun toBundle(): Bundle {
        val result = Bundle()
        this.extraUrl.also {
            String::class.java.putValue(result, it, "extraUrl")
        }
        return result
    }

    override fun toString(): String {
        return "MyInvoiceDetailFragmentArgs(extraUrl=$extraUrl)"
    }

    override fun hashCode(): Int {
        return this.extraUrl.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyInvoiceDetailFragmentArgs) return false
        if (this.extraUrl != other.extraUrl) return false
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyInvoiceDetailFragmentArgs {
            // Read with getNonNullValue to match the non-null property, so a Bundle built for this
            // screen has to include "extraUrl".
            return MyInvoiceDetailFragmentArgs(
                bundle.getNonNullValue(String::class.java, "extraUrl"),
            )
        }
    }
}
