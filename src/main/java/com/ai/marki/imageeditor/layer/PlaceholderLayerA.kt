/*
 * Declares an empty class with no members or behavior.
 */
package com.ai.marki.imageeditor.layer

class PlaceholderLayerA
