package app.cache.gh;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.e_2;

public class PlayStoreIntents {

    public static Intent createPlayStoreIntent(Activity activity) {
        String uri = e_2.a("market://details?id=")
                .append(activity.getPackageName()).toString();
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

}
