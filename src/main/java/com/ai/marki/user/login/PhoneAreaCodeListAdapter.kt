/*
 * Adapter that shows each phone area code as its country name followed by the code in parentheses,
 * and shows a check mark on the row whose code matches the selected one.
 */
package com.ai.marki.user.login

import com.ai.marki.user.R
import com.ai.marki.user.bean.PhoneAreaCode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 选择地区电话的区号列表
 */
class PhoneAreaCodeListAdapter : BaseQuickAdapter<PhoneAreaCode, BaseViewHolder>(R.layout.user_phone_area_code_list_item) {

    private var selectedAreaCode: String = ""

    override fun convert(helper: BaseViewHolder, item: PhoneAreaCode?) {
        // Null items or fields fall back to empty strings, so a null item shows as "  (+)".
        val country = item?.country ?: ""
        val areaCode = item?.areaCode ?: ""
        val prefix = country + "  (+${areaCode})"
        helper.setText(R.id.areaCodeTv, prefix)
        helper.setVisible(R.id.selectIv, selectedAreaCode == item?.areaCode)
    }

    /**
     * Only stores the value; rows are not rebound here, so the caller must refresh the list before
     * the check mark moves.
     */
    fun setSelectedAreaCode(areaCode: String) {
        selectedAreaCode = areaCode
    }
}
