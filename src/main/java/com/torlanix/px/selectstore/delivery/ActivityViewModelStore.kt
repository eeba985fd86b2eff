/*
 * Lazily returns the host activity's ViewModelStore, giving activity-scoped ViewModels.
 */
package com.torlanix.px.selectstore.delivery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws IllegalStateException when the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
