package tv.athena.util.permissions.checker

/**
 * A probe that uses what a permission guards; true when that use works.
 */
interface PermissionTest {
    fun test(): Boolean
}
