/*
 * When the view stub inflates, wraps the inflated root in a LinearRootBinding and hands it to the
 * fragment as galleryBinding. The root must be a non-null LinearLayout, and a null root fails with
 * a NullPointerException naming rootView.
 */
package pelsato.storedetail

import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import com.torlanix.pelsato.dotNet.O2OStoreDetailFragment
import pelsato.binding.LinearRootBinding
import java.util.Objects

internal class StoreDetailInflateListener(private val fragment: O2OStoreDetailFragment) :
    ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub, rootView: View?) {
        Objects.requireNonNull(rootView, "rootView")
        val binding = LinearRootBinding(rootView as LinearLayout)
        fragment.galleryBinding = binding
    }
}
