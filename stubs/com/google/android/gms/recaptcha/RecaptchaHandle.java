// Stand-in for Google Play services reCAPTCHA (com.google.android.gms:play-services-recaptcha), which
// Maven Central does not serve. Same public names; no check can be passed: every call fails.
package com.google.android.gms.recaptcha;

import java.util.List;

public interface RecaptchaHandle {
    String getClientPackageName();

    String getSiteKey();

    List<String> getAcceptableAdditionalArgs();
}
