/*
 * Four filter group tags, two of which restrict filters to preview only or to capture only.
 */
package com.galvolia.camera

enum class WhichFilterGroup {
    Analysis,
    Common,
    OnlyPreview, // 仅用于预览
    OnlyCapture // 仅用于拍照
}
