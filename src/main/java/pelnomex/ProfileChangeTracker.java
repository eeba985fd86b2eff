/*
 * Forwards each Facebook profile change to a FacebookLoginListener's onProfileChanged;
 * LoginCallback creates it when login succeeds before a profile exists.
 */
package pelnomex;

import com.facebook.Profile;
import com.facebook.ProfileTracker;

public class ProfileChangeTracker extends ProfileTracker {

    public final FacebookLoginListener listener;

    public ProfileChangeTracker(FacebookState state, FacebookLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
        listener.onProfileChanged();
    }

}
