/*
 * Enumerates the two kinds of guide tip the camera code distinguishes.
 */
package com.ai.marki.camera.bean

enum class TipsType {
    REG_GUIDE,          //注册引导
    BIND_PHONE_GUIDE    //拍照引导绑定手机号
}
