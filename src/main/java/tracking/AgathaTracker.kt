package tracking

import android.content.Context
import logging.AgathaLogger

/**
 * Tracks urls to Agatha: [instance] makes a tracker for a context, and [track] records one url
 * with its log type through [AgathaLogger].
 */
class AgathaTracker private constructor(private val logger: AgathaLogger?) {

    fun create(context: Context): AgathaTracker = AgathaTracker(AgathaLogger.getInstance(context))

    fun track(parameter: String, type: String) {
        logger?.log(parameter, type)
    }

    companion object {
        @JvmField
        val instance = AgathaTracker(null)
    }
}
