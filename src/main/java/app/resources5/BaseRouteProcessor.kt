package app.resources5

import android.content.Context
import android.os.Bundle

/**
 * Holds extras and is initialised with a context by subclasses.
 */
abstract class NyractFacilityProvider {
    var extras = Bundle()
    abstract fun init(context: Context)
}
