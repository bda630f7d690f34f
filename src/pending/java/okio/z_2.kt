/*
 * Adapts a blocking InputStream into a Source by reading straight into the sink's tail segment, so
 * each call copies at most what fits there.
 */
package okio

import java.io.IOException
import java.io.InputStream

/**
 * A source that reads from an input stream.
 */
internal open class z_2(private val a: InputStream, private val b: Timeout) : Source {
  override fun read(sink: Buffer, byteCount: Long): Long {
    if (byteCount == 0L) return 0
    require(byteCount >= 0) { "byteCount < 0: $byteCount" }
    try {
      b.f()
      val tail = sink.n(1)
      // For example, with byteCount 1000 and tail.c at 8000, at most 192 bytes are requested from
      // the stream.
      val maxToCopy = minOf(byteCount, (8192 - tail.c).toLong()).toInt()
      val bytesRead = a.read(tail.a, tail.c, maxToCopy)
      if (bytesRead == -1) {
        // At end of stream, a tail segment that got no bytes is unlinked from the sink and passed
        // to SegmentPool.b before -1 is returned.
        if (tail.b == tail.c) {
          sink.a = tail.b()
          SegmentPool.b(tail)
        }
        return -1
      }
      tail.c += bytesRead
      sink.k(sink.size + bytesRead)
      return bytesRead.toLong()
    } catch (e: AssertionError) {
      // Assertion errors that Okio.e accepts are rethrown as IOException; any other one propagates
      // unchanged.
      if (Okio.e(e)) throw IOException(e)
      throw e
    }
  }

  override fun close() = a.close()

  override fun timeout(): Timeout = b

  override fun toString() = "source($a)"
}
