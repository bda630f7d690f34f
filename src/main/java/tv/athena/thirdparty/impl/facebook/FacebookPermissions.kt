/*
 * Holds one process-wide mutable permission list, which FacebookLogin reads and extends.
 */
package tv.athena.thirdparty.impl.facebook

class FacebookPermissions {
    companion object {
        private val permissions = ArrayList<String>()

        fun getPermissions(): ArrayList<String> {
            return permissions
        }
    }
}
