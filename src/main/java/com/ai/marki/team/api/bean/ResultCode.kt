/*
 * Integer result codes as constants, with 0 for success and -1 for unknown.
 */
package com.ai.marki.team.api.bean

object ResultCode {

    const val CODE_UNKNOWN = -1

    const val CODE_SUCCESS = 0

    const val CODE_NOT_LOGIN = 1

    const val CODE_ILLEGAL_ARGUMENT = 2

    /**
     * Codes 3 to 8 are named for media and upload stages, and codes 9 to 11 for the post step.
     */
    const val CODE_MEDIA_FILE_NOT_EXITS = 3
    const val CODE_PRE_PROCESS = 4
    const val CODE_UPLOAD_GET_TOKEN = 5

    const val CODE_UPLOAD_CLIENT = 6
    const val CODE_UPLOAD_SERVICE = 7
    const val CODE_UPLOAD_OTHER = 8

    const val CODE_POST_CLIENT = 9
    const val CODE_POST_SERVICE = 10
    const val CODE_POST_TASK_EXPIRE = 11
}
