package com.torlanix.data.model.brivanor;

/**
 * Answer of a present status request (open-card, non-VIP open-card or birthday present): whether
 * the present button is enabled and where the present comes from. The public field names are the
 * keys Gson maps from JSON.
 */
public class PresentStatus {
    public String ReturnCode;
    public String Message;
    public PresentStatusData Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getMessage() {
        return Message;
    }

    public PresentStatusData getData() {
        return Data;
    }
}
