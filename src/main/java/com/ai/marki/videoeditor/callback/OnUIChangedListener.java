/*
 * Notifies listeners before and after a UI change, with optional JSON data.
 */
package com.ai.marki.videoeditor.callback;

import androidx.annotation.Nullable;

public interface OnUIChangedListener {
    void preChanged();
    void onChanged(@Nullable String extensionJsonData);
}
