package app.engine

import app.chat.ChatSession
import app.chat.EngineHandle

/**
 * Runs [job] (a suspend block of the engine) with [engine] of [session] (app.runtime3.SuspendWork kind 24 and its
 * last kind, the only traces): the job gets the engine.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun runWithEngine(session: ChatSession, engine: EngineHandle?, job: Any?): Any? = (job as suspend (Any?) -> Any?)(engine)
