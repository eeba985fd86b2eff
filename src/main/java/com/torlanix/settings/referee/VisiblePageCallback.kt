/*
 * Snackbar callback that, when the snackbar appears, sets the fragment's name to true in the
 * shared PageVisibility dismissedPages, then hands show and dismiss events to the fragment's
 * layout callback.
 */
package com.torlanix.settings.referee

import com.google.android.material.snackbar.Snackbar

import app.location.PageVisibility

class VisiblePageCallback(
    private val fragment: VelvoTiaListFragment
) : Snackbar.Callback() {

    /** The fragment's own callback, which moves the list clear of the snackbar. */
    private val layoutCallback = fragment.SnackbarLayoutCallback()

    /**
     * The dismissedPages entry is written here on show, not in onDismissed.
     */
    override fun onShown(snackbar: Snackbar) {
        PageVisibility.getInstance()
            .dismissedPages[fragment.fragmentName] = true
        layoutCallback.onShown(snackbar)
    }

    override fun onDismissed(snackbar: Snackbar, event: Int) {
        layoutCallback.onDismissed(snackbar, event)
    }
}
