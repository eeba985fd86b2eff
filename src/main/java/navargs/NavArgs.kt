package navargs

import android.os.Bundle

/**
 * The arguments of a route: written into the Bundle that goes with the intent or fragment, and read
 * back by the generated fromBundle. The same marker type as androidx.navigation.NavArgs, so
 * androidx.navigation.NavArgsLazy reads these arguments too.
 */
interface NavArgs : androidx.navigation.NavArgs {
    fun toBundle(): Bundle
}
