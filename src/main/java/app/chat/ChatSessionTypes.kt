package app.chat

import app.inference.LiteRtSession
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex

/*
 * The chat session values app.runtime3.SuspendWork kinds 23-25 and its last kind name, with no other trace in the
 * tree: the session (its context lock, preferences, active engine and binding), an engine handle, the binding of a
 * client to an engine, and a turn.
 */

/** The session's preferences: whether the conversation context is tracked. */
interface ChatPreferences {
    val trackContext: Boolean
}

/** A chat engine as the session hands it out. */
interface EngineHandle

/** A client bound to an engine, with the channel its replies come through. */
interface EngineBinding {
    val client: Any?
    val channel: ReceiveChannel<Any?>
}

/** One chat turn and the engine it runs on. */
interface ChatTurn {
    val engine: EngineHandle?
}

/** A chat session. */
interface ChatSession {
    val contextLock: Mutex
    val preferences: StateFlow<ChatPreferences>
    val activeEngine: EngineHandle?
    val stateLock: Any
    val activeBinding: EngineBinding?
    val pendingClient: Any?

    /** The session of [engine] (its conversation context can be invalidated). */
    fun engineFor(engine: EngineHandle?): LiteRtSession

    /** Suspends until the session has an engine. */
    suspend fun awaitReady()
}
