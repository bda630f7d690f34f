/*
 * Declares an empty interface with no constants or methods to implement.
 */
package com.midato;

public interface SdkResCode {
}
