/*
 * Two-argument function interface with nullable arguments, which a lambda can implement.
 */
package mt.proxy.util

fun interface Function2<T1, T2, R> {
    fun apply(t1: T1?, t2: T2?): R
}
