/*
 * Declares an empty abstract class with no members; it cannot be instantiated.
 */
package com.ai.marki.protobuf;

public abstract class MarkerA5 {}
