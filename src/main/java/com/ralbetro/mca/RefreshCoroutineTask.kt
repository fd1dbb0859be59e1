package com.ralbetro.mca

import app.gate.ObservedEvidence
import app.video2.VideoLease
import app.video2.VideoLeaseSource
import app.gate.UnobservedEvidence
import hostplane.InFlightEvidence
import hostplane.SourceKind
import hostplane.SourceReading
import hostplane.SourceUnavailable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.EngineLocks

/**
 * The view model's suspend task worked out from its users: StateSupplier kind 0 hands kind 4 to the
 * binding RefreshScheduler as its in-flight observation probe; MainViewModel hands kind 3 to
 * AppComponentFactory.createChatServices, which gives it to the chat request handler, whose sendMessage
 * asks refresh() for the offline translator before each offline prompt translation; MainViewModel
 * installs kind 2 as the video owner's runtime lease (AppServiceContainer.installRuntimeLease), which
 * the local video executor acquires before it runs a request on the device.
 */
class RefreshCoroutine(
    private val owner: MainViewModel,
    private val kind: Int,
) : suspend () -> Any?, VideoLeaseSource {

    /** The (owner, completion, kind) shape the Java callers build. */
    constructor(owner: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(owner, kind)

    override suspend fun invoke(): Any? = when (kind) {
        4 -> observeInFlight()
        2 -> acquire()
        else -> refresh()
    }

    /**
     * The chat's lifecycle lease on the view model's engine: the engine's exclusive lease (EngineLocks),
     * so a video run and a local chat request never hold the device at once; release gives it back.
     */
    override suspend fun acquire(): VideoLease {
        val session = EngineLocks.acquire(owner.generationHub.engineProvider(), true)
        return object : VideoLease {
            override suspend fun release() = EngineLocks.release(session)
        }
    }

    /** The translator the last refresh gave. */
    @Volatile
    private var translator: OfflineTranslator? = null

    /**
     * The verified offline translator to translate with, refreshed for each request: the one given
     * before while its files still match their fingerprints, else the installed bundle read again with
     * the install's checks (as the start-up's OfflineBundleLoad does), or null when there is none or it
     * no longer passes them (OfflinePromptTranslator.translate then reports the bundle unavailable).
     */
    suspend fun refresh(): OfflineTranslator? {
        translator?.takeIf { it.isReady() }?.let { return it }
        val dir = OfflineTranslationBundle.dir(owner.application())
        translator = withContext(Dispatchers.IO) {
            if (!java.io.File(dir, OfflineTranslationBundle.MODEL_FILE).isFile) null
            else runCatching { OfflineTranslationBundle.install(owner.application(), dir) }.getOrNull()
        }
        return translator
    }

    /**
     * Reads the host's calls in flight once through the DSH gateway's probe (DshGateway.runToolProbe)
     * and gives them as the host plane's evidence: each observed channel a reading, each unobservable
     * one unavailable, and the channels no probe covers by their label.
     */
    private suspend fun observeInFlight(): InFlightEvidence {
        val snapshot = owner.generationHub.runtimeAssembly.gateway.runToolProbe()
        val sources = snapshot.evidence.map { evidence ->
            when (evidence) {
                is ObservedEvidence -> SourceReading(SourceKind.valueOf(evidence.channel.name), evidence.calls)
                is UnobservedEvidence -> SourceUnavailable(evidence.reason)
                else -> SourceUnavailable(evidence.toString())
            }
        }
        return InFlightEvidence(sources, snapshot.uncovered.map { SourceKind.valueOf(it.name).label })
    }
}
