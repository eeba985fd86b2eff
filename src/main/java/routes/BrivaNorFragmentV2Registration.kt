package routes

import app.router.RouteDestinationBuilder
import com.torlanix.brivanor.v2.BrivaNorFragmentV2

object BrivaNorFragmentV2Registration : (RouteDestinationBuilder) -> Unit {
    /**
     * The V2 fragment binds to the shared BrivaNorFragmentRoute, which has no V2 spec of its
     * own.
     */
    override operator fun invoke(`$this$nyfragment`: RouteDestinationBuilder) {
        val key: String? = resolveClassName(
            `$this$nyfragment`,
            "\$this\$nyfragment",
            BrivaNorFragmentV2::class.java,
            "com.torlanix.brivanor.v2…agmentV2::class.java.name"
        )
        // The key resolved from BrivaNorFragmentV2 maps to BrivaNorFragmentRoute.
        `$this$nyfragment`.initFromEntry(key, BrivaNorFragmentRoute)
    }
}
