package app.log

/**
 * LogBuffer是否正常的检查结果
 *
 * **isGood**: 是否正常
 * **msg**: 错误消息
 */
data class IsGoodLogBufferResult(val isGood: Boolean, val msg: String) {

    /**
     * Prints both fields, e.g. IsGoodLogBufferResult(isGood=false, msg=...).
     */
    override fun toString(): String {
        return "IsGoodLogBufferResult(isGood=$isGood, msg=$msg)"
    }

}
