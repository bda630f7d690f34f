/*
 * Declares an empty abstract class with no members in this package.
 */
package org.reactivestreams;

public abstract class g {}
