/*
 * Reduces an OperateResult to its code, which may be null, and returns it unchanged.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.OperateResult

internal object NicknameCodeMapper : (OperateResult) -> Int? {
    override operator fun invoke(it: OperateResult): Int? {
        return it.code
    }
}
