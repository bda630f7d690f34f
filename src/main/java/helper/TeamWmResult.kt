package helper

/**
 * The answer to a team watermark operation, for the editor's screens: type 1 add, 2 modify,
 * 3 delete; code below 0 is a failure (the server's code, or -10086 when no answer came); data
 * holds the team ids an add went to.
 */
class TeamWmResult(val type: Int, val code: Int, val msg: String?, val data: List<Long>? = null) {
    companion object {
        fun addResult(code: Int, msg: String?, teamIds: List<Long>? = null) = TeamWmResult(1, code, msg, teamIds)

        fun modifyResult(code: Int, msg: String?) = TeamWmResult(2, code, msg)

        fun deleteResult(code: Int, msg: String?) = TeamWmResult(3, code, msg)
    }
}
