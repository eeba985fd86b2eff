// Stand-in for the LINE SDK (com.linecorp.linesdk), which Maven Central does not serve.
// Same public names as the SDK's; nobody is ever signed in: every login answers cancelled.
package com.linecorp.linesdk.internal;

import android.app.Activity;
import android.content.Intent;

import com.linecorp.linesdk.LoginListener;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginResult;

import java.util.ArrayList;
import java.util.List;

public class LoginHandler {
    public static final int REQUEST_CODE_LOGIN = 1;

    private final List<LoginListener> loginListeners = new ArrayList<>();

    /** The LINE app and its login page are not there: the login ends at once as cancelled. */
    public void performLogin(Activity activity, boolean isLineAppAuthEnabled, String channelId,
                             LineAuthenticationParams params) {
        onLoginFailure(LineLoginResult.canceled());
    }

    public void performLogin(Activity activity, FragmentWrapper fragmentWrapper, boolean isLineAppAuthEnabled,
                             String channelId, LineAuthenticationParams params) {
        onLoginFailure(LineLoginResult.canceled());
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_LOGIN) {
            return false;
        }
        onLoginFailure(LineLoginResult.canceled());
        return true;
    }

    public void addLoginListener(LoginListener loginListener) {
        loginListeners.add(loginListener);
    }

    public void removeLoginListener(LoginListener loginListener) {
        loginListeners.remove(loginListener);
    }

    private void onLoginFailure(LineLoginResult result) {
        for (LoginListener listener : new ArrayList<>(loginListeners)) {
            listener.onLoginFailure(result);
        }
    }
}
