/*
 * Registers QuestionInsertFragment's fully qualified class name as the initial entry, with
 * QuestionInsertRoute as the route spec.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.web.QuestionInsertFragment

object QuestionInsertRegistration : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.initFromEntry(
            initialEntryName = QuestionInsertFragment::class.java.name,
            routeSpec = QuestionInsertRoute,
        )
    }
}
