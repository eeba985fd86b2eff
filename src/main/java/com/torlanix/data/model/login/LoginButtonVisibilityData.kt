/*
 * Two plain boolean flags, one for the FaceBook login button and one for the Line login button.
 */
package com.torlanix.data.model.login

data class LoginButtonVisibilityData(
    val isEnableFaceBookLogin: Boolean,
    val isEnableLineLogin: Boolean
)
