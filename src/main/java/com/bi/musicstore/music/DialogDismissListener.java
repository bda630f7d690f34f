/*
 * Single no-argument callback that the clip dialog receives through setDialogDismissListener.
 */
package com.bi.musicstore.music;

public interface DialogDismissListener {

    public void onDisMiss();
}
