/*
 * Declares an empty abstract class; it has no members to inherit.
 */
package com.ai.marki.protobuf;

public abstract class ProtobufPlaceholderEight {
}
