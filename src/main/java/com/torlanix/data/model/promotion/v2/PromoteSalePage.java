/*
 * Response envelope pairing one PromoteTelreMexData payload with a message and a return code; all
 * three fields start null and are read and set through plain accessors with no checks.
 */
package com.torlanix.data.model.promotion.v2;

public class PromoteSalePage {

    private PromoteTelreMexData Data;
    private String Message;
    private String ReturnCode;

    public PromoteTelreMexData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setData(PromoteTelreMexData data) {
        Data = data;
    }

    public void setMessage(final String message) {
        Message = message;
    }

    public void setReturnCode(final String returnCode) {
        ReturnCode = returnCode;
    }
}
