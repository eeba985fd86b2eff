package navargs

import android.os.Bundle

/**
 * The arguments of a route: written into the Bundle that goes with the intent or fragment, and read
 * back by the generated fromBundle.
 */
interface NavArgs {
    fun toBundle(): Bundle
}
