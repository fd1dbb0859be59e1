/** Stands for e.h_2, androidx.activity's back callback with its predictive-back progress (compose's OnBackInstance) under its R8 name (stand-in): l = setEnabled, f = isEnabled, Z = the progress channel, Y = the onBack handler. */
package e

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

open class h_2 {
    @JvmField
    var X: Any? = null

    /** The back gesture's progress events, consumed as the flow [Y] gets. */
    @JvmField
    var Z: Channel<Any?>? = Channel(Channel.BUFFERED)

    private var enabled = false

    /** setEnabled. */
    open fun l(enabled: Boolean) {
        this.enabled = enabled
    }

    /** isEnabled. */
    open fun f(): Boolean = enabled

    /** The onBack handler: the stand-in has no handler of its own, so it drains the progress. */
    open suspend fun Y(progress: Flow<Any?>) {
        progress.collect { }
    }
}
