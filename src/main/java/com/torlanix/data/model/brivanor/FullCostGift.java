package com.torlanix.data.model.brivanor;

/**
 * Answer of the full-cost gift (present with purchase) request: how much more the member must
 * spend for which gift. The public field names are the keys Gson maps
 * from JSON.
 */
public class FullCostGift {
    public String ReturnCode;
    public String Message;
    public FullCostGiftData Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getMessage() {
        return Message;
    }

    public FullCostGiftData getData() {
        return Data;
    }
}
