package app.agent

import agent.dispatch.ToolProposal
import agent.dispatch.ToolProposalCollector
import agent.runtime.ToolExecutionContinuation
import androidx.compose.foundation.lazy.layout.l1_2
import androidx.lifecycle.viewModelScope
import app.agent2.TuningJournalCoroutine
import app.bridge.ServiceAdapter
import app.bridge2.BackgroundTaskLambda
import app.chat3.PendingImageReason
import app.inference.ChatMessage2
import app.inference.ChatRequest
import app.inference.CompressionThreshold
import app.inference.CompressionTrigger
import app.inference.ContextCompressionSettings
import app.inference.ContextCompressor
import app.inference.ContextWindowEstimator
import app.inference.MessageRole
import com.ralbetro.mca.AssistantImageToolController
import com.ralbetro.mca.ChatActionHandler2
import com.ralbetro.mca.ChatBackend
import com.ralbetro.mca.ChatImageIntent
import com.ralbetro.mca.ChatImageIntentContext
import com.ralbetro.mca.ChatImageIntents
import com.ralbetro.mca.ChatImageRoute
import com.ralbetro.mca.ChatPreferences
import com.ralbetro.mca.ChatRegexProcessor
import com.ralbetro.mca.ChatRuntimeContextPlan
import com.ralbetro.mca.ChatStreamStateSource
import com.ralbetro.mca.ContextPlanLambda
import com.ralbetro.mca.ConversationPersistence
import com.ralbetro.mca.GenerationSupport
import com.ralbetro.mca.ImageBackend
import com.ralbetro.mca.ImageGenerationSupportKt2
import com.ralbetro.mca.ImageSupport
import com.ralbetro.mca.LocalInferenceSupport
import com.ralbetro.mca.MainUiState
import com.ralbetro.mca.MainViewModel
import com.ralbetro.mca.ModelLoadController
import com.ralbetro.mca.PendingChatImageAction
import com.ralbetro.mca.PreparedChatInput
import com.ralbetro.mca.ReducerStore
import com.ralbetro.mca.RunGuardedCoroutine
import com.ralbetro.mca.StartGenerationReducer
import com.ralbetro.mca.StateUpdateLambda3
import com.ralbetro.mca.TaskDispatcher
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fields are typed Any? and cast where used, so each must hold the type its caller expects, or
 * that call throws ClassCastException.
 */
class AgentTaskController : ToolProposalCollector, com.google.android.play.core.assetpacks.internal.f_2, kg.a_2, kg.c_2 {
    @JvmField
    var source: Any? = null

    @JvmField
    var guard: Any? = null

    @JvmField
    var controller: Any? = null

    @JvmField
    var delegate: Any? = null

    @JvmField
    var api: Any? = null

    /**
     * Presizes the list when the annotations are a Collection, otherwise starts at 10; each
     * annotation is mapped through the delegate in order.
     */
    override fun u(proto: sf.y0_2, nameResolver: uf.g): ArrayList<Any?> {
        val annotations = proto.l(vf.j_2.h) as Iterable<sf.h_2>
        val result = ArrayList<Any?>(if (annotations is Collection<*>) annotations.size else 10)
        for (annotation in annotations) {
            result.add((delegate as e6.c_2).F(annotation, nameResolver))
        }
        return result
    }

    fun trySendUserInput(viewModel: MainViewModel, state: MainUiState, preparedInput: PreparedChatInput): Boolean {
        // Only one send is launched while the flag is set; a second call returns false without
        // launching, and nothing here clears the flag.
        if (!(api as AtomicBoolean).compareAndSet(false, true)) return false
        viewModel.viewModelScope.launch(block = RunGuardedCoroutine(this, viewModel, state, preparedInput, null))
        return true
    }

    override fun collect(proposal: ToolProposal, continuation: ToolExecutionContinuation): Any? {
        // Tool proposals are handled inside runInDatabase, suspending on the given continuation.
        return (api as ServiceAdapter).runInDatabase(TuningJournalCoroutine(this, proposal, null), continuation)
    }

