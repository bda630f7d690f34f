package com.ai.marki.videoeditor.callback;

/**
 * Both callbacks return void, so a listener cannot stop the preview from going ahead.
 */
public interface OnPreviewListener {
    /**
     * 开启预览操作
     * @param isDefault 是否是默认素材
     */
    void onStartPreview(boolean isDefault);

    //引导升级VIP
    void onCallUpgrade();
}
