/*
 * Supplies the fragment's arguments Bundle to a lazy nav-args reader, and throws
 * IllegalStateException when the fragment has no arguments.
 */
package com.torlanix.module.login.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class LoginRegisterArgumentsProducer(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        return args ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
