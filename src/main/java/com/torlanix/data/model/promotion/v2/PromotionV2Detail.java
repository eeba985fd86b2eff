/*
 * Response envelope wrapping one PromotionV2Data with a message and a return code; the accessors
 * only set and read the three fields, which start null, with no validation.
 */
package com.torlanix.data.model.promotion.v2;

public class PromotionV2Detail {

    private PromotionV2Data Data;
    private String Message;
    private String ReturnCode;

    public PromotionV2Data getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setData(PromotionV2Data data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setReturnCode(String returnCode) {
        ReturnCode = returnCode;
    }
}
