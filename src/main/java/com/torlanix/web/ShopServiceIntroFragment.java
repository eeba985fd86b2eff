/*
 * Web fragment for the shop introduction page. It fills a URL template and sets a fixed share
 * value, then sets the title after the base onCreate.
 */
package com.torlanix.web;

import android.os.Bundle;

import app.api.url.ApiUrls;
import app.config2.AppConfig;
import app.resources8.StringResourceIds;

public class ShopServiceIntroFragment extends WebViewWithControlsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills the format string's placeholders (%d) with the shop id and the number 1.
        url = String.format(ApiUrls.getShopIntroduceUrl(),
                            AppConfig.instance.getMaxRetryCount(),
                            1);
        // Set before super.onCreate along with the URL.
        shareUrl = "QuestionInsert";
        super.onCreate(savedInstanceState);
        customTitle = getString(StringResourceIds.actionbar_title_about_shop);
        this.setActionBarTitle(customTitle);
    }
}
