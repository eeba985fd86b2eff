package com.torlanix.data.model.notify;

/**
 * One push notification switch of the member's push profile: type names the notification kind
 * (a TradeTraceStep name such as TradesOrder or CyteRo) and switchValue tells whether it is on.
 */
public class NotifyProfile {
    public String type;
    public boolean switchValue;
}
