/*
 * Declares an empty abstract type with no members or behavior.
 */
package com.ai.marki.videoeditor.component;

public abstract class ComponentMarker {

}
