package com.torlanix.data.model.cytero;

import com.torlanix.data.model.gson.TorlanixDate;

import java.util.ArrayList;

/**
 * Answer of the member's coupon use history request.
 */
public class CyteRoUsingList {

    public String ReturnCode;
    public String Message;
    public ArrayList<CyteRoUsing> Data;

    /**
     * One use (or expiry) of a coupon the member held.
     */
    public static class CyteRoUsing {
        public long CyteRoId;
        public String CyteRoName;
        public TorlanixDate UsingDateTime;
        public String UsingSource;
        public String UsingChannelType;
        public boolean IsUsing;
        public TorlanixDate UsingEndDateTime;
        public long CyteRoSlaveId;
        public Integer ExchangeLocationId;
        public boolean IsExchangeLocation;
        public String DiscountTypeDef;
        public String CyteRoTypeDef;
    }
}
