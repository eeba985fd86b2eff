/*
 * Singleton function object; each invoke builds a new ProductFilterFragment.
 */
package search.filter

import androidx.fragment.app.Fragment
import com.torlanix.productfilter.ProductFilterFragment

internal object ProductFilterFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return ProductFilterFragment()
    }
}
