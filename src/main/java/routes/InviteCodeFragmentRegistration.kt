/*
 * Registration callable applied to a RouteDestinationBuilder; the same builder is the first
 * argument to resolveClassName and then receives the initFromEntry call, so both steps act on one
 * builder.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.invitecode.InviteCodeFragment

object InviteCodeFragmentRegistration : (RouteDestinationBuilder) -> Unit {
    /**
     * Resolves InviteCodeFragment's class name into a key and binds it to InviteCodeChoiceGroup.
     */
    override operator fun invoke(`$this$nyfragment`: RouteDestinationBuilder) {
        val key: String? = resolveClassName(
            `$this$nyfragment`,
            "\$this\$nyfragment",
            InviteCodeFragment::class.java,
            "com.torlanix.invitecode.In…Fragment::class.java.name"
        )
        `$this$nyfragment`.initFromEntry(key, InviteCodeChoiceGroup)
    }
}
