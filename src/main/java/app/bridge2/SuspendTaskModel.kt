package app.bridge2

import app.model.ChatMessage
import app.model.Conversation
import app.model.GenerationEvent
import app.model.GenerationOptions
import app.model.MessageRole
import app.model.ModelEngine
import app.model.PreprocessUpdate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/*
 * collectSingleReply's and generateWithProgress's helpers (SuspendTask.kt), worked out from those two
 * bodies alone (no other caller in the tree).
 */

/** Collects a single reply: text into [buffer] (and [reply]), a failure's message into [failure]. */
@Suppress("UNUSED_PARAMETER")
internal fun replyCollector(
    reply: Ref.ObjectRef<String?>,
    buffer: StringBuilder,
    failure: Ref.ObjectRef<String?>,
    prompt: String,
): FlowCollector<GenerationEvent> = FlowCollector { event ->
    when (event) {
        is GenerationEvent.Text -> {
            buffer.append(event.text)
            reply.element = buffer.toString()
        }
        is GenerationEvent.Failed -> failure.element = event.message
        is GenerationEvent.Preprocess -> Unit
    }
}

/**
 * Runs the generation: preprocessing updates go to [updates] (closed when the generation ends, which ends
 * generateWithProgress's loop), and the result is the conversation with the assistant's reply appended.
 * A failure event is thrown.
 */
internal suspend fun runGeneration(
    conversation: Conversation,
    engine: ModelEngine,
    updates: SendChannel<PreprocessUpdate>,
    options: GenerationOptions,
): Conversation {
    val text = StringBuilder()
    var error: Throwable? = null
    try {
        engine.generate(conversation, options).collect { event ->
            when (event) {
                is GenerationEvent.Preprocess -> updates.send(event.update)
                is GenerationEvent.Text -> text.append(event.text)
                is GenerationEvent.Failed -> throw IllegalStateException(event.message)
            }
        }
    } catch (t: Throwable) {
        error = t
        throw t
    } finally {
        updates.close(error)
    }
    return conversation.copy(messages = conversation.messages + ChatMessage(MessageRole.ASSISTANT, text.toString()))
}
