// Stand-in for the LINE SDK (com.linecorp.linesdk), which Maven Central does not serve.
// Same public names as the SDK's; nobody is ever signed in: every login answers cancelled.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
    AUTHENTICATION_AGENT_ERROR,
    SERVER_ERROR,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
