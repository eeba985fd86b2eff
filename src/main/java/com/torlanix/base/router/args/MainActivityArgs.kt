/*
 * Carries an optional RouteMeta as navigation arguments, putting it into a Bundle under
 * "instantDestination" and reading it back by that key; the null default lets callers build it
 * with no destination.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import com.torlanix.nineyirouter.RouteMeta
import kotlin.jvm.JvmStatic
import bundles.getValue
import bundles.putValue
import navargs.NavArgs

class MainActivityArgs(
    val instantDestination: RouteMeta? = null,
) : NavArgs {

    override fun toBundle(): Bundle {
        val result = Bundle()
        // The RouteMeta is handed to putValue whether or not it is null.
        this.instantDestination.also {
            RouteMeta::class.java.putValue(result, it, "instantDestination")
        }
        return result
    }

    override fun toString(): String {
        return "MainActivityArgs(instantDestination=$instantDestination)"
    }

    override fun hashCode(): Int {
        // A null destination hashes to 0, and equality relies on RouteMeta's own equals.
        return this.instantDestination.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainActivityArgs) return false
        if (this.instantDestination != other.instantDestination) return false
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainActivityArgs {
            return MainActivityArgs(
                bundle.getValue(RouteMeta::class.java, "instantDestination"),
            )
        }
    }
}
