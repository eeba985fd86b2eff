/*
 * Declares a single hook that maps one Fragment to another Fragment.
 */
package app.cms.page;

import androidx.fragment.app.Fragment;

public interface FragmentTransformer {
    Fragment transform(Fragment fragment);
}
