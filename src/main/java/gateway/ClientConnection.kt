package gateway

import java.io.IOException

/*
 * The client side of a gateway call, as McaServiceHub.watchClientConnection polls it every 15 s:
 * probe returns while the client is still connected and throws IOException once it has gone,
 * after which the call is cancelled with CLIENT_DISCONNECT.
 */
interface ClientConnection {
    @Throws(IOException::class)
    fun probe()
}
