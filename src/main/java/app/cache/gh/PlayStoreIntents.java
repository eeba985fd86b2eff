package app.cache.gh;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class PlayStoreIntents {

    public static Intent createPlayStoreIntent(Activity activity) {
        String uri = new StringBuilder("market://details?id=")
                .append(activity.getPackageName()).toString();
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

}
