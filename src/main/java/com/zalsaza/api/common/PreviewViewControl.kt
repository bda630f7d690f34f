package com.zalsaza.api.common

/**
 * The preview fragment's control, made with it in onCreate: it holds the preview it serves.
 */
class PreviewViewControl(val previewView: PreviewView)
