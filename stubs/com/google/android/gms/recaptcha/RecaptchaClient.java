// Stand-in for Google Play services reCAPTCHA (com.google.android.gms:play-services-recaptcha), which
// Maven Central does not serve. Same public names; no check can be passed: every call fails.
package com.google.android.gms.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecaptchaClient {
    private static Exception unavailable() {
        return new IllegalStateException("reCAPTCHA is not available in this build");
    }

    public Task<RecaptchaHandle> init(String siteKey) {
        return Tasks.forException(unavailable());
    }

    public Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action) {
        return Tasks.forException(unavailable());
    }

    public Task<Boolean> close(RecaptchaHandle handle) {
        return Tasks.forResult(true);
    }
}
