/*
 * Supplies the shared AnalyticsTracker instance each time it is invoked.
 */
package com.torlanix.product

import analytics.AnalyticsTracker

object GaTrackerLambda : Function0<AnalyticsTracker> {

    override fun invoke(): AnalyticsTracker {
        return AnalyticsTracker.getInstance()
    }
}
