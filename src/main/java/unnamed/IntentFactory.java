/*
 * Fills an intent with a formatted URI, a category and extras, then wraps a second intent in a
 * route.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import launcher.IntentRoute;

public final class IntentFactory {

    public static IntentRoute buildIntent(String uri, Object[] args, Intent intent, String category, Bundle bundle, Intent realIntent) {

        intent.setData(
            Uri.parse(String.format(uri, args)));

        intent.addCategory(category);

        intent.putExtras(bundle);

        // The route wraps realIntent, so it carries these settings only when realIntent is the
        // same object as intent.
        return new IntentRoute(realIntent);
    }

}
