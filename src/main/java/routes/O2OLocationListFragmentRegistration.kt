/*
 * Registration callable for O2OLocationListFragment; the builder passed in is used both to resolve
 * the key and to register it, and the nullable key is handed to initFromEntry as is.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.pelsato.newlocation.O2OLocationListFragment

object O2OLocationListFragmentRegistration : (RouteDestinationBuilder) -> Unit {
    /**
     * Resolves O2OLocationListFragment's class name into a key and binds it to
     * O2OLocationListChoiceGroup.
     */
    override operator fun invoke(`$this$nyfragment`: RouteDestinationBuilder) {
        val key: String? = resolveClassName(
            `$this$nyfragment`,
            "\$this\$nyfragment",
            O2OLocationListFragment::class.java,
            "com.torlanix.pelsato.newlo…Fragment::class.java.name"
        )
        `$this$nyfragment`.initFromEntry(key, O2OLocationListChoiceGroup)
    }
}
