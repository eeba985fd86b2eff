package com.torlanix.data.model.notify;

import java.util.ArrayList;

/**
 * Reply of the push profile query: the return code and message, and in Data the member's push
 * profile list. The same list is sent back by updateNotifyProfile after switches change.
 */
public class NotifyProfileReturnCode {
    // Not a ReturnCode: its String Data would clash with this Data in Gson ("multiple JSON fields named 'Data'").
    public String ReturnCode;
    public String Message;
    public NotifyProfileData Data;

    public static class NotifyProfileData {
        public ArrayList<NotifyProfile> APPPushProfileList;
    }
}
