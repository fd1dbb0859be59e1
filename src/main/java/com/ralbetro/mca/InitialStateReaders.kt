package com.ralbetro.mca

import android.content.SharedPreferences
import androidx.room.RoomDatabase
import app.imageengine.ModelScopeRecommendedModel
import app.npu.qnn.DeviceProfile
import app.service.AppServiceHub
import app.ui2.RecommendedModelComparator
import java.io.File
import java.util.Locale
import org.json.JSONObject

/*
 * The reads ChatWorkerUtils.createInitialAppState makes to build the first MainUiState: the
 * assistants' memories, the knowledge bases and a session's enabled ones (the app's Room tables
 * memories, knowledge_bases and chat_knowledge_base_bindings, read as ChatSessionStore and
 * AppServiceHub.documentsFor read theirs), the global chat appearance, the stored image source and
 * chat backend, and the recommended models ranked for this device.
 */

/** The assistant's memories, newest first (the memories table, as ChatStoreOperation lists them). */
fun ChatSessionStore.loadMemories(assistantId: String): List<MemoryRecord> {
    val memories = ArrayList<MemoryRecord>()
    val cursor =
        database.openHelper.readableDatabase.query(
            "SELECT id, assistantId, scope, content, source, createdAt FROM memories WHERE assistantId = ? ORDER BY createdAt DESC",
            arrayOf<Any?>(assistantId),
        )
    cursor.use {
        while (it.moveToNext()) {
            memories.add(MemoryRecord(it.getLong(5), it.getString(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4)))
        }
    }
    return memories
}

/** Every knowledge base, most recently updated first and then by name (as ErrorBlock kind 10 reads them). */
fun AppServiceHub.loadBases(): List<KnowledgeBaseRecord> {
    val bases = ArrayList<KnowledgeBaseRecord>()
    val cursor =
        (primary as RoomDatabase).openHelper.readableDatabase.query(
            "SELECT id, name, description, embeddingModelFingerprint, indexState, createdAt, updatedAt FROM knowledge_bases ORDER BY updatedAt DESC, name ASC",
        )
    cursor.use {
        while (it.moveToNext()) {
            // The index state is stored by name; an unknown one reads as LEXICAL_READY (as RuntimeProfileService reads it).
            val state =
                runCatching { KnowledgeBaseIndexState.valueOf(it.getString(4)) }
                    .getOrDefault(KnowledgeBaseIndexState.LEXICAL_READY)
            bases.add(
                KnowledgeBaseRecord(
                    it.getString(0), it.getString(1), it.getString(2), if (it.isNull(3)) null else it.getString(3),
                    state, it.getLong(5), it.getLong(6),
                ),
            )
        }
    }
    return bases
}

/** The ids of the knowledge bases bound to a chat session (chat_knowledge_base_bindings). */
fun AppServiceHub.enabledBaseIds(chatSessionId: String): Set<String> {
    val ids = LinkedHashSet<String>()
    val cursor =
        (primary as RoomDatabase).openHelper.readableDatabase.query(
            "SELECT knowledgeBaseId FROM chat_knowledge_base_bindings WHERE chatSessionId = ?",
            arrayOf<Any?>(chatSessionId),
        )
    cursor.use {
        while (it.moveToNext()) {
            ids.add(it.getString(0))
        }
    }
    return ids
}

/**
 * The global chat appearance stored as JSON (imageUri, scrimAlpha, blurRadius, scaleMode by name);
 * null when nothing readable is stored. Missing values take Attachment2's defaults.
 */
fun parseAppearance(json: String?): Attachment2? {
    if (json.isNullOrBlank()) {
        return null
    }
    val defaults = Attachment2()
    return runCatching {
        val value = JSONObject(json)
        val scaleMode =
            value.optString("scaleMode").takeIf { it.isNotBlank() }?.let { name ->
                ScaleMode.values().firstOrNull { it.name.equals(name.trim(), ignoreCase = true) }
            } ?: defaults.scaleMode
        Attachment2(
            value.optString("imageUri").takeIf { !value.isNull("imageUri") && it.isNotBlank() },
            value.optDouble("scrimAlpha", defaults.scrimAlpha.toDouble()).toFloat().coerceIn(0.0f, 1.0f),
            value.optDouble("blurRadius", defaults.blurRadius.toDouble()).toFloat().coerceIn(0.0f, 32.0f),
            scaleMode,
        )
    }.getOrNull()
}

