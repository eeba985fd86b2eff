/*
 * Builds display error codes shaped as host code, colon, API serial, dot, error serial, then an
 * optional page code, and offers ERROR_CODE_PATTERN to match that shape.
 */
package app.errorcode

object ErrorCodeFormatter {
    enum class ApiHost(val hostCode: String) {
        BFF("B"),
        MWeb("W"),
        CMS("C"),
        Tracking("T"),
        AppService("A"),
        CDN("N"),
        ApiServer("P"),
        AppCDN("D"),
        Android("L"),
        Unknown(""),
    }

    enum class PageType(val pageCode: String) {
        SalePage("p"),
        Home("s"),
        WelcomePage("w"),
        BrivaNor("z"),
        Unknown(""),
    }

    /**
     * Groups capture a 1–2 char host part, an API serial of three or more word chars, exactly two
     * non-space serial chars and an optional 1–3 char suffix.
     */
    @JvmField
    val ERROR_CODE_PATTERN = Regex("(\\w{1,2}):(\\w{3,})\\.(\\S\\S)(\\w{1,3})?")

    @JvmOverloads
    @JvmStatic
    fun buildErrorCode(host: ApiHost, apiSerial: String, errorSerial: String, pageType: PageType? = null): String {
        // Example: BFF, "123", "96", Home gives "B:123.96s"; a null pageType gives "B:123.96".
        return (host.hostCode + ":" + apiSerial + "." + errorSerial).let {
            if (pageType != null) {
                it + pageType.pageCode
            } else {
                it
            }
        }
    }
}
