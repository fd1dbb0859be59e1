package app.model

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/*
 * The chat model engine as app.bridge2's collectSingleReply and generateWithProgress (SuspendTask.kt) drive
 * it: a conversation of role-tagged messages is generated on the engine's own work context, its flow
 * carrying preprocessing updates, reply text and a failure. No engine of this shape is in the tree, so the
 * types carry only what those two callers read (plainest reading of their names).
 */

/** A model that answers a conversation. */
interface ModelEngine {
    /** Where a generation runs (generateWithProgress starts it there). */
    val workContext: CoroutineContext

    /** The engine's current state, reported with each progress event. */
    val status: StateFlow<Any?>

    fun generate(conversation: Conversation, options: GenerationOptions): Flow<GenerationEvent>
}

/** The sampling settings a conversation is generated with. */
data class ModelSettings(val parameters: Map<String, Any?> = emptyMap())

data class Conversation(val messages: List<ChatMessage>, val settings: ModelSettings)

data class ChatMessage(val role: MessageRole, val text: String)

enum class MessageRole { SYSTEM, USER, ASSISTANT }

data class GenerationOptions(val modelId: String)

/** What an engine's generation flow emits. */
sealed interface GenerationEvent {
    /** Preprocessing (prompt ingestion) advanced. */
    data class Preprocess(val update: PreprocessUpdate) : GenerationEvent

    /** Reply text. */
    data class Text(val text: String) : GenerationEvent

    /** The generation failed. */
    data class Failed(val message: String) : GenerationEvent
}

/** Preprocessing progress: [done] of [total] prompt tokens. */
data class PreprocessUpdate(val done: Int, val total: Int)

enum class ProgressPhase { PREPROCESS, GENERATE }

/** A progress report: the phase, the engine status at that moment, and the update. */
data class ProgressEvent(val phase: ProgressPhase, val status: Any?, val update: PreprocessUpdate?)
