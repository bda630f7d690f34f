package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * The result of a successful login attempt.
 * @property accessToken The access token for the logged in account
 * @property authenticationToken The authentication token for the logged in account
 * @property recentlyGrantedPermissions The set of permissions that the user granted to the
 * application
 * @property recentlyDeniedPermissions The set of permissions which the user did not grant.
 */
data class LoginResult @JvmOverloads constructor(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
)
