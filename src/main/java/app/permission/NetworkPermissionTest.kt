package app.permission

import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import tv.athena.util.permissions.checker.PermissionTest

/**
 * Opens a socket on the loopback address; without the network permission the system refuses to
 * create it and an IOException is thrown.
 */
class NetworkPermissionTest : PermissionTest {

    @Throws(IOException::class)
    override fun test(): Boolean {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).close()
        return true
    }
}
