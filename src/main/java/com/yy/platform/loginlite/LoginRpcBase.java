/*
 * Empty abstract base type with no members or behavior.
 */
package com.yy.platform.loginlite;

public abstract class LoginRpcBase
{

}
