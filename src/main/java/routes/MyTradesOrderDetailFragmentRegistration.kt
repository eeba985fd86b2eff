/*
 * Registers MyTradesOrderDetailFragment: its resolved key goes to initFromEntry with
 * MyTradesDetailRoute, whose value list holds LoginInterceptor and whose argument class is
 * MyTradesDetailFragmentArgs.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.web.MyTradesOrderDetailFragment

object MyTradesOrderDetailFragmentRegistration : (RouteDestinationBuilder) -> Unit {
    override operator fun invoke(`$this$nyfragment`: RouteDestinationBuilder) {
        val key: String? = resolveClassName(
            `$this$nyfragment`,
            "\$this\$nyfragment",
            MyTradesOrderDetailFragment::class.java,
            "com.torlanix.web.MyTradesO…Fragment::class.java.name"
        )
        `$this$nyfragment`.initFromEntry(key, MyTradesDetailRoute)
    }
}
