/*
 * Receives a deep-link Uri; AppLinkCallback passes null when the SDK returns no link data.
 */
package pelnomex;

import android.net.Uri;

import androidx.annotation.Nullable;

public interface DeepLinkListener {

    void onLinkReceived(@Nullable Uri uri);
}
