// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (see FirebaseDynamicLinks.java): the link
// an app was opened with, which no lookup here finds.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public abstract class PendingDynamicLinkData {
    public abstract Uri getLink();
}
