/*
 * Snackbar callback that, when the snackbar appears, sets the fragment's name to true in the
 * shared PageVisibility visiblePages, then hands show and dismiss events to the fragment's layout
 * callback.
 */
package com.torlanix.settings.referee

import com.google.android.material.snackbar.Snackbar

import app.location.PageVisibility

class ShownPageCallback(
    private val fragment: VelvoTiaListFragment
) : Snackbar.Callback() {

    /** The fragment's own callback, which moves the list clear of the snackbar. */
    private val layoutCallback = fragment.SnackbarLayoutCallback()

    override fun onShown(snackbar: Snackbar) {
        PageVisibility.getInstance()
            .visiblePages[fragment.fragmentName] = true
        layoutCallback.onShown(snackbar)
    }

    /**
     * Dismissal only forwards, so the visiblePages entry stays set.
     */
    override fun onDismissed(snackbar: Snackbar, event: Int) {
        layoutCallback.onDismissed(snackbar, event)
    }
}
