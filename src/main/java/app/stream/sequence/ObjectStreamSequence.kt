/*
 * Wraps a Stream of Any as a Sequence; set stream first.
 */
package app.stream.sequence

import java.util.stream.Stream

class ObjectStreamSequence : Sequence<Any> {
    lateinit var stream: Stream<Any>
    override fun iterator(): Iterator<Any> {
        return stream.iterator()
    }
}
