package tv.athena.annotation

import kotlin.reflect.KClass

/**
 * Marks the implementation of an Axis service interface; its `$$AxisBinder` builds it.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceRegister(val serviceInterface: KClass<*>)
