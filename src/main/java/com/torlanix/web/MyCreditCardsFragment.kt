package com.torlanix.web

import android.os.Bundle
import app.api.url.ApiUrls
import app.api.url.UrlJoiner

class MyCreditCardsFragment : WebViewWithControlsFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // url is set before super.onCreate, so it is ready when the base class sets up.
        url = UrlJoiner.joinUrl(ApiUrls.domainProvider, StringBuilder("https://"), "/V2/MyAccount/CreditCardList")
        super.onCreate(savedInstanceState)
    }
}
