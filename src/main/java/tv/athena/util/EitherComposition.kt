/*
 * Chains two functions into a single (T) -> U value that can be passed wherever one function is
 * expected.
 */
package tv.athena.util

/**
 * 先执行 [inner]，再把结果交给 [f]
 */
internal class EitherComposition<in T, V, out U>(
    private val f: (V) -> U,
    private val inner: (T) -> V
) : (T) -> U {
    override fun invoke(p1: T): U {
        val invoke = inner.invoke(p1)
        return f(invoke)
    }
}
