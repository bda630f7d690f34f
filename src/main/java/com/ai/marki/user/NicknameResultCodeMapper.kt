/*
 * Extracts the code from an OperateResult; a null code is returned as null.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.OperateResult

internal object NicknameResultCodeMapper : (OperateResult) -> Int? {
    override operator fun invoke(it: OperateResult): Int? {
        return it.code
    }
}
