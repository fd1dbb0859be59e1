package service

import android.os.Messenger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The client side of the bound DSH runtime service as DshSessionViewModel2 reaches it through its
 * service host: [started] records that a running generation has reported its first frame, and
 * [connection] gives the bound service's messenger. Worked out from
 * DshSessionViewModel2.reportFirstFrame (it sets started and sends message 7 with the epoch
 * through connection.serviceMessenger) and DshRuntimeService's message 7 (the first-frame report).
 */
class DshServiceClient(
    val connection: DshServiceConnection,
) : hub.HostSession {
    val started = AtomicBoolean(false)
}

/** The binding to the DSH runtime service: the runtime client's messenger while it is bound, else null. */
class DshServiceConnection internal constructor(private val client: dsh.client.DshClient) {
    val serviceMessenger: Messenger?
        get() = client.serviceMessenger
}
