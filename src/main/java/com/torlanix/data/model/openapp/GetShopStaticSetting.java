/*
 * Adapts the shop static setting from the welcome-page GraphQL query into a response-shaped object
 * with Message, Data and ReturnCode. The constructor sets the API0001 return code and copies only
 * the third-party auth flag into Data; Message stays null.
 */
package com.torlanix.data.model.openapp;

import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery;

import app.api.url.ApiErrorCode;

public class GetShopStaticSetting {

    private String Message;
    private OfficialShopSettingData Data = new OfficialShopSettingData();
    private String ReturnCode;

    public GetShopStaticSetting(Android_welcomePageApiQuery.ShopStaticSetting officialShopSettingData) {
        // The auth setting must be attached before the flag is copied, because the following lines
        // read it back through getThirdpartyBasedAuthSetting.
        Data.setThirdpartyBasedAuthSetting(new ThirdpartyBasedAuthSetting());
        this.ReturnCode = ApiErrorCode.API0001.name();
        Data.getThirdpartyBasedAuthSetting().setThirdpartyBasedAuthEnabled(officialShopSettingData.isThirdPartyBasedAuthEnabled());
    }

    public OfficialShopSettingData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getReturnCode() {
        return ReturnCode;
    }
}
