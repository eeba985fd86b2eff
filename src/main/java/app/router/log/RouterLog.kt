/*
 * Logging contract in which logVerbose's tag defaults to getTag().
 */
package app.router.log

interface RouterLog {

    fun logVerbose(tag: String = getTag(), message: String?)

    fun getTag(): String

    fun logInfo(tag: String, message: String?)
}
