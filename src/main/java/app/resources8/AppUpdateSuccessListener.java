/*
 * Play Core success listener that receives the fetched AppUpdateInfo and starts a flexible in-app
 * update. It does so only when an update is available or a developer-triggered update is already
 * in progress, and only if the flexible type is allowed. The activity supplies the
 * AppUpdateManager and hosts the update flow. The int passed to the constructor is not stored.
 */
package app.resources8;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.torlanix.MainActivity;
import com.torlanix.activity.NyBaseActionBarActivity;

import app.cytero.CyteRoDialogController;

public final class AppUpdateSuccessListener implements CyteRoDialogController.CyteRoHost, OnSuccessListener {
                                    /**
                                     * Activity that owns appUpdateManager and receives the update
                                     * flow's result.
                                     */
                                    public final NyBaseActionBarActivity activity;

                                    public AppUpdateSuccessListener(
                                            NyBaseActionBarActivity activity, int type) {
                                        this.activity = activity;
                                    }

                                    @Override
                                    public void onSuccess(Object obj) {
                                        NyBaseActionBarActivity activity = this.activity;
                                        // The task result arrives untyped through
                                        // onSuccess(Object) and is cast; a result of any other
                                        // type would throw ClassCastException.
                                        AppUpdateInfo info = (AppUpdateInfo) obj;
                                        // update available (2) or already in progress (3), and update type 0 allowed
                                        if ((info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                                                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                            try {
                                                // The flow's outcome comes back to the activity's
                                                // onActivityResult under request code 108, so that
                                                // method must check for this code.
                                                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 108);
                                            } catch (IntentSender.SendIntentException e) {
                                                // If the flow's intent cannot be sent, the stack
                                                // trace is printed and no update starts; the
                                                // exception does not reach the caller.
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
