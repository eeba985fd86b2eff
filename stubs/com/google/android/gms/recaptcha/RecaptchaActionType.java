// Stand-in for Google Play services reCAPTCHA (com.google.android.gms:play-services-recaptcha), which
// Maven Central does not serve. Same public names; no check can be passed: every call fails.
package com.google.android.gms.recaptcha;

public class RecaptchaActionType {
    public static final String LOGIN = "login";
    public static final String SIGNUP = "signup";
    public static final String OTHER = "other";

    public final String name;

    public RecaptchaActionType(String name) {
        this.name = name;
    }
}
