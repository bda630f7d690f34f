/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.dralavo.imageselector;

public abstract class SelectorBase {
}
