package tv.athena.annotation

/**
 * Marks a class that keeps its name and members, since it is reached by reflection.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ProguardKeepClass
