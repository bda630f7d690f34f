/*
 * Empty abstract base type with no fields or methods of its own.
 */
package com.zalsaza.common;

public abstract class CommonBase {
}