    suspend fun sendUserInput(viewModel: MainViewModel, state: MainUiState, preparedInput: PreparedChatInput) {
        // Input arriving during a stream is dropped silently with no message.
        if ((guard as ChatStreamStateSource).isStreaming() as Boolean) {
            return
        }
        if (!ImageGenerationSupportKt2.isCharacterResolved(state)) {
            (controller as ChatActionHandler2).showMessage("此对话的角色归属不明确或角色已删除，请在历史中查看并手动分支。")
            return
        }
        if ((viewModel.container.imageToolController as AssistantImageToolController).hasPendingRequest(state.conversationId)) {
            (controller as ChatActionHandler2).showMessage("请先确认、取消或等待上一张角色请求的图片完成。")
            return
        }
        // Empty input or an active generation also returns without feedback.
        if ((preparedInput.text.isBlank() && preparedInput.attachments.isEmpty()) || state.isGenerating) {
            return
        }
        // Attachments need an image-capable backend: a ready local engine, or a configured cloud
        // model with image input enabled.
        if (preparedInput.attachments.isNotEmpty()) {
            if (state.chatBackend != ChatBackend.CLOUD) {
                if (!LocalInferenceSupport.ensureLocalEngineReady(viewModel.localEngine)) {
                    // runCatching keeps a failure while reading lastError from hiding the
                    // readiness error; the message then gets null.
                    val lastError = runCatching { viewModel.inference.engine.lastError() }.getOrNull()
                    (source as ReducerStore).showError(LocalInferenceSupport.buildEngineErrorMessage(state, lastError as String?))
                    return
                }
            } else {
                val config = ModelLoadController.findCloudConfig(state)?.let { ImageSupport.resolveCloudConfig(it) }
                val error = if (config != null && config.isConfigured()) {
                    if (!config.imageInputEnabled) {
                        "当前云端模型未开启图片输入。请在模型管理中为该模型启用图片输入后重试。"
                    } else {
                        null
                    }
                } else {
                    "请先配置并选择云端聊天模型，再发送图片。"
                }
                if (error != null) {
                    (controller as ChatActionHandler2).showMessage(error)
                    return
                }
            }
        }
        if (ChatImageIntents.isImageCommand(preparedInput.text)) {
            // A command with attachments or an upload marker is not treated as generation and goes
            // to the reducer instead.
            if (preparedInput.attachments.isEmpty() && !preparedInput.text.contains("【上传文件：", false)) {
                val intent = ChatImageIntents.parseImageCommand(preparedInput.text)
                if (intent == null) {
                    (controller as ChatActionHandler2).showMessage("请在 /image 后输入图片描述，再发送。")
                    return
                }
                GenerationSupport.startImageGeneration(
                    viewModel,
                    preparedInput.text,
                    intent.imagePrompt,
                    ChatImageIntents.analyzeCommand(preparedInput.text).requestedCount,
                )
                return
            }
            (source as ReducerStore).update(TaskDispatcher(24))
            return
        }
        // Intent detection only runs for plain text with no attachments or upload marker.
        if (preparedInput.attachments.isEmpty() && !preparedInput.text.contains("【上传文件：", false)) {
            // asReversed finds the newest message that has an image without copying the list.
            val lastImage = state.messages.asReversed().firstNotNullOfOrNull { it.image }
            val conversationId = state.conversationId
            // Only the last 8 message texts are given as context.
            val recentTexts = state.messages.takeLast(8).map { it.text }
            val activeProfile = ImageGenerationSupportKt2.findActiveProfile(state)
            val characterName = if (activeProfile != null) {
                activeProfile.name
            } else {
                ImageGenerationSupportKt2.findActiveCharacter(state)?.name
            }
            val decision = ChatImageIntents.decide(
                preparedInput.text,
                ChatImageIntentContext(conversationId, lastImage?.prompt, conversationId, recentTexts, characterName),
            )
            // Route by position: generate, plain chat, or ask the user to confirm.
            when (decision.route.ordinal) {
                // Generation starts only for a GENERATE route with a non-blank subject; otherwise
                // this falls through to normal chat.
                0 -> {
                    val subject = decision.subject?.takeIf { !it.isBlank() }
                    val intent = if (decision.route == ChatImageRoute.GENERATE && subject != null) {
                        ChatImageIntent(subject, decision.imagePrompt)
                    } else {
                        null
                    }
                    if (intent != null) {
                        GenerationSupport.startImageGeneration(viewModel, preparedInput.text, intent.imagePrompt, decision.requestedCount)
                        return
                    }
                }
                1 -> Unit
                // Ambiguous intent stores a pending action under a fresh id and stops; the message
                // is not sent until that action is resolved.
                2 -> {
                    val requestId = UUID.randomUUID().toString()
                    viewModel.imageGeneration.session.pendingImageAction = PendingChatImageAction(
                        requestId,
                        PendingImageReason.AMBIGUOUS,
                        preparedInput.text,
                        decision.requestedCount,
                        l1_2(11, this, state),
                    )
                    (source as ReducerStore).update(StateUpdateLambda3(14, requestId, preparedInput))
                    return
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // A local image model together with a local chat backend stops here instead of chatting.
        if (viewModel.imageGeneration.session.imageBackend == ImageBackend.LOCAL &&
            viewModel.imageGeneration.session.localImageModel != null &&
            state.chatBackend == ChatBackend.LOCAL
        ) {
            (source as ReducerStore).update(TaskDispatcher(25))
            return
        }
        // Falls back to a profile built from the active character when no profile is active.
        var profile = ImageGenerationSupportKt2.findActiveProfile(state)
        if (profile == null) {
            profile = ImageGenerationSupportKt2.findActiveCharacter(state)?.let { ImageSupport.toProfile(it) }
        }
        val params = if (profile != null) profile.applyTo(state.generationParams) else state.generationParams
        val characterId = if (profile != null) profile.id else state.characterId
        // Character context is only loaded for an enabled character card.
        val characterContext = if (state.characters.any { it.id == characterId && it.enabled }) {
            withContext(Dispatchers.IO, BackgroundTaskLambda(characterId, viewModel, state, null, 11)) as String
        } else {
            ""
        }
        // Regex processing may empty the text; blank text with no attachments aborts.
        var content = ChatRegexProcessor.process(state, preparedInput.text, true)
        if (content.isBlank() && preparedInput.attachments.isEmpty()) {
            (source as ReducerStore).update(TaskDispatcher(26))
            return
        }
        if (content.isBlank()) {
            // Blank text with attachments gets a default prompt asking to describe the image.
            content = if (preparedInput.attachments.isNotEmpty()) "请描述这张图片。" else ""
        }
        val userMessage = ChatMessage2(MessageRole.USER, content, attachments = preparedInput.attachments)
        val quote = preparedInput.quote
        val outgoingMessage = if (quote != null && !quote.content.isBlank()) {
            val roleLabel = if (quote.role == MessageRole.ASSISTANT) "助手" else "用户"
            val author = quote.authorName.trim()
            val authorLabel = if (author.isBlank()) {
                // Without an author name, user quotes are labelled "我" and assistant quotes "助手".
                if (quote.role != MessageRole.ASSISTANT) "我" else "助手"
            } else {
                author
            }
            val quoted = "[引用消息]\n作者：$authorLabel（$roleLabel）\n内容：\n${quote.content.trim()}\n[/引用消息]"
            // Only the outgoing copy carries the quote block; the reducer below stores the
            // unquoted userMessage.
            userMessage.copy(text = if (!content.isBlank()) "$quoted\n\n$content" else quoted)
        } else {
            userMessage
        }
        val requestMessages = state.messages + outgoingMessage
        val plan = withContext(
            Dispatchers.IO,
            ContextPlanLambda(viewModel, requestMessages, params, characterId, state, profile, null, 3),
        ) as ChatRuntimeContextPlan
        val pinnedIds = requestMessages.filter { it.pinned }.mapTo(HashSet()) { it.id }
        val request = ChatRequest(
            requestMessages,
            params,
            pinnedIds,
            listOf(plan.contextText, characterContext).filter { !it.isBlank() }.joinToString("\n\n"),
        )
        val admission = ContextWindowEstimator.evaluate(request)
        val preferences = (viewModel.container.preferencesStore as ChatPreferences).preferences
        // Any stored percent that matches no threshold, including the default 80 when unmatched,
        // falls back to EIGHTY.
        val threshold = CompressionThreshold.values().firstOrNull {
            it.percent == preferences.getInt("threshold_percent", 80)
        } ?: CompressionThreshold.EIGHTY
        val compression = ContextCompressor.compress(
            request,
            ContextCompressionSettings(threshold),
            if (admission.isWithinLimit()) CompressionTrigger.AUTOMATIC else CompressionTrigger.MANUAL,
        )
        // The plan is rebuilt from the compressed messages so the system context matches what is
        // actually sent.
        val finalPlan = withContext(
            Dispatchers.IO,
            ContextPlanLambda(viewModel, compression.request.messages, params, characterId, state, profile, null, 4),
        ) as ChatRuntimeContextPlan
        val finalRequest = compression.request.copy(
            systemContext = listOf(finalPlan.contextText, characterContext).filter { !it.isBlank() }.joinToString("\n\n"),
        )
        val finalAdmission = ContextWindowEstimator.evaluate(finalRequest)
        // Still over the limit after compression: the state is updated with the admission and
        // nothing is sent.
        if (!finalAdmission.isWithinLimit()) {
            (source as ReducerStore).update(StateUpdateLambda3(15, state, finalAdmission))
            return
        }
        // Only start when the conversation did not change while the context was prepared.
        val current = (source as ReducerStore).state.current()
        if (current.conversationId == state.conversationId &&
            ImageGenerationSupportKt2.isCharacterResolved(current) &&
            current.branchId == state.branchId &&
            current.messages == state.messages &&
            current.characterId == state.characterId &&
            current.characters == state.characters &&
            current.participantIds == state.participantIds &&
            current.systemPrompt == state.systemPrompt &&
            current.memorySummary == state.memorySummary &&
            current.generationParams == state.generationParams &&
            current.chatBackend == state.chatBackend &&
            current.chatModelId == state.chatModelId &&
            current.worldBookIds == state.worldBookIds &&
            !current.isGenerating
        ) {
            // If any compared field changed, the send is dropped without notice.
            GenerationSupport.prepareGeneration(viewModel)
            val assistantMessage = ChatMessage2(MessageRole.ASSISTANT, "")
            val runId = UUID.randomUUID().toString()
            val startedAt = System.currentTimeMillis()
            val runInfo = ChatPreferences.buildRunInfo(finalPlan, finalAdmission, params)
            val result = (source as ReducerStore).updateForResult(
                StartGenerationReducer(runId, userMessage, assistantMessage, characterId, profile, startedAt, runInfo),
            ) as Triple<*, *, *>
            val updatedMessages = result.first as List<*>
            val summaryId = result.second as String?
            val summaryIds = result.third as Set<*>?
            val pendingSummary = if (summaryId != null) Pair(summaryId, summaryIds) else null
            ConversationPersistence.saveMessages(viewModel.conversationStore, updatedMessages, pendingSummary, null)
            // The uncompressed list including the quote is passed here, while the compressed
            // request travels inside the compression result.
            viewModel.startGeneration(
                requestMessages,
                null,
                emptyList(),
                null,
                true,
                null,
                null,
                compression.copy(request = finalRequest),
            )
        }
    }
}
