/*
 * An async timeout that closes its socket when the deadline fires, which unblocks a thread stuck
 * reading or writing it. A failure to close is logged as a warning, and the timeout surfaces as a
 * SocketTimeoutException.
 */
package okio

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/** A timeout that closes its socket when it fires. */
internal class z0_2(private val m: Socket) : AsyncTimeout() {
  override fun timedOut() {
    try {
      m.close()
    } catch (e: AssertionError) {
      // Okio.e decides which assertion errors are only logged; any other one is rethrown.
      if (Okio.e(e)) {
        m0_2.a().log(Level.WARNING, "Failed to close timed out socket $m", e)
      } else {
        throw e
      }
    } catch (e: Exception) {
      m0_2.a().log(Level.WARNING, "Failed to close timed out socket $m", e)
    }
  }

  override fun newTimeoutException(cause: IOException?): IOException {
    return SocketTimeoutException("timeout").apply {
      if (cause != null) {
        initCause(cause)
      }
    }
  }
}
