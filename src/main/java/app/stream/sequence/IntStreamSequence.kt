/*
 * Adapts an IntStream to Sequence; stream must be set first.
 */
package app.stream.sequence

import java.util.stream.IntStream

class IntStreamSequence : Sequence<Int> {
    lateinit var stream: IntStream
    override fun iterator(): Iterator<Int> {
        return stream.iterator()
    }
}
