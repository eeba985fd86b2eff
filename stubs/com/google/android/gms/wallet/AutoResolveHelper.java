// Stand-in for Google Pay's com.google.android.gms.wallet (play-services-wallet), which Maven Central
// does not serve. Same public names as the library's; no payment sheet is ever shown, so no payment data
// comes back (unpaid).
package com.google.android.gms.wallet;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public final class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;
    public static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    /** The status an error result intent carries, or null when it holds none. */
    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }
}
