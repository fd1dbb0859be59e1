package service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Messenger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The client side of the bound DSH runtime service as DshSessionViewModel2 reaches it through its
 * service host: [started] records that a running generation has reported its first frame, and
 * [connection] holds the bound service's messenger. Worked out from
 * DshSessionViewModel2.reportFirstFrame (it sets started and sends message 7 with the epoch
 * through connection.serviceMessenger) and DshRuntimeService's message 7 (the first-frame report).
 */
class DshServiceClient(
    val connection: DshServiceConnection = DshServiceConnection(),
) : hub.HostSession {
    val started = AtomicBoolean(false)
}

/** The binding to the DSH runtime service: the service's messenger while bound, else null. */
class DshServiceConnection : ServiceConnection {
    @Volatile
    var serviceMessenger: Messenger? = null

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        serviceMessenger = service?.let { Messenger(it) }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        serviceMessenger = null
    }
}
