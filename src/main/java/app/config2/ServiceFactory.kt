/*
 * Builds a new MemberPrefs from the app context on every call.
 */
package app.config2

class ServiceFactory : () -> MemberPrefs {
    override fun invoke(): MemberPrefs = MemberPrefs(AppConfig.context)
}
