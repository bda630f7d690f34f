/*
 * Declares an empty abstract class; it has no members and cannot be instantiated.
 */
package com.yy.platform.loginlite.proto;

public abstract class LoginProtoMarkerBravo {}
