/*
 * Presents a LongStream as a Sequence; a stream iterates only once.
 */
package app.stream.sequence

import java.util.stream.LongStream

class LongStreamSequence : Sequence<Long> {
    lateinit var stream: LongStream
    override fun iterator(): Iterator<Long> {
        return stream.iterator()
    }
}
