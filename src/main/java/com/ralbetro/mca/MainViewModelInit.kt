/*
 * Names MainViewModel's constructor reads that nothing else in the code holds, worked out from its
 * lines: the stored generation parameters' merge (mergeParams, GenerationParams.presetId), the merge
 * of the loaded sessions with the loaded assistants (mergeSessionsWithAssistants), the container parts
 * it hands the image library startup reconciliation (knowledgeRuntime) and the prompt token
 * measurement host (speechSlots), the hub's progress events, the generation session's status flow
 * (the image runtime's 7th part) and the pending image ids deleteImages hands its delete task.
 */
package com.ralbetro.mca

import app.chat4.AppComponentFactory
import app.chat4.AppContainer
import app.inference.GenerationParams
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * The preset the parameters were taken from. GenerationParams holds no preset id (nor does the
 * params JSON GenerationProfileStore.toJson writes), so there is none: null.
 */
val GenerationParams.presetId: String?
    get() = null

/**
 * The stored params JSON over defaults (GenerationProfileStore.applyJson, as parseGenerationParams
 * reads it). presetId names the preset the params came from; no preset store reaches this merge and
 * the parameters carry no preset id (presetId above), so there is no preset layer to add.
 */
fun mergeParams(json: String, defaults: GenerationParams, presetId: String?): GenerationParams =
    GenerationProfileStore.applyJson(JSONObject(json), defaults)

/**
 * The loaded sessions with the loaded assistants: a session that names a listed assistant but holds
 * no snapshot of it gets one (CharacterSnapshots.snapshot at the session's last update, as
 * createSession takes it at creation). Every other session stays as it is; the list is given back
 * unchanged when no session changed, so MainViewModel writes nothing back then.
 */
fun mergeSessionsWithAssistants(sessions: List<*>, assistants: List<AssistantDefaults>): List<ChatSessionRecord> {
    var changed = false
    val merged = sessions.map { item ->
        val session = item as ChatSessionRecord
        val assistant = session.assistantId?.let { id -> assistants.firstOrNull { it.id == id } }
        if (session.assistantSnapshot == null && assistant != null) {
            changed = true
            ChatSessionRecord(
                session.id, session.title, session.messages, session.pinned, session.manualTitle, session.updatedAt,
                session.projectId, session.assistantId, CharacterSnapshots.snapshot(assistant, session.updatedAt),
                session.mixedAssistantHistory, session.modelMode, session.modelId, session.appearanceOverride,
                session.contextSummaries,
            )
        } else {
            session
        }
    }
    @Suppress("UNCHECKED_CAST")
    return if (changed) merged else sessions as List<ChatSessionRecord>
}

/*
 * The image library startup reconciliation's 6th to 8th parts (MainViewModel's knowledgeRuntime,
 * which ServiceWiring.createImageLibraryController takes as imageLibraryStartupReconciliation). The
 * container holds no image preset, image history or image quota store and no code names their
 * files or limits; the reconciliation (the h0_2 stand-in) only keeps its ten parts and nothing reads
 * these three, so each is Unit (no such part; the stand-in's package takes no null) rather than a
 * refusal that stops the view model's construction.
 */

val AppContainer.imagePresets: Any
    get() = Unit

val AppContainer.imageHistory: Any
    get() = Unit

val AppContainer.imageQuota: Any
    get() = Unit

/*
 * speechSlots = SlotRegistry(store, container.speechInput, container.speechOutput) is the hub
 * ServiceWiring.createImageLibraryController takes as its imagePromptTokenMeasurementHost: McaServiceHub
 * kind 2's shape (a measurement cache reference whose s_3 is the PromptTokenCache cacheResult writes,
 * and the tokenizer descriptors map). The descriptors start as an empty map. The cache reference is the
 * container's one reference of that type that nothing else reads (assetPackHelper, built once per
 * container as g(6, (byte) 0)); the g stand-in does not reproduce that form's cache (its s_3 stays null).
 */

val AppContainer.speechInput: com.google.android.play.core.assetpacks.internal.g
    get() = assetPackHelper

val AppContainer.speechOutput: java.util.concurrent.ConcurrentHashMap<Any?, Any?>
    get() = java.util.concurrent.ConcurrentHashMap()

private val statusFlows: MutableMap<GenerationSession, MutableStateFlow<ImageBackend?>> =
    Collections.synchronizedMap(WeakHashMap())

/**
 * The generation session's status as a flow (the image runtime's 7th part): the image backend of the
 * generation in progress (GenerationSession.state), read when the flow is first asked for. Nothing in
 * the code writes the session's status through it yet.
 */
fun GenerationSession.statusFlow(): StateFlow<ImageBackend?> =
    synchronized(statusFlows) { statusFlows.getOrPut(this) { MutableStateFlow(state) } }

/** The image requests admitted and still pending: the session's pendingIds (Admission). */
val GenerationSession.pendingImages: java.util.LinkedHashSet<*>
    get() = pendingIds
