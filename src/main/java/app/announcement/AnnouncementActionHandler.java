/*
 * Decides whether one action from a list of announcement actions should be shown, and records
 * actions of frequency "once" in shared preferences so they are shown a single time. processAction
 * starts at an index and skips any "once" action that is already recorded. It then publishes the
 * chosen action's code and message through static PopupEventQueue fields and reports the outcome
 * to the callback.
 */
package app.announcement;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.api.url.ApiUrls;
import app.resources8.AnnouncementOrLogoutCallback;

import com.torlanix.PopupEventQueue;
import com.torlanix.data.model.appmain.Announcement;
import com.torlanix.data.model.appmain.AnnouncementAction;

import java.util.List;
import java.util.Objects;

public class AnnouncementActionHandler {

    public AnnouncementStorage storage;
    /**
     * Must be an AnnouncementOrLogoutCallback, because processAction casts it to that type before
     * reporting and otherwise throws ClassCastException.
     */
    public ActionCallback callback;
    public PopupEventQueue state;

    public interface ActionCallback {
        void onResult(boolean value);
    }

    public AnnouncementActionHandler(@NonNull Context context, @NonNull PopupEventQueue state,
                                     @NonNull ActionCallback callback) {
        storage = new AnnouncementStorage(context);
        this.callback = callback;
        this.state = state;
    }

    /**
     * id is a list index, not an announcement id. Example: three "once" actions where the first
     * two are already recorded: index 0 recurses to 1, then to 2, which is recorded and shown, and
     * the callback fires once with true.
     */
    public void processAction(List<AnnouncementAction> actionList, int id) {
        AnnouncementAction announcementAction = actionList.get(id);

        boolean isAnnounce = false;
        if ("once".equals(announcementAction.getFrequency())) {
            // an action shown "once" is skipped when it is already stored
            boolean triggered = false;
            if (storage.getAnnouncement() != null && storage.getAnnouncement().getActions().size() > 0) {
                for (AnnouncementAction action : storage.getAnnouncement().getActions()) {
                    if (action.getAnnouncementId().equals(announcementAction.getAnnouncementId())) {
                        triggered = true;
                        break;
                    }
                }
            }

            if (triggered) {
                // Returning after the recursive call keeps the callback from firing twice. When
                // the last action is already recorded, the method falls through and reports false.
                if (actionList.size() > id + 1) {
                    processAction(actionList, id + 1);
                    return;
                }
            } else {
                Announcement announcement = storage.getAnnouncement();
                announcement.getActions().add(announcementAction);

                SharedPreferences.Editor editor = storage.preferences.edit();
                editor.putString(AnnouncementStorage.ANNOUNCEMENT_STORAGE_KEY, ApiUrls.gson.toJson(announcement));
                editor.commit();

                Objects.requireNonNull(state);
                PopupEventQueue.announcementCode = announcementAction.getCode();
                PopupEventQueue.announcementMessage = announcementAction.getMessage();
                isAnnounce = true;
            }
        } else {
            Objects.requireNonNull(state);
            PopupEventQueue.announcementCode = announcementAction.getCode();
            PopupEventQueue.announcementMessage = announcementAction.getMessage();
            isAnnounce = true;
        }

        ((AnnouncementOrLogoutCallback) callback).onResult(isAnnounce);
    }

}
