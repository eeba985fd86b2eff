/*
 * Carries a selected category, an optional sort order and an optional service type to a main
 * fragment, stored under dotted string keys rather than the bare field names.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import bundleargs.getArg
import bundleargs.getArgOrNull
import bundleargs.putArg
import kotlin.jvm.JvmOverloads
import navargs.NavArgs
import app.salepage2.ServiceType

data class PxTelreMexMainFragmentArgs @JvmOverloads constructor(
    val selectedCategory: Int,
    val orderBy: String? = null,
    val serviceType: ServiceType?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PxTelreMexMainFragmentArgs {
            return PxTelreMexMainFragmentArgs(
                bundle.getArg<Int>("com.torlanix.px.telremex.SelectedCategory"),
                bundle.getArgOrNull<String>("com.torlanix.px.telremex.OrderBy"),
                bundle.getArgOrNull<ServiceType>("com.torlanix.px.service.type"),
            )
        }
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            this.putArg("com.torlanix.px.telremex.SelectedCategory", selectedCategory)
            this.putArg("com.torlanix.px.telremex.OrderBy", orderBy)
            this.putArg("com.torlanix.px.service.type", serviceType)
        }
    }
}
