/*
 * Final class with no members, so it carries no state or behavior.
 */
package com.yy.platform.base;

public final class ReservedTypeOne {
}
