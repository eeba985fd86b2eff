package com.torlanix.data.model.cytero;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * The member's status of one coupon: whether and when the member holds it and may use it.
 */
public class CyteRoMemberCyteRoStatusList {

    public long CyteRoId;
    public long CyteRoSlaveId;
    public String CouponCode;
    public String UseDurationType;
    public TorlanixDate UsingStartDateTime;
    public TorlanixDate UsingEndDateTime;
    public boolean HasNormalCoupon;
    public boolean IsUsing;
    public boolean IsExchangeLocation;
    public Integer ExchangeLocationId;
    public String CyteRoSlaveExchangeChannelType;
    public boolean HasMemberTierLevel;
    public boolean IsMatchMemberTierCondition;

    public CyteRoMemberCyteRoStatusList() {
    }
}
