/*
 * Declares a final class with no fields or methods.
 */
package com.yy.platform.service;

public final class ServiceUtil {
}
