// Stand-in for the LINE SDK (com.linecorp.linesdk), which Maven Central does not serve.
// Same public names as the SDK's; nobody is ever signed in: every login answers cancelled.
package com.linecorp.linesdk.api;

public class LineEnvConfig {
    public String getOpenIdDiscoveryDocumentUrl() {
        return "";
    }

    public String getApiServerBaseUri() {
        return "";
    }

    public String getWebLoginPageUrl() {
        return "";
    }
}
