/*
 * Abstract type with no fields or methods; extending it adds no behavior.
 */
package com.ai.marki.location;

public abstract class LocationHelperBase {
}
