/*
 * Declares an empty abstract class; it adds no behaviour.
 */
package com.ai.marki.common.util.permission;

public abstract class AbstractPermissionRequest {}
