package app.graph;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;

import org.json.JSONException;
import org.json.JSONObject;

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
                // ANRHandler's report callback: the sent reports are cleared once the server accepts them.
                clearSentReports(this.reports, response);
                return;
            }
            default: {
                // CrashHandler's report callback does the same with the crash reports.
                clearSentReports(this.reports, response);
            }
        }
    }

    /**
     * Clears each report (InstrumentData) when the response has no error and its JSON says
     * "success": true; a missing or malformed body leaves the reports for a later send.
     */
    private static void clearSentReports(List reports, GraphResponse response) {
        try {
            JSONObject json = response.getJsonObject();
            if (response.getError() == null && json != null && json.getBoolean("success")) {
                for (Object report : reports) {
                    ((InstrumentData) report).clear();
                }
            }
        } catch (JSONException ignored) {
            // not accepted: the reports stay on disk
        }
    }
}
