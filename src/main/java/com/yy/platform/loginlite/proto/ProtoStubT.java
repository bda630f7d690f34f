/*
 * Declares ProtoStubT, an abstract class with no fields, constructors or methods.
 */
package com.yy.platform.loginlite.proto;

public abstract class ProtoStubT {



}
