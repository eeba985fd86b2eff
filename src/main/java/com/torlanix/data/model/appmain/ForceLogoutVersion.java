package com.torlanix.data.model.appmain;

/**
 * An app version whose logged-in users are logged out, with the message shown to them.
 */
public class ForceLogoutVersion {
    public String Message;
    public String Version;
}
