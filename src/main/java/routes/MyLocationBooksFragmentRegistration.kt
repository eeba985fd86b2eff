/*
 * Registers MyLocationBooksFragment: resolveClassName derives a nullable key from its Class, and
 * initFromEntry binds that key to MyLocationBooksFragmentRoute on the same builder.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.web.MyLocationBooksFragment

object MyLocationBooksFragmentRegistration : (RouteDestinationBuilder) -> Unit {
    override operator fun invoke(`$this$nyfragment`: RouteDestinationBuilder) {
        val key: String? = resolveClassName(
            `$this$nyfragment`,
            "\$this\$nyfragment",
            MyLocationBooksFragment::class.java,
            "com.torlanix.web.MyLocatio…Fragment::class.java.name"
        )
        `$this$nyfragment`.initFromEntry(key, MyLocationBooksFragmentRoute)
    }
}
