/*
 * Bound reference to Either.right; invoke casts the stored receiver to Either and wraps the
 * argument in Either.Right.
 */
package tv.athena.util

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EitherRightReference<T>(receiver: Any) :
    FunctionReferenceImpl(1, receiver, Either::class.java, "right", "right(Ljava/lang/Object;)Ltv/athena/util/Either\$Right;", 0),
    (T) -> Either.Right<T> {
    // 对绑定的 Either 实例调用 right
    override fun invoke(p1: T): Either.Right<T> {
        return (receiver as Either<*, T>).right(p1)
    }
}
