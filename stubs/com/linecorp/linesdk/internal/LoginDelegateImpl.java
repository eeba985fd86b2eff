// Stand-in for the LINE SDK (com.linecorp.linesdk), which Maven Central does not serve.
// Same public names as the SDK's; nobody is ever signed in: every login answers cancelled.
package com.linecorp.linesdk.internal;

import android.content.Intent;

import com.linecorp.linesdk.LoginDelegate;

public class LoginDelegateImpl implements LoginDelegate {
    private LoginHandler loginHandler;

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return loginHandler != null && loginHandler.onActivityResult(requestCode, resultCode, data);
    }

    public LoginHandler getLoginHandler() {
        return loginHandler;
    }

    public void setLoginHandler(LoginHandler loginHandler) {
        this.loginHandler = loginHandler;
    }
}
