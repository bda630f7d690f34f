/*
 * Declares an empty abstract base type with no members of its own.
 */
package com.ai.marki.videoeditor.component;

public abstract class ComponentBase {
}
