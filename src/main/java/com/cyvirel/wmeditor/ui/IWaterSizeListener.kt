/*
 * Callback that receives an Int size through onSize.
 */
package com.cyvirel.wmeditor.ui

interface IWaterSizeListener {
    fun onSize(size: Int)
}
