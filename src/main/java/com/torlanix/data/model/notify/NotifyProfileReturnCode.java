package com.torlanix.data.model.notify;

import com.torlanix.data.model.apiresponse.ReturnCode;

import java.util.ArrayList;

/**
 * Reply of the push profile query: the return code and message, and in Data the member's push
 * profile list. The same list is sent back by updateNotifyProfile after switches change.
 */
public class NotifyProfileReturnCode extends ReturnCode {
    public NotifyProfileData Data;

    public static class NotifyProfileData {
        public ArrayList<NotifyProfile> APPPushProfileList;
    }
}
