package app.runtime3

import kotlinx.coroutines.channels.Channel

/** A queue of actions that one coroutine runs in order (app.chat3.ApprovalWait body 8 drains it through SessionBlock kind 15). */
class EventPump {
    @JvmField
    val channel: Channel<Any?> = Channel(Channel.UNLIMITED)

    /** Queues an action; false once the pump is closed. */
    fun post(action: () -> Any?): Boolean = channel.trySend(action).isSuccess

    fun close() {
        channel.close()
    }
}
