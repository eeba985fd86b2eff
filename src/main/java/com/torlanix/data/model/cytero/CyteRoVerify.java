package com.torlanix.data.model.cytero;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * Answer of the coupon verify (use at a store) request.
 */
public class CyteRoVerify {

    public String ReturnCode;
    public String Message;
    public VerifyData Data;

    /**
     * The verified coupon and the codes to show at the counter.
     */
    public static class VerifyData {
        public long CyteRoId;
        public long CyteRoSlaveId;
        public String CyteRoCode;
        public String BarCodeTypeDef;
        public VipMemberBarCode VipMemberBarCode;
        public boolean IsUsingCustomVerificationCode;
        public String CyteRoCustomVerificationCode1;
        public String CyteRoCustomVerificationCode2;
        public String CyteRoCustomVerificationCode3;
        public TorlanixDate UsingDateTime;
        public int ExchangeLocationId;
    }
}
