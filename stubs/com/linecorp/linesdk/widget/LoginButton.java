// Stand-in for the LINE SDK (com.linecorp.linesdk), which Maven Central does not serve.
// Same public names as the SDK's; nobody is ever signed in: every login answers cancelled.
package com.linecorp.linesdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.linecorp.linesdk.LoginListener;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.internal.FragmentWrapper;
import com.linecorp.linesdk.internal.LoginHandler;

/**
 * Clicks reach onLoginClick, which needs a channel id and an Activity unwrapped from the context.
 * Either login route hands each listener the cancelled result before the click returns, whereas
 * the SDK starts the LINE app or its login page and answers later.
 */
public class LoginButton extends TextView {
    private final LoginHandler loginHandler = new LoginHandler();
    private String channelId;
    private FragmentWrapper fragmentWrapper;
    private boolean isLineAppAuthEnabled = true;
    private LineAuthenticationParams authenticationParams;

    public LoginButton(Context context) {
        super(context);
        init();
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnClickListener(this::onLoginClick);
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void enableLineAppAuthentication(boolean isEnabled) {
        this.isLineAppAuthEnabled = isEnabled;
    }

    public void setAuthenticationParams(LineAuthenticationParams params) {
        this.authenticationParams = params;
    }

    public void setFragment(android.app.Fragment fragment) {
        this.fragmentWrapper = new FragmentWrapper(fragment);
    }

    public void setFragment(androidx.fragment.app.Fragment fragment) {
        this.fragmentWrapper = new FragmentWrapper(fragment);
    }

    public void addLoginListener(LoginListener loginListener) {
        loginHandler.addLoginListener(loginListener);
    }

    public void removeLoginListener(LoginListener loginListener) {
        loginHandler.removeLoginListener(loginListener);
    }

    /** The login click: the LINE app and its login page are not there, so it answers cancelled. */
    public void onLoginClick(View view) {
        if (channelId == null || channelId.isEmpty()) {
            throw new RuntimeException("Channel id should be set.");
        }
        Activity activity = findActivity();
        if (fragmentWrapper != null) {
            loginHandler.performLogin(activity, fragmentWrapper, isLineAppAuthEnabled, channelId, authenticationParams);
        } else {
            loginHandler.performLogin(activity, isLineAppAuthEnabled, channelId, authenticationParams);
        }
    }

    /** The login click runs first, then the caller's listener. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        // A caller's listener therefore runs only after the login listeners have had that result.
        super.setOnClickListener(view -> {
            onLoginClick(view);
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new RuntimeException("Cannot find an Activity");
        }
        return (Activity) context;
    }
}
