/*
 * Holds the official-shop settings as one third-party auth setting object, which stays null until
 * setThirdpartyBasedAuthSetting is called.
 */
package com.torlanix.data.model.openapp;

public class OfficialShopSettingData {

    private ThirdpartyBasedAuthSetting ThirdpartyBasedAuthSetting;

    public com.torlanix.data.model.openapp.ThirdpartyBasedAuthSetting getThirdpartyBasedAuthSetting() {
        return ThirdpartyBasedAuthSetting;
    }

    public void setThirdpartyBasedAuthSetting(
            ThirdpartyBasedAuthSetting thirdpartyBasedAuthSetting) {
        ThirdpartyBasedAuthSetting = thirdpartyBasedAuthSetting;
    }
}
