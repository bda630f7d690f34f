/*
 * Carries a LoginResult in a SlyMessage so that listeners receive the login outcome.
 */
package com.ai.marki.user.api.event

import com.ai.marki.user.api.bean.LoginResult
import tv.athena.core.sly.SlyMessage

class LoginResultEvent(val result: LoginResult) : SlyMessage
