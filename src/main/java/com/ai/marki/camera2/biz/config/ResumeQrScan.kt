/*
 * Resets the current filter to DEFAULT, then applies the QR-code filter.
 */
package com.ai.marki.camera2.biz.config

suspend fun ConfigViewControl.resumeQRScan(
    modelPaths: Array<String>,
) {
    CameraFilters.setCurrFilter(CameraFilter.DEFAULT)

    viewModel.applyQrCodeFilter(owner.preview, modelPaths)
}
