// Stand-in for the Emarsys SDK (com.emarsys), which Maven Central does not serve. Same public names;
// it only lets the code run: nothing is sent anywhere.
package com.emarsys.config;

import android.app.Application;

public class EmarsysConfig {
    public final Application application;
    public final String applicationCode;
    public final String merchantId;

    public EmarsysConfig(Application application, String applicationCode, String merchantId) {
        this.application = application;
        this.applicationCode = applicationCode;
        this.merchantId = merchantId;
    }
}
