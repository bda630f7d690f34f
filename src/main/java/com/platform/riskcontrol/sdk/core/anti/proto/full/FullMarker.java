/*
 * Declares an empty final class with no fields or methods.
 */
package com.platform.riskcontrol.sdk.core.anti.proto.full;

public final class FullMarker {
}
