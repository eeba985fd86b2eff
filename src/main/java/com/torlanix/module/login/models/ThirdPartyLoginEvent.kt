package com.torlanix.module.login.models

/**
 * Posted (sticky) by the third-party sign-in web page once it has the token, so the login main
 * screen logs in with it when it is back in front.
 */
class ThirdPartyLoginEvent
