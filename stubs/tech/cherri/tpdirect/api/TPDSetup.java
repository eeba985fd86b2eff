// Stand-in for the TapPay Android SDK (tech.cherri.tpdirect), which no public registry serves.
// Same public names as the SDK's; no payment is ever made: it answers unpaid (failed or unavailable).
package tech.cherri.tpdirect.api;

import android.content.Context;

public class TPDSetup {

    private static TPDSetup instance;

    private final Context context;
    private final int appId;
    private final String appKey;
    private final TPDServerType serverType;

    private TPDSetup(Context context, int appId, String appKey, TPDServerType serverType) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        this.appKey = appKey;
        this.serverType = serverType;
    }

    /** Keeps the app id, key and server the payments would use; later calls replace them. */
    public static synchronized TPDSetup initInstance(Context context, int appId, String appKey, TPDServerType serverType) {
        instance = new TPDSetup(context, appId, appKey, serverType);
        return instance;
    }

    /** Null until initInstance has run. */
    public static synchronized TPDSetup getInstance(Context context) {
        return instance;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public TPDServerType getServerType() {
        return serverType;
    }
}
