package com.ralbetro.mca

import app.callbacks.ValueSupplier

/*
 * The names SessionStartCoroutine (an image request started for an AgentRunService; ImageActionHandler
 * kind 13 hands a finished one to its listener) calls. Its work is ChatWorkerUtils.executeImageRequest,
 * a suspend function of which the first commit holds the call here and the resumption frame
 * (SuspendingRunContinuation, whose saved values are the service's logger, state holder and chat state
 * refresher), and not the body.
 */

/** The session revision an image request is made for (the request's message entity). */
class SessionRevision

/** What an image request gives (its candidate profile record). */
class CandidateProfileRecord

/** The scope the service's work runs in: its AppStorage. */
internal val AgentRunService.scope: Any? get() = appStorage

/** The service's cloud client: its chat request helper. */
internal val AgentRunService.client: Any? get() = chatRequestHelper

/** The model name the request runs with, read from the service's current state (KindedSupplier kind 1 gives that state). */
internal val AgentRunService.modelNameProvider: ValueSupplier<*> get() = KindedSupplier(this, 1)

/** The system prompt the request runs with, read from the same current state. */
internal val AgentRunService.systemPromptProvider: ValueSupplier<*> get() = KindedSupplier(this, 1)

/** The service's image capability, as KindedSupplier reads its state by kind (kind 0: the style state). */
internal class KindedProvider(private val service: AgentRunService, private val kind: Int) : ValueSupplier<Any?> {
    override fun get(): Any? = KindedSupplier(service, kind).invoke()
}
