/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ai.marki.videoeditor.orangefilter;

public class ReservedHolder {
}
