/*
 * Supplies a fragment's arguments Bundle on demand and throws IllegalStateException when they are
 * null.
 */
package com.torlanix.module.login.checksum

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val f: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return f.arguments ?: throw IllegalStateException("Fragment $f has null arguments")
    }
}
