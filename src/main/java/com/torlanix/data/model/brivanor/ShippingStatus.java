package com.torlanix.data.model.brivanor;

/**
 * Answer of the member's shipping status request: how many of the member's orders wait, ship or
 * have arrived. The public field names are the keys Gson maps
 * from JSON.
 */
public class ShippingStatus {
    public String ReturnCode;
    public String Message;
    public ShippingStatusData Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getMessage() {
        return Message;
    }

    public ShippingStatusData getData() {
        return Data;
    }
}
