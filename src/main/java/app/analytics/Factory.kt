/*
 * Supplies a new AnalyticsTracker on each invoke.
 */
package app.analytics

import app.tracking.AnalyticsTracker

class Factory : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker {
        return AnalyticsTracker()
    }
}
