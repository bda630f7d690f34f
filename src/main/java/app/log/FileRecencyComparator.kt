/*
 * Orders files newest first by last-modified time, placing null or nonexistent files after all
 * existing ones.
 */
package app.log

import java.io.File
import java.util.Comparator
import java.util.regex.Pattern

class FileRecencyComparator : Comparator<File> {
    val pattern: Pattern = Pattern.compile("(19|20)\\d{2}_[0-1][0-9]_[0-9]{2}_[0-9]{2}_[0-9]{2}")

    override fun compare(lhs: File?, rhs: File?): Int {
        val lhsValid = lhs?.exists() == true
        val rhsValid = rhs?.exists() == true
        if (!lhsValid && !rhsValid) return 0
        if (!lhsValid) return 1
        if (!rhsValid) return -1

        // The arguments are swapped so that a later timestamp sorts earlier.
        return rhs!!.lastModified().compareTo(lhs!!.lastModified())
    }
}
