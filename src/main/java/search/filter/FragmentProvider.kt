/*
 * Pairs a name with a function that supplies a Fragment when invoked.
 */
package search.filter

import androidx.fragment.app.Fragment

internal data class FragmentProvider(
    val name: String,
    val provider: () -> Fragment
)
