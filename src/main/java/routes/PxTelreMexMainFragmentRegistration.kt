package routes

import app.router.RouteDestinationBuilder
import com.torlanix.px.telremex.PxTelreMexMainFragment

object PxTelreMexMainFragmentRegistration : (RouteDestinationBuilder) -> Unit {
    /**
     * Resolves the fragment's class name into a key, then binds that key to
     * PxTelreMexMainFragmentRoute.
     */
    override operator fun invoke(`$this$nyfragment`: RouteDestinationBuilder) {
        val key: String? = resolveClassName(
            `$this$nyfragment`,
            "\$this\$nyfragment",
            PxTelreMexMainFragment::class.java,
            "com.torlanix.px.salepageli…Fragment::class.java.name"
        )
        // Uses the key resolved above, so resolution must come first.
        `$this$nyfragment`.initFromEntry(key, PxTelreMexMainFragmentRoute)
    }
}
