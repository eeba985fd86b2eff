/*
 * Property delegate that, on each read, finds the first child fragment of host matching
 * childFragmentFilter and returns that fragment's ViewModel of viewModelClass, or null when no
 * child matches.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class FragmentViewModelDelegate<T>(
        @JvmField val viewModelClass: KClass<T>,
        @JvmField val host: Fragment,
        @JvmField val childFragmentFilter: Fragment.() -> Boolean,
) : ReadOnlyProperty<Any?, T?> where T : ViewModel {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val fragment = host.childFragmentManager.fragments.find { it.childFragmentFilter() }
                ?: return null
        // The ViewModel is scoped to the matched child fragment, not to host, so a different match
        // yields a different instance.
        return ViewModelProvider(fragment).get(viewModelClass.java)
    }
}
