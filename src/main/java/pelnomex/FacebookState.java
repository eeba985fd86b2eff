/*
 * Mutable Facebook session state that FacebookManager owns and passes to its callbacks. The
 * callback manager is created up front; the trackers and loginListener stay null until other code
 * assigns them.
 */
package pelnomex;

import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.ProfileTracker;

import java.util.Arrays;
import java.util.List;

public class FacebookState {

    public static List<String> permissions = Arrays.asList("public_profile", "email");

    public CallbackManager callbackManager;
    public AccessTokenTracker accessTokenTracker;
    public ProfileTracker profileTracker;

    public FacebookLoginListener loginListener;

    public FacebookState() {
        callbackManager = CallbackManager.Factory.create();
    }
}
