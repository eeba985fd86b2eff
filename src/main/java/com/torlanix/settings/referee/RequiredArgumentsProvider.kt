/*
 * Returns a fragment's arguments Bundle as a function, throwing IllegalStateException naming the
 * fragment when arguments are null.
 */
package com.torlanix.settings.referee

import android.os.Bundle

import androidx.fragment.app.Fragment

class RequiredArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke() : Bundle = checkNotNull(fragment.arguments) {
        "Fragment $fragment has null arguments"
    }
}
