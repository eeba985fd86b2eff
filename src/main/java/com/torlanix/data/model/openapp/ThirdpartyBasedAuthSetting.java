/*
 * Holds a single third-party auth switch, which reads false until setThirdpartyBasedAuthEnabled
 * stores another value.
 */
package com.torlanix.data.model.openapp;

public class ThirdpartyBasedAuthSetting {
    private boolean IsThirdpartyBasedAuthEnabled;

    public boolean isThirdpartyBasedAuthEnabled() {
        return IsThirdpartyBasedAuthEnabled;
    }

    public void setThirdpartyBasedAuthEnabled(boolean thirdpartyBasedAuthEnabled) {
        IsThirdpartyBasedAuthEnabled = thirdpartyBasedAuthEnabled;
    }
}
