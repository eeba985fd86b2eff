// Stand-in for the Emarsys SDK (com.emarsys), which Maven Central does not serve. Same public names;
// it only lets the code run: nothing is sent anywhere.
package com.emarsys.push;

import com.emarsys.mobileengage.api.event.EventHandler;

public class PushApi {
    private EventHandler notificationEventHandler;

    public void setNotificationEventHandler(EventHandler eventHandler) {
        this.notificationEventHandler = eventHandler;
    }
}
