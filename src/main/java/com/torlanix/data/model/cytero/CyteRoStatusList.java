package com.torlanix.data.model.cytero;

import java.util.ArrayList;

/**
 * Answer of the member coupon status request: one status per coupon asked for that the member
 * has a status of.
 */
public class CyteRoStatusList {

    public String ReturnCode;
    public String Message;
    public ArrayList<CyteRoMemberCyteRoStatusList> MemberCyteRoStatusList;

    public CyteRoStatusList() {
    }
}
