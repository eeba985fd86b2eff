/*
 * Singleton factory that returns a new SearchFilterCategoryFragment on each invoke.
 */
package search.filter

import androidx.fragment.app.Fragment
import com.torlanix.search.result.filter.SearchFilterCategoryFragment

internal object SearchFilterCategoryFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return SearchFilterCategoryFragment()
    }
}