/**
 * The session with this id, else the first (in list order) that belongs to the assistant with this id:
 * createInitialAppState looks the selected session up by the stored selected assistant's id.
 */
fun findSession(
    id: String?,
    sessions: List<ChatSessionRecord>,
): ChatSessionRecord? {
    val wanted = id?.takeIf { it.isNotBlank() } ?: return null
    return sessions.firstOrNull { it.id == wanted } ?: sessions.firstOrNull { it.assistantId == wanted }
}

/** A stored chat backend name (a session's model mode, the cloud store's selected backend); null when unknown. */
fun parseChatBackend(value: String?): ChatBackend? {
    val name = value?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    return ChatBackend.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
}

/**
 * The image source the local image store keeps as selected_image_backend (persistLocalImageModels
 * writes it): CLOUD when the user chose the cloud, LOCAL otherwise.
 */
fun preferredImageSource(localImageModelStore: McaServiceHub): ChatBackend {
    val stored = (localImageModelStore.secondary as SharedPreferences).getString("selected_image_backend", null)
    return if (stored != null && stored.trim().equals(ImageBackend.CLOUD.name, ignoreCase = true)) ChatBackend.CLOUD else ChatBackend.LOCAL
}

/** A local image model can be selected for a run when its weights file is there and its verification did not fail. */
fun isRunnable(model: LocalImageModelRecord): Boolean =
    model.verificationStatus != VerificationStatus.FAILED && File(model.path).isFile

/** The recommended models, best device fit first (RecommendedModelComparator on this device's SoC); ties keep catalog order. */
fun rankForDevice(
    models: List<*>,
    deviceProfile: DeviceProfile,
): List<ModelScopeRecommendedModel> =
    models
        .filterIsInstance<ModelScopeRecommendedModel>()
        .sortedWith(RecommendedModelComparator(deviceProfile.socModel.orEmpty().uppercase(Locale.ROOT), false))

/** The params stored for this backend and model over the defaults (GenerationProfiles.resolve); no model, the defaults. */
fun resolveGenerationParams(
    store: GenerationProfileStore,
    backend: ChatBackend,
    modelId: String?,
    defaults: app.inference.GenerationParams,
): app.inference.GenerationParams =
    if (modelId.isNullOrBlank()) defaults else GenerationProfiles.resolve(store, backend, modelId, defaults)

/** What a knowledge base model migration found: old model id to new, and the knowledge bases as they now stand. */
data class KnowledgeBaseMigration(
    val modelIdRemap: Map<String, String>,
    val knowledgeBases: List<KnowledgeBaseRecord>,
)

/**
 * The model id renames the app's model identity migration recorded (ModelIndex.readIdMapping: the
 * mca-model-identity-migration.json log), with the knowledge bases re-read, for
 * ChatWorkerUtils.migrateKnowledgeBaseModels to carry over to the sessions and the state.
 */
fun AppServiceHub.migrateModelIds(): KnowledgeBaseMigration {
    val remap = LinkedHashMap<String, String>()
    for ((from, to) in app.models.ModelIndex(context).readIdMapping()) {
        if (from is String && to is String && from != to) {
            remap[from] = to
        }
    }
    return KnowledgeBaseMigration(remap, loadBases())
}

/** The state with the migrated knowledge base list. */
fun MainUiState.withKnowledgeBaseMigration(migration: KnowledgeBaseMigration): MainUiState =
    MainUiStateEdits.withKnowledgeBases(this, migration.knowledgeBases)

/** The state after a chat image request was submitted: its message on the status line. */
fun MainUiState.withImageSubmission(result: imagegen.ImageGenerationResult.Submitted): MainUiState =
    MainStore.withStatus(this, result.message)

/** The state after a chat image request failed: the reason on the status line. */
fun MainUiState.withImageFailure(result: imagegen.ImageGenerationResult.Failed): MainUiState =
    MainStore.withStatus(this, result.message)
