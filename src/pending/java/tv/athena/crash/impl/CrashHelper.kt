package tv.athena.crash.impl

/**
 * The helper of the crash service.
 */
object CrashHelper {

}
