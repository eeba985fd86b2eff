/*
 * Holds an optional nested Bundle as navigation arguments, storing it whole under "sendToCartCode"
 * in an outer Bundle and reading it back by the same key.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import kotlin.jvm.JvmStatic
import bundles.getValue
import bundles.putValue
import navargs.NavArgs

class BrivaNorSettingActivityArgs(
    val sendToCartCode: Bundle? = null,
) : NavArgs {

    override fun toBundle(): Bundle {
        val result = Bundle()
        this.sendToCartCode.also { Bundle::class.java.putValue(result, it, "sendToCartCode") }
        return result
    }

    override fun toString(): String {
        return "BrivaNorSettingActivityArgs(sendToCartCode=$sendToCartCode)"
    }

    override fun hashCode(): Int {
        // A null Bundle hashes to 0; otherwise hash and equals defer to Bundle's own methods, so
        // two args match only as far as those methods say the nested Bundles match.
        return this.sendToCartCode.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrivaNorSettingActivityArgs) return false
        if (this.sendToCartCode != other.sendToCartCode) return false
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrivaNorSettingActivityArgs {
            return BrivaNorSettingActivityArgs(
                bundle.getValue(Bundle::class.java, "sendToCartCode"),
            )
        }
    }
}
