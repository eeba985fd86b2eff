/*
 * Process-wide singleton around the Facebook SDK. It initializes the SDK, reads the current access
 * token, requests Graph data through a FacebookApiService assigned from outside, and shares links.
 * Each instance owns one FacebookState and hands it to callbacks such as ShareCallback.
 */
package pelnomex;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.resources8.FlowableUtils;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.share.ShareApi;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.torlanix.base.facebook.FacebookApiService;
import com.torlanix.base.facebook.model.FBContainer;

import io.reactivex.Flowable;

public class FacebookManager {

    /**
     * volatile lets the double-checked locking in getInstance give other threads a fully
     * constructed object.
     */
    public volatile static FacebookManager instance;

    public static FacebookManager getInstance() {
        if (instance == null) {
            synchronized(FacebookManager.class) {
                // Checked again under the lock, so two threads that race past the first check
                // build only one instance.
                if (instance == null)
                    instance = new FacebookManager();
            }
        }
        return instance;
    }

    public FacebookState state = new FacebookState();

    /** The Graph API service, set by ApiServiceInitializer when the API clients are built. */
    public FacebookApiService apiService;

    /** Initializes the Facebook SDK with the application context, unless it is already initialized. */
    public void facebookInit(Context context) {
        if (!FacebookSdk.isInitialized()) {
            // The application context keeps the SDK from holding on to a short-lived Activity.
            FacebookSdk.sdkInitialize(context.getApplicationContext());
        }
    }

    public String getAccessToken() {
        // Returns an empty string, not null, when no token is current.
        if (AccessToken.getCurrentAccessToken() != null) {
            return AccessToken.getCurrentAccessToken().getToken();
        }
        return "";
    }

    public Flowable<FBContainer> fetchFbData(String accessToken, String userId) {
        // The Graph API service ApiServiceInitializer set; null before the API clients are built.
        Flowable<FBContainer> fbData = apiService.getFBData(userId, accessToken);
        return FlowableUtils.applySchedulers(fbData);
    }

    public void share(@NonNull Activity activity, String url) {
        ShareDialog shareDialog = new ShareDialog(activity);
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build();
        // Prefers the SDK's native share dialog when it can show link content.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(linkContent);
        } else if (Profile.getCurrentProfile() != null) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            boolean hasPublishPermission = accessToken != null
                    && accessToken.getPermissions().contains("publish_actions");
            if (hasPublishPermission) {
                ShareApi.share(linkContent, new ShareCallback(state));
            }
        }
    }
}
