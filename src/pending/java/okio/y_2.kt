package okio

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

public class y_2(private val a: BufferedSource, private val b: Inflater) : Source {
  // Bytes handed to the inflater that are still held in the source's buffer.
  private var c = 0
  /**
   * Set once by close(); a later read fails the check below.
   */
  private var d = false

  public constructor(source: Source, inflater: Inflater) : this(Okio.d(source), inflater)

  /**
   * Decompress bytes into the receiving buffer, draining this source if necessary to retrieve
   * input. Returning 0 may be okay; this will be called again until either the inflater is
   * finished, needs a preset dictionary, or a byte is read.
   */
  @Throws(IOException::class)
  fun a(sink: Buffer, byteCount: Long): Long {
    if (byteCount < 0) throw IllegalArgumentException("byteCount < 0: $byteCount")
    check(!d) { "closed" }
    if (byteCount == 0L) return 0L

    try {
      val tail = sink.n(1)
      // Bounded by the room left in the tail segment, e.g. tail.c = 8000 and byteCount = 1000
      // gives 192.
      val toRead = minOf(byteCount, (8192 - tail.c).toLong()).toInt()
      // Result ignored: read() checks for exhaustion itself after a 0 return.
      b()
      val bytesInflated = b.inflate(tail.a, tail.c, toRead)
      // Must follow inflate so only input the inflater consumed is skipped.
      c()
      if (bytesInflated > 0) {
        tail.c += bytesInflated
        sink.k(sink.size + bytesInflated)
        return bytesInflated.toLong()
      }
      // Nothing was inflated into a segment taken only for this call; return it so the sink keeps
      // no empty tail.
      if (tail.b == tail.c) {
        sink.a = tail.b()
        SegmentPool.b(tail)
      }
      return 0L
    } catch (e: DataFormatException) {
      throw IOException(e)
    }
  }

  /**
   * Refills the inflater if it needs input. Returns true if it needed input but the source
   * was exhausted.
   */
  @Throws(IOException::class)
  private fun b(): Boolean {
    if (!b.needsInput()) return false
    if (a.exhausted()) return true

    // To prevent excessive reads, we must only call Inflater.setInput() if there's new data.
    // If we already gave the inflater data, it still has unconsumed data.
    val head = a.buffer.a!!
    // Only the head segment is handed over, so c never exceeds one segment.
    c = head.c - head.b
    b.setInput(head.a, head.b, c)
    return false
  }

  /**
   * When the inflater has processed compressed data, remove it from the buffer.
   */
  @Throws(IOException::class)
  private fun c() {
    if (c == 0) return
    // For example, c = 100 with 30 still remaining skips 70 and leaves c = 30.
    val toRelease = c - b.remaining
    c -= toRelease
    a.skip(toRelease.toLong())
  }

  override fun close() {
    if (d) return
    // Ended before the source closes; a second close returns early above.
    b.end()
    d = true
    a.close()
  }

  override fun timeout(): Timeout = a.timeout()

  override fun read(sink: Buffer, byteCount: Long): Long {
    while (true) {
      val bytesRead = a(sink, byteCount)
      if (bytesRead > 0) return bytesRead
      if (b.finished() || b.needsDictionary()) return -1L
      // Still needing input with nothing left means the stream was cut short.
      if (a.exhausted()) throw EOFException("source exhausted prematurely")
    }
  }
}
