// Stand-in for Google Play services reCAPTCHA (com.google.android.gms:play-services-recaptcha), which
// Maven Central does not serve. Same public names; no check can be passed: every call fails.
package com.google.android.gms.recaptcha;

import android.app.Activity;
import android.content.Context;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static RecaptchaClient getClient(Activity activity) {
        return new RecaptchaClient();
    }

    public static RecaptchaClient getClient(Context context) {
        return new RecaptchaClient();
    }
}
