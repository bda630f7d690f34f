/*
 * An empty final class with no members or behavior.
 */
package com.platform.riskcontrol.sdk.core;

public final class RiskPlaceholder {
}
