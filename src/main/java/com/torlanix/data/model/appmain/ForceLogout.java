package com.torlanix.data.model.appmain;

import java.util.List;

/**
 * Response of webapi/shop/getforcedlogoutversionlist: the return code, a message and the app
 * versions whose users are logged out.
 */
public class ForceLogout {
    public String ReturnCode;
    public String Message;
    public List<ForceLogoutVersion> Data;
}
