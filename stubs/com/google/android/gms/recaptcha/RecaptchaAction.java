// Stand-in for Google Play services reCAPTCHA (com.google.android.gms:play-services-recaptcha), which
// Maven Central does not serve. Same public names; no check can be passed: every call fails.
package com.google.android.gms.recaptcha;

public class RecaptchaAction {
    private final RecaptchaActionType action;

    public RecaptchaAction(RecaptchaActionType action) {
        this.action = action;
    }

    public RecaptchaActionType getAction() {
        return action;
    }
}
