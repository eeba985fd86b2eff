/*
 * Navigates to the instant destination named in the host activity's extras and reports whether one
 * existed. A missing activity returns false, while a missing intent or missing extras throw from
 * ActivityExtrasProvider.
 */
package app.resources8

import com.torlanix.base.router.args.MainActivityArgs

class MainActivityRouter(
    private val host: NotifyMessageHandler,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return host.activity?.let { activity ->
            val extras = ActivityExtrasProvider(activity).invoke()
            val router = MainActivityArgs.fromBundle(extras).instantDestination
            router?.navigate(activity, null)
            router != null
        } ?: false
    }
}
