// Stand-in for the LINE SDK (com.linecorp.linesdk), which Maven Central does not serve.
// Same public names as the SDK's; nobody is ever signed in: every login answers cancelled.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;

public class LineLoginResult {
    public static final LineLoginResult CANCEL = new LineLoginResult(LineApiResponseCode.CANCEL, null);

    private final LineApiResponseCode responseCode;
    private final LineCredential lineCredential;

    private LineLoginResult(LineApiResponseCode responseCode, LineCredential lineCredential) {
        this.responseCode = responseCode;
        this.lineCredential = lineCredential;
    }

    public static LineLoginResult canceled() {
        return CANCEL;
    }

    public boolean isSuccess() {
        return responseCode == LineApiResponseCode.SUCCESS;
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    public LineCredential getLineCredential() {
        return lineCredential;
    }
}
