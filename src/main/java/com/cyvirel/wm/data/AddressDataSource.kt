/*
 * Gives the address text from the latest location result, or empty when there is no result or no
 * address.
 */
package com.cyvirel.wm.data

import com.galvolia.ink.template.Address
import com.cyvirel.wm.IWmLocScene

/**
 * 地址数据源
 * 处理地址信息的获取和更新
 */
internal class AddressDataSource(locScene: IWmLocScene, initAddress: String) :
    BaseDataSource<Address>(locScene, Address(initAddress)) {

    override fun loadData(): Address {
        return Address(locResult?.locInfo?.address ?: "")
    }
}
