/*
 * Registers QuestionFragment: a nullable key resolved from its Class is handed, with
 * QuestionFragmentRoute, to initFromEntry on the incoming builder.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.web.QuestionFragment

object QuestionFragmentRegistration : (RouteDestinationBuilder) -> Unit {
    override operator fun invoke(`$this$nyfragment`: RouteDestinationBuilder) {
        val key: String? = resolveClassName(
            `$this$nyfragment`,
            "\$this\$nyfragment",
            QuestionFragment::class.java,
            "com.torlanix.web.QuestionFragment::class.java.name"
        )
        `$this$nyfragment`.initFromEntry(key, QuestionFragmentRoute)
    }
}
