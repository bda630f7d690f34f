/*
 * Declares an empty abstract base type for HTTP requests, with no members.
 */
package com.yy.platform.http;

public abstract class HttpRequestBase {
}
