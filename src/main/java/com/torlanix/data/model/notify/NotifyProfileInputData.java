package com.torlanix.data.model.notify;

import java.util.List;

/**
 * Request body of setAPPPushProfileDataV2: the push profile list to store.
 */
public class NotifyProfileInputData {
    public List<NotifyProfile> appPushProfileDataEntites;
}
