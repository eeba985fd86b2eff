// Stand-in for the Appier (QGraph) SDK (com.quantumgraph.sdk), which Maven Central does not serve.
// Same public names; it only lets the code run: nothing is sent and no push message is its own.
package com.quantumgraph.sdk;

import android.app.Application;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class QG {
    private static QG instance;

    private QG() {
    }

    public static void initializeSdk(Application application, String appId) {
        getInstance(application);
    }

    public static void initializeSdk(Application application, String appId, String senderId) {
        getInstance(application);
    }

    public static synchronized QG getInstance(Context context) {
        if (instance == null) {
            instance = new QG();
        }
        return instance;
    }

    public static void logFcmId(Context context) {
    }

    public boolean handleRemoteMessage(RemoteMessage message) {
        return false;
    }

    public void logEvent(String eventName) {
    }

    public void logEvent(String eventName, org.json.JSONObject parameters) {
    }

    public void logEvent(String eventName, org.json.JSONObject parameters, double valueToSum) {
    }

    public void logEvent(String eventName, org.json.JSONObject parameters, double valueToSum, String currencyOrId) {
    }

    public void setCustomUserParameter(String key, Object value) {
    }

    public void setEmail(String email) {
    }

    public void setPhoneNumber(String phoneNumber) {
    }

    public void setFirstName(String firstName) {
    }

    public void setLastName(String lastName) {
    }

    public void setName(String name) {
    }

    public void setUserId(String userId) {
    }
}
