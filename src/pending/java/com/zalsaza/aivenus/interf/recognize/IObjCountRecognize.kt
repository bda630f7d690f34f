package com.zalsaza.aivenus.interf.recognize

/**
 * Call initModel before applyObjCount and onDestroy when done. applyObjCount may return null.
 */
interface IObjCountRecognize<T> : IRecognize {

    fun getModelId(): Int
    /**
     * 初始化物体计数识别
     * @param pathArray 物体计数模型的存放地址或物体计数模型列表
     */
    fun initModel(pathArray: Array<String>)


    /**
     * 开始物体计数识别
     *@param inWidth 原图宽度
     *@param intHeight 原图高度
     *@param pixFormat 原图颜色格式
     *@param resultRotate 相对于屏幕方向的旋转角度
     *@param oriFormat 道具在手机坐标系的匹配方向 (相对于手机的方向)
     */
    fun applyObjCount(
        pInputImage: ByteArray,
        inWidth: Int,
        intHeight: Int,
        pixFormat: Int,
        resultRotate: Int,
        oriFormat: Int = 0
    ): T?
}
