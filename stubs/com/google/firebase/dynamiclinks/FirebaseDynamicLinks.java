// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), whose links Google
// Play services' link service builds and looks up: a device's service that can't be had here. Same
// public names, only the members the app calls: a link is built as a long dynamic link (the shop's
// link domain, the app's link as its `link` parameter) and handed back as the short link; no lookup
// finds a pending link.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /** The link the app was opened with: none is pending here. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }

    /** The link a dynamic link leads to: no link service resolves one here. */
    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLink) {
        return Tasks.forResult(null);
    }
}
