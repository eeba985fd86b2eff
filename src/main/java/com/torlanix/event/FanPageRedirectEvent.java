/*
 * Carries the URL that a fan page action should redirect to, exposed through a getter.
 */
package com.torlanix.event;

public class FanPageRedirectEvent {
    public String mRedirectUrl;

    public FanPageRedirectEvent (String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

}
