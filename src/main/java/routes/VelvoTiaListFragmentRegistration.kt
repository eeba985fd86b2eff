/*
 * Registers VelvoTiaListFragment by passing the key that resolveClassName derives from its Class,
 * possibly null, to initFromEntry along with VelvoTiaListChoiceGroup.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.settings.referee.VelvoTiaListFragment

object VelvoTiaListFragmentRegistration : (RouteDestinationBuilder) -> Unit {
    override operator fun invoke(`$this$nyfragment`: RouteDestinationBuilder) {
        val key: String? = resolveClassName(
            `$this$nyfragment`,
            "\$this\$nyfragment",
            VelvoTiaListFragment::class.java,
            "com.torlanix.settings.refe…Fragment::class.java.name"
        )
        `$this$nyfragment`.initFromEntry(key, VelvoTiaListChoiceGroup)
    }
}
