/*
 * Registers ContentFragmentHolderActivity: resolveClassName derives a key from its Class, and that
 * key is passed with ContentRedirectRouteSpec to initFromEntry on the builder.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.ContentFragmentHolderActivity

object ContentFragmentHolderActivityRegistration : (RouteDestinationBuilder) -> Unit {
    override operator fun invoke(`$this$nyactivity`: RouteDestinationBuilder) {
        val key: String? = resolveClassName(
            `$this$nyactivity`,
            "\$this\$nyactivity",
            ContentFragmentHolderActivity::class.java,
            "com.torlanix.ContentFragme…Activity::class.java.name"
        )
        // The key is typed nullable and is passed on as is.
        `$this$nyactivity`.initFromEntry(key, ContentRedirectRouteSpec)
    }
}
