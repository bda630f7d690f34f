/*
 * Declares the release step that recognisers implement.
 */
package com.zalsaza.aivenus.interf.recognize

interface IRecognize {
    /**
     * 识别算法销毁回收
     */
    fun onDestroy()
}
