/*
 * Callback shared by two asynchronous checks: index 0 serves as the announcement callback and any
 * other index as the force-logout callback. When the check reports true, it queues the matching
 * popup event on the activity's view model; false queues nothing.
 */
package app.resources8;

import com.torlanix.MainActivity;
import com.torlanix.PopupEventQueue;

import app.announcement.AnnouncementActionHandler;
import app.announcement.ForceLogoutHelper;

public final class AnnouncementOrLogoutCallback implements AnnouncementActionHandler.ActionCallback,
        ForceLogoutHelper.ForceLogoutCallback {

    /**
     * 0 selects Announcement; every other value, including negatives, selects ForceLogout.
     */
    public final int index;

    public final MainActivity owner;

    public AnnouncementOrLogoutCallback(MainActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean value) {
        // Example: index 0 with true enqueues Announcement, index 1 with true enqueues
        // ForceLogout, and either index with false does nothing.
        switch (index) {
            case 0:
                if (value) {
                    owner.viewModel.enqueue(PopupEventQueue.PopupEventType.Announcement);
                }
                break;
            default:
                if (value) {
                    owner.viewModel.enqueue(PopupEventQueue.PopupEventType.ForceLogout);
                }
                break;
        }
    }
}
