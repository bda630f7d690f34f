/*
 * Declares RomInfo as an empty class, with no fields or methods.
 */
package com.dralavo.commonutil.rom;

public class RomInfo {
}
