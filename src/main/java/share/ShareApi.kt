package share

import android.net.Uri
import app.config2.AppConfig
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlinx.coroutines.tasks.await

/**
 * Shortens share links with Firebase Dynamic Links, under the shop's dynamic link domain from the
 * app config.
 */
object ShareApi {

    /**
     * Builds the short dynamic link for [parameters] and returns it; throws when Firebase fails to
     * build it (no network, no domain configured).
     */
    @JvmStatic
    suspend fun createShortLink(parameters: DynamicLinkParameters): String {
        val builder = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse(parameters.link))
            .setDomainUriPrefix("https://" + AppConfig.fdlInfo.dynamicLinkDomain)
            .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
        parameters.shareContent?.let {
            builder.setGoogleAnalyticsParameters(
                DynamicLink.GoogleAnalyticsParameters.Builder()
                    .setSource(it.source)
                    .setMedium(it.medium)
                    .setCampaign(it.campaign)
                    .apply {
                        it.term?.let { term -> setTerm(term) }
                        it.content?.let { content -> setContent(content) }
                    }
                    .build()
            )
        }
        parameters.shareLinkData?.let {
            builder.setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .apply {
                        it.title?.let { title -> setTitle(title) }
                        it.description?.let { description -> setDescription(description) }
                        it.imageUrl?.let { imageUrl -> setImageUrl(Uri.parse(imageUrl)) }
                    }
                    .build()
            )
        }
        val shortLink = builder.buildShortDynamicLink().await().shortLink
            ?: throw IllegalStateException("No short link was built for " + parameters.link)
        return shortLink.toString()
    }
}
