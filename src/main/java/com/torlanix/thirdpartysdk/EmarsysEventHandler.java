/*
 * Implements the Emarsys SDK EventHandler with an empty body, and its constructor ignores the
 * Application passed in.
 */
package com.torlanix.thirdpartysdk;

import android.app.Application;

import com.emarsys.mobileengage.api.event.EventHandler;

public final class EmarsysEventHandler implements EventHandler {

    public EmarsysEventHandler(Application context) {
    }
}
