/*
 * Describes an app by its package name and a non-Google Play flag.
 */
package app.appmain.data

data class AppInfo(
    @JvmField val packageName: String,
    @JvmField val isNonGooglePlay: Boolean
)
