// Stand-in for the Emarsys SDK (com.emarsys), which Maven Central does not serve. Same public names;
// it only lets the code run: nothing is sent anywhere.
package com.emarsys;

import com.emarsys.config.EmarsysConfig;
import com.emarsys.inapp.InAppApi;
import com.emarsys.predict.PredictApi;
import com.emarsys.push.PushApi;

public final class Emarsys {
    private static final InAppApi inAppApi = new InAppApi();
    private static final PushApi pushApi = new PushApi();
    private static final PredictApi predictApi = new PredictApi();
    private static EmarsysConfig config;
    private static String contactFieldValue;

    private Emarsys() {
    }

    public static void setup(EmarsysConfig emarsysConfig) {
        config = emarsysConfig;
    }

    public static void setContact(int contactFieldId, String contactFieldValue) {
        Emarsys.contactFieldValue = contactFieldValue;
    }

    public static void setContact(String contactFieldValue, int contactFieldId) {
        Emarsys.contactFieldValue = contactFieldValue;
    }

    public static void clearContact() {
        contactFieldValue = null;
    }

    public static InAppApi getInApp() {
        return inAppApi;
    }

    public static PushApi getPush() {
        return pushApi;
    }

    public static PredictApi getPredict() {
        return predictApi;
    }
}
