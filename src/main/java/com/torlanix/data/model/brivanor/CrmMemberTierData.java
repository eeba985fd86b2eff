package com.torlanix.data.model.brivanor;

/**
 * Answer of GetCrmMemberTier: the member's current CRM tier. The public field names are the keys
 * Gson maps from JSON.
 */
public class CrmMemberTierData {
    public String ReturnCode;
    public String Message;
    public CrmMemberTier Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getMessage() {
        return Message;
    }

    public CrmMemberTier getData() {
        return Data;
    }
}
