/*
 * Declares an empty public class with no fields or methods.
 */
package com.ai.marki.videoeditor.export;

public class EmptyExportHolder {
}
