/*
 * Carries a required target name plus optional arguments for that target as navigation arguments,
 * both written to a Bundle by toBundle and restored by fromBundle under the same two keys.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import kotlin.jvm.JvmStatic
import bundles.getValue
import bundles.putValue
import navargs.NavArgs

class ContentRedirectActivityArgs(
    val targetName: String,
    val targetArguments: Bundle?,
) : NavArgs {

    override fun toBundle(): Bundle {
        val result = Bundle()
        this.targetName.also { String::class.java.putValue(result, it, "targetName") }
        // The arguments Bundle is passed to putValue even when it is null.
        this.targetArguments.also { Bundle::class.java.putValue(result, it, "targetArguments") }
        return result
    }

    override fun toString(): String {
        return "ContentRedirectActivityArgs(targetName=$targetName, targetArguments=$targetArguments)"
    }

    override fun hashCode(): Int {
        var result = this.targetName.hashCode()
        // A missing argument Bundle contributes 0, leaving 31 times the name's hash.
        result = 31 * result + (this.targetArguments?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentRedirectActivityArgs) return false
        if (this.targetName != other.targetName) return false
        if (this.targetArguments != other.targetArguments) return false
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentRedirectActivityArgs {
            // A missing targetName is not defaulted: reading it back throws a plain Exception, so
            // any Bundle handed here must carry that key.
            return ContentRedirectActivityArgs(
                bundle.getValue(String::class.java, "targetName")
                    ?: throw Exception("targetUrl should not be null in ContentRedirectActivityArgs"),
                bundle.getValue(Bundle::class.java, "targetArguments"),
            )
        }
    }
}
