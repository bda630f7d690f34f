/*
 * Declares shared string constants: two file-name prefixes and one key.
 */
package com.ai.marki.common.api;

public interface AppConstants {
    String MARKI_PREFIX = "Marki_";
    String PUZZLE_PREFIX = "Puzzle_";
    String SYNC_ORIGIN_PIC = "kye_sync_origin_pic";
}
