package com.torlanix.data.model.cytero;

/**
 * Answer of the point-exchange coupon list request.
 */
public class CyteRoPointListResponse {

    public String ReturnCode;
    public String Message;
}
