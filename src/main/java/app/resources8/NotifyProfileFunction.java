/*
 * RxJava mapping step that takes the fetched notification-profile response, sets its push
 * switches, and returns the Flowable for the update call. rangeStart and rangeEnd pick the mode. A
 * start at or below zero switches every entry on, and a non-empty range is handed to the
 * activity's enableNotifyDefaults. Otherwise nothing is sent.
 */
package app.resources8;

import com.torlanix.MainActivity;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.notify.NotifyProfile;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Iterator;

public final class NotifyProfileFunction implements Function<NotifyProfileReturnCode, Flowable<ReturnCode>> {

                        /**
                         * Supplies enableNotifyDefaults for the range case.
                         */
                        public final MainActivity activity;

                        public final int rangeStart;

                        public final int rangeEnd;

                        public NotifyProfileFunction(MainActivity activity, int rangeStart, int rangeEnd) {
                            this.activity = activity;
                            this.rangeStart = rangeStart;
                            this.rangeEnd = rangeEnd;
                        }

                        @Override
                        public final Flowable<ReturnCode> apply(NotifyProfileReturnCode code) {
                            Flowable<ReturnCode> flowable;
                            // Example: (0, 5) switches every entry on, (2, 5) takes the range
                            // branch, and (5, 5) or (6, 3) returns an empty Flowable.
                            if (rangeStart <= 0) {
                                // switch every push profile on
                                Iterator<NotifyProfile> iterator = code.Data.APPPushProfileList.iterator();
                                while (iterator.hasNext()) {
                                    iterator.next().switchValue = true;
                                }
                                // The same response object, with its list entries changed, is
                                // passed to the update call.
                                flowable = TorlaNixApiClient.updateNotifyProfile(code);
                            } else if (rangeStart < rangeEnd) {
                                // The range and the response's profile list go to the activity
                                // before the whole response is sent as the update.
                                activity.enableNotifyDefaults(rangeStart, rangeEnd, code.Data.APPPushProfileList);
                                flowable = TorlaNixApiClient.updateNotifyProfile(code);
                            } else {
                                // An empty Flowable emits no ReturnCode and completes at once, so
                                // no update request is made.
                                flowable = Flowable.empty();
                            }
                            return flowable;
                        }
                    }
