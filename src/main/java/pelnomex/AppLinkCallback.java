/*
 * Receives deferred app link data from the Facebook SDK and hands its target Uri to a
 * DeepLinkListener.
 */
package pelnomex;

import android.net.Uri;

import com.facebook.applinks.AppLinkData;

public class AppLinkCallback implements AppLinkData.CompletionHandler {
    public final DeepLinkListener listener;

    public AppLinkCallback(FacebookState state, DeepLinkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        // A null result still reaches the listener, as a null Uri.
        Uri link = appLinkData != null? appLinkData.getTargetUri() : null;
        listener.onLinkReceived(link);
    }
}
