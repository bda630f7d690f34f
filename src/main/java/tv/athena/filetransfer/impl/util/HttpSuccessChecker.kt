/*
 * Classifies an HTTP status as success only within 200 through 299.
 */
package tv.athena.filetransfer.impl.util

object HttpSuccessChecker {

    fun isSuccessCode(httpCode: Int): Boolean {
        return 200 <= httpCode && httpCode < 300
    }

}
