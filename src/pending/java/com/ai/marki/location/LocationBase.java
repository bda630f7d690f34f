/*
 * Declares no members, so subclasses inherit only its abstract type from it.
 */
package com.ai.marki.location;

public abstract class LocationBase {
}
