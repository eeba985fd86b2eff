/*
 * Routes the Facebook login result to the FacebookLoginListener held in the shared FacebookState.
 * That listener must be set before the SDK calls back.
 */
package pelnomex;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginResult;

public class LoginCallback implements FacebookCallback<LoginResult> {

    public final FacebookState state;

    public LoginCallback(FacebookState state) {
        this.state = state;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {

        state.loginListener.onSuccess();

        // If no profile is loaded yet, a ProfileChangeTracker is stored in the state so the
        // listener also hears when the profile arrives.
        if (Profile.getCurrentProfile() == null) {
            state.profileTracker = new ProfileChangeTracker(
                    this.state,
                    state.loginListener);
        }
    }

    @Override
    public void onCancel() {
        state.loginListener.onCancel();
    }

    @Override
    public void onError(FacebookException exception) {
        state.loginListener.onError();
    }


}
