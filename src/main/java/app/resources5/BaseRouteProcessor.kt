package app.resources5

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy

/**
 * Holds extras and is initialised with a context by subclasses.
 */
abstract class BaseRouteProcessor {
    var extras = Bundle()
    abstract fun attach(context: Context)

    /**
     * The destination's arguments, read from [extras] on first use.
     */
    inline fun <reified Args : NavArgs> navArgs(): NavArgsLazy<Args> =
        NavArgsLazy(Args::class) { LazyRouteSupplier(this).invoke() as Bundle }
}
