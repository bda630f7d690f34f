/*
 * Declares an abstract class with no fields, methods or constructors of its own.
 */
package com.yy.platform.loginlite.proto;

public abstract class LoginProtoMarkerQuebec {}
