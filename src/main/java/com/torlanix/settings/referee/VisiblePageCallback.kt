package com.torlanix.settings.referee

import com.google.android.material.snackbar.Snackbar

import app.location.PageVisibility

class VisiblePageCallback(
    private val fragment: VelvoTiaListFragment
) : VelvoTiaListFragment.SnackbarLayoutCallback() {

    override fun onShown(snackbar: Snackbar) {
        // Records this fragment's name in dismissedPages when the snackbar is shown; this is set
        // before the base callback runs.
        PageVisibility.getInstance()
            .dismissedPages[fragment.fragmentName] = true
        super.onShown(snackbar)
    }
}
