// Stand-in for the Emarsys SDK's EmarsysFirebaseMessagingServiceUtils (com.emarsys.service), which
// Maven Central does not serve. Same public names; it only lets the code run: no push message is
// Emarsys's own, so the app shows every message itself.
package com.emarsys.service;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class EmarsysFirebaseMessagingServiceUtils {
    private EmarsysFirebaseMessagingServiceUtils() {
    }

    public static boolean handleMessage(Context context, RemoteMessage remoteMessage) {
        return false;
    }
}
