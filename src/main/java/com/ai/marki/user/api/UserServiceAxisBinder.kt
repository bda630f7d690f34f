/*
 * Provider the Axis registry calls to build UserService. Each call creates a new UserServiceImpl.
 */
package com.ai.marki.user.api

import com.ai.marki.user.UserServiceImpl

import tv.athena.core.axis.AxisProvider

class `UserService$$AxisBinder` : AxisProvider<UserService> {
    override fun buildAxisPoint(clazz: Class<UserService>): UserService? {
        return UserServiceImpl()
    }
}
