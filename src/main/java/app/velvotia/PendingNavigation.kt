package app.velvotia

import android.os.Bundle

/**
 * Mutable holder for a route, its Bundle arguments and a request code; by default it holds an
 * empty route, an empty Bundle and -1.
 */
class PendingNavigation(
    var route: String = "",
    var arguments: Bundle = Bundle(),
    var requestCode: Int = -1
)
