/*
 * Extends the Facebook SDK's AccessTokenTracker, whose onCurrentAccessTokenChanged the SDK calls
 * with the old and new token.
 */
package pelnomex;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

public class AccessTokenChangeTracker extends AccessTokenTracker {

    public AccessTokenChangeTracker(FacebookState state) {

    }

    @Override
    public void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken newAccessToken) {

    }

}
