package app.background

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The two pumps app.importer.bridgeSocket runs beside a client's awaited session. Worked out from
 * that caller alone: both end on the shared stop flag; the input pump blocks in a read that
 * shutdownInput unblocks. Nothing in the tree says what either one writes, so the input pump drains
 * (and drops) what the client sends and the output pump writes nothing, waiting while the socket is
 * open.
 */
object SocketRelay {
    private const val POLL_MILLIS = 200L

    suspend fun pumpInput(stopped: AtomicBoolean, input: InputStream, tag: String) {
        withContext(Dispatchers.IO) {
            val buffer = ByteArray(1024)
            try {
                while (!stopped.get()) {
                    if (input.read(buffer) < 0) {
                        if (!stopped.get()) {
                            Log.i(tag, "client closed its side of the connection")
                        }
                        return@withContext
                    }
                }
            } catch (e: IOException) {
                if (!stopped.get()) {
                    Log.w(tag, "client input failed: " + e.message)
                }
            }
        }
    }

    suspend fun pumpOutput(stopped: AtomicBoolean, socket: Socket, tag: String) {
        while (!stopped.get() && !socket.isClosed && !socket.isOutputShutdown) {
            delay(POLL_MILLIS)
        }
    }
}
