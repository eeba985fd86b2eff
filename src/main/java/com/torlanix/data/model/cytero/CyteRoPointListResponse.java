package com.torlanix.data.model.cytero;

/**
 * Answer of the point-exchange coupon list request.
 */
public class CyteRoPointListResponse {

    public String ReturnCode;
    public String Message;
    /** The coupons that can be bought with points, as the coupon detail carries them (ExchangePointCost). */
    public java.util.ArrayList<CyteRoDetail> Data;
}
