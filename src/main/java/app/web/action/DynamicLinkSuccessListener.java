/*
 * Reports the link from a resolved dynamic link to analytics as a campaign.
 */
package app.web.action;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import analytics.AnalyticsTracker;

public class DynamicLinkSuccessListener implements OnSuccessListener {

    public DynamicLinkSuccessListener(UrlStrategyResolver urlStrategyResolver) {
    }

    @Override
    public void onSuccess(Object o) {
        // The task result arrives untyped. A null result, or one without a link, is skipped, so
        // only an actual link is tracked.
        PendingDynamicLinkData data = (PendingDynamicLinkData) o;
        if (data != null && data.getLink() != null) {
            AnalyticsTracker.getInstance().trackCampaign(data.getLink());
        }
    }
}
