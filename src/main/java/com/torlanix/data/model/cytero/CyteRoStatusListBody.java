/*
 * Carries the values for one coupon-status request, all set once by the constructor and never
 * changed, since the class has no setters or getters. The source field is fixed to "AndroidApp"
 * and no constructor argument can change it.
 */
package com.torlanix.data.model.cytero;

/**
 * 取得電子票狀態 List Body
 */
public class CyteRoStatusListBody {

    /**
     * The ids arrive as one pre-joined string, not as a collection, so the caller decides the
     * separator.
     */
    private String cyteRoIdListString;
    private long cyteRoSlaveId;
    private String FBId;
    private int supportVersion;
    private String cyteRoType;
    private String source = "AndroidApp";
    private long shopId;

    public CyteRoStatusListBody(String CyteRoIdListString, long CyteRoSlaveId, String FBId,
            int SupportVersion, String CyteRoType, long ShopId) {
        this.cyteRoIdListString = CyteRoIdListString;
        this.cyteRoSlaveId = CyteRoSlaveId;
        this.FBId = FBId;
        this.supportVersion = SupportVersion;
        this.cyteRoType = CyteRoType;
        this.shopId = ShopId;
    }

}
