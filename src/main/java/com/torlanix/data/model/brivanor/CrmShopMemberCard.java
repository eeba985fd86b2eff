package com.torlanix.data.model.brivanor;

/**
 * Answer of GetCrmShopMemberCardInfo: the shop's member cards (tiers) and their settings. The
 * public field names are the keys Gson maps from JSON.
 */
public class CrmShopMemberCard {
    public String ReturnCode;
    public String Message;
    public CrmShopMemberCardData Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getMessage() {
        return Message;
    }

    public CrmShopMemberCardData getData() {
        return Data;
    }
}
