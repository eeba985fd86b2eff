/*
 * Logger whose tag is "NyRouter" and whose verbose and info calls both do nothing.
 */
package app.router.log

class NyRouterLogger : RouterLog {
    override fun logVerbose(tag: String, message: String?) {
        return
    }

    override fun getTag(): String {
        return "NyRouter"
    }

    override fun logInfo(tag: String, message: String?) {
    }
}
