/*
 * Receives the failure callback of a dynamic-link lookup task and does nothing with it. The
 * resolver passed to the constructor is not kept.
 */
package app.web.action;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

public class DynamicLinkFailureListener implements OnFailureListener {
    public DynamicLinkFailureListener(UrlStrategyResolver urlStrategyResolver) {
    }

    @Override
    public void onFailure(@NonNull Exception e) {

    }
}
