/*
 * Declares an empty final class that has no fields or methods.
 */
package com.midato;

public final class ReservedHolder {
}
