/*
 * Marks this class's name as visible in PageVisibility when the snackbar appears, then runs the
 * base callback.
 */
package app.location

import com.google.android.material.snackbar.Snackbar
import com.torlanix.pelsato.newlocation.O2OLocationListFragment

class ShownSnackbarCallback(fragment: O2OLocationListFragment) : O2OLocationListFragment.SnackbarCallback() {
    override fun onShown(snackbar: Snackbar) {
        PageVisibility.getInstance().visiblePages[this.javaClass.simpleName] = true
        super.onShown(snackbar)
    }
}
