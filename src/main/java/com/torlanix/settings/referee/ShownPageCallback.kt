package com.torlanix.settings.referee

import com.google.android.material.snackbar.Snackbar

import app.location.PageVisibility

class ShownPageCallback(
    private val fragment: VelvoTiaListFragment
) : VelvoTiaListFragment.SnackbarLayoutCallback() {

    override fun onShown(snackbar: Snackbar) {
        // Marks this fragment's name as visible before the base callback runs, so that callback
        // already sees the updated entry.
        PageVisibility.getInstance()
            .visiblePages[fragment.fragmentName] = true
        super.onShown(snackbar)
    }
}
