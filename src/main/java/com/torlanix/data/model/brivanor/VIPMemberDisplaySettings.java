package com.torlanix.data.model.brivanor;

/**
 * Answer of the shop's VIP member display settings request; the public field names are the keys
 * Gson maps from JSON.
 */
public class VIPMemberDisplaySettings {

    public String ReturnCode;
    public String Message;
    public VIPMemberDisplaySettingsData Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getMessage() {
        return Message;
    }

    public VIPMemberDisplaySettingsData getData() {
        return Data;
    }
}
