package payment.thirdparty

import com.torlanix.web.UrlHandler

/**
 * Implemented by a payment method that handles some URLs itself. Returning
 * null means normal handling applies.
 */
interface RedirectMatcher {
    /**
     * Called with each URL about to load; a non-null handler takes over that URL.
     */
    fun createRedirectHandler(url: String): UrlHandler?
}
