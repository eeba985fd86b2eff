package com.torlanix.web.webStrategy

/**
 * What a shop page asks the app to do with its web view through the nativeControl query value
 * (key); the same name the page's scripts call on the "android" bridge.
 */
enum class WebViewAction(val key: String) {
    FINISH_WEBVIEW("FINISH_WEBVIEW")
}
