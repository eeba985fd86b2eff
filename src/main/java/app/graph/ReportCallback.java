package app.graph;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

/**
 * Completion callback for a graph request that passes the report list and response to a report
 * handler.
 */
public final class ReportCallback implements GraphRequest.Callback {
    public final int callbackType;
    public final List reports;

    public ReportCallback(List reports, int callbackType) {
        this.callbackType = callbackType;
        this.reports = reports;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        // Type 0 forwards to the ANR handler; every other value, including unexpected ones, takes
        // the crash-report branch.
        switch(this.callbackType) {
            case 0: {
                ANRHandler.a(this.reports, response);
                return;
            }
            default: {
                // This branch calls a method through a reference that is always null, so reaching
                // it throws NullPointerException.
                CrashHandler.Companion companion = null;
                companion.a(this.reports, response);
            }
        }
    }
}
