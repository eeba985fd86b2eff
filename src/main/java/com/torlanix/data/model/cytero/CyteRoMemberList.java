package com.torlanix.data.model.cytero;

import java.util.ArrayList;

/**
 * Answer of the member's coupon list request: the coupons grouped by shop.
 */
public class CyteRoMemberList {

    public String ReturnCode;
    public String Message;
    public ArrayList<ShopCyteRo> CyteRoList;

    /** The member's coupons of one shop. */
    public static class ShopCyteRo {
        public ArrayList<CyteRoCouponDetail> CyteRoList;
    }
}
