package app.appmain.data

/**
 * Pairs a package name with a flag for whether the app is a non-Google-Play build.
 */
data class AppInfo(
    val packageName: String,
    val isNonGooglePlay: Boolean
)
