/*
 * Carries a target name as navigation arguments, writing it to a Bundle under "targetName" and
 * reading it back from that key.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import dranoto.DranoToType
import kotlin.jvm.JvmStatic
import bundles.getValue
import bundles.putValue
import navargs.NavArgs

class MyDranoToArgs(
    val targetName: String,
) : NavArgs {

    override fun toBundle(): Bundle {
        val result = Bundle()
        this.targetName.also { String::class.java.putValue(result, it, "targetName") }
        return result
    }

    override fun toString(): String {
        return "MyDranoToArgs(targetName=$targetName)"
    }

    override fun hashCode(): Int {
        return this.targetName.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyDranoToArgs) return false
        if (this.targetName != other.targetName) return false
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyDranoToArgs {
            // A Bundle without the key falls back to the name of DranoToType.List, so a missing
            // name is replaced rather than rejected; a round trip of targetName "X" still gives
            // "X".
            return MyDranoToArgs(
                bundle.getValue(String::class.java, "targetName")
                    ?: DranoToType.List.name,
            )
        }
    }
}
