// Stand-in for the LINE SDK (com.linecorp.linesdk), which Maven Central does not serve.
// Same public names as the SDK's; nobody is ever signed in: every login answers cancelled.
package com.linecorp.linesdk;

import java.util.List;

public class LineCredential {
    private final LineAccessToken accessToken;
    private final List<Scope> scopes;

    public LineCredential(LineAccessToken accessToken, List<Scope> scopes) {
        this.accessToken = accessToken;
        this.scopes = scopes;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }

    public List<Scope> getScopes() {
        return scopes;
    }
}
