/*
 * Configures a router interceptor binding so that routes are rebuilt by RouteMetaConverter and
 * redirects close the given activity after navigating.
 */
package app.resources8

import com.torlanix.ContentFragmentHolderActivity
import router.InterceptorBinding

class InterceptInfoConfigurer(private val activity: ContentFragmentHolderActivity) :
        Function1<InterceptorBinding, Unit> {

    override fun invoke(binding: InterceptorBinding) {
        binding.config.transformer = RouteMetaConverter
        binding.config.onRedirect = RouteFinishAction(activity)
    }
}
