package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * This class represents the result from a facebook login attempt.
 * @param accessToken The new access token after the login
 * @param recentlyGrantedPermissions The permissions granted by the login call
 * @param recentlyDeniedPermissions The permissions declined by the login call
 */
data class LoginResult
@JvmOverloads
constructor(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String?>,
    val recentlyDeniedPermissions: Set<String?>
)
