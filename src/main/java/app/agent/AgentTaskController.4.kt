package app.agent

import agent.AgentError
import agent.AgentRequest
import agent.AgentRetryability
import agent.AgentRunState
import agent.AgentTask
import agent.ErrorCategory
import agent.TaskLifecycle
import app.chat3.ChatMessageIdentity
import com.ralbetro.mca.ConversationTailPrune
import com.ralbetro.mca.isGeneratedImageRequestActive
import com.ralbetro.mca.isSelectedModelReady
import com.ralbetro.mca.resolveChatProfile
import command.canonicalBudget
import command.canonicalOrigin
import command.canonicalPolicy
import conversation.MessageRole
import app.agent2.AgentResult
import app.agent2.AgentStateException
import app.agent2.JournalDigestBuilder
import journal.RejectedResult
import journal.toAgentRun
import agent.memory.MemoryError
import persistence.decodeBudget
import persistence.decodeStoredEnum
import app.inference.q3

import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.CancellationException

// Derives the shared secret from the peer's public value; variant 15 reports an invalid value as a checked exception.
@Throws(fj.d_2::class, IOException::class)
internal fun ConversationOrchestrator.calculateSecret(peerValue: BigInteger): BigInteger {
    return when (variant) {
        15 -> {
            val reduced = peerValue.mod(modulus)
            if (reduced == hj.a_2.a) {
                throw fj.d_2("Invalid public value: 0")
            }
            serverPublic = reduced
            scrambler = hj.a_2.a(digest as fj.l_2, modulus, null, reduced)
            val multiplier = hj.a_2.a(digest as fj.l_2, modulus, modulus, generator)
            val exponent = scrambler.multiply(null).add(null)
            val subtrahend = generator.modPow(secretExponent(null), modulus).multiply(multiplier).mod(modulus)
            serverPublic.subtract(subtrahend).mod(modulus).modPow(secretExponent(exponent), modulus)
        }
        else -> {
            val reduced = peerValue.mod(modulus)
            if (reduced == rl.a_2.a) {
                throw IllegalArgumentException("Invalid public value: 0")
            }
            serverPublic = reduced
            scrambler = rl.a_2.a(digest as ql.q_2, modulus, null, reduced)
            val multiplier = rl.a_2.a(digest as ql.q_2, modulus, modulus, generator)
            val exponent = scrambler.multiply(null).add(null)
            val subtrahend = generator.modPow(secretExponent(null), modulus).multiply(multiplier).mod(modulus)
            serverPublic.subtract(subtrahend).mod(modulus).modPow(secretExponent(exponent), modulus)
        }
    }
}

internal suspend fun ConversationOrchestrator.createAgentTask(request: AgentRequest): AgentResult {
    val taskId = request.requestId
    val goal = request.goal
    val title = request.displayTitle
    val policy = request.policy
    val memoryIds = request.memorySpaceIds
    // The limit counts UTF-8 bytes, not characters, so a goal of 2,731 three-byte characters
    // (8,193 bytes) is rejected.
    if (goal.toByteArray(Charsets.UTF_8).size > 8192) return RejectedResult(AgentError("TOOL_INPUT_INVALID", ErrorCategory.INTERNAL, AgentRetryability.NEVER, "goal exceeds 8192 bytes", taskId))
    // Unlike the goal, the title is measured in UTF-16 chars, so one character outside the BMP
    // counts as two.
    if (title.length > 120) return RejectedResult(AgentError("TOOL_INPUT_INVALID", ErrorCategory.INTERNAL, AgentRetryability.NEVER, "display title exceeds 120 characters", taskId))
    val runPolicyIds = policy.memorySpaceIds
    // A non-empty list that normalizes to nothing fails this test and falls through to
    // MEMORY_SELECTION_EMPTY below. An empty list passes, because it means no selection was made.
    if ((memoryIds.isEmpty() || normalizeMemorySpaceIds(memoryIds).isNotEmpty()) &&
        (runPolicyIds.isEmpty() || normalizeMemorySpaceIds(runPolicyIds).isNotEmpty())
    ) {
        val requestedIds = normalizeMemorySpaceIds(memoryIds)
        val policyIds = normalizeMemorySpaceIds(policy.memorySpaceIds)
        // A conflict arises only when both lists are non-empty and differ. Request [] with policy
        // [a] gives [a], and request [a] with policy [] gives [a].
        val effectiveMemoryIds = if (requestedIds.isNotEmpty() && policyIds.isNotEmpty() && requestedIds != policyIds) null else if (requestedIds.isEmpty()) policyIds else requestedIds
        if (effectiveMemoryIds == null) return RejectedResult(AgentError("TOOL_INPUT_INVALID", ErrorCategory.INTERNAL, AgentRetryability.NEVER, "CreateAgentTask.memorySpaceIds and AgentRunPolicy.memorySpaceIds disagree", taskId))
        // Canonical encoding of the create command, hashed with SHA-256.
        val encoder = JournalDigestBuilder()
        encoder.field("mca.agent.command.v1")
        encoder.field("CREATE_TASK_COMMAND")
        encoder.field(request.goal)
        encoder.field(title)
        encoder.field(canonicalBudget(request.budget))
        encoder.field(canonicalPolicy(policy))
        encoder.field(canonicalOrigin(request.origin))
        // Trimming, de-duplicating and sorting mean [" b", "a", "a"] hashes the same as ["a",
        // "b"].
        val sortedIds = memoryIds.map { it.trim() }.filter { it.isNotEmpty() }.distinct().sorted()
        // An empty selection writes no memorySpaceIds field, so it digests the same as omitting
        // the selection.
        if (sortedIds.isNotEmpty()) {
            encoder.field("memorySpaceIds")
            encoder.count(sortedIds.size)
            for (id in sortedIds) {
                encoder.field(id)
            }
        }
        val digestBytes = MessageDigest.getInstance("SHA-256").digest(encoder.buffer.toString().toByteArray(Charsets.UTF_8))
        // Lowercase hex of the 32-byte hash, always 64 characters.
        val digest = digestBytes.joinToString("") { "%02x".format(it) }
        return try {
            journalDaos.runInDatabase { createTaskRecords(request, digest, effectiveMemoryIds) }
        } catch (error: AgentStateException) {
            RejectedResult(AgentError(error.code, ErrorCategory.INTERNAL, AgentRetryability.NEVER, error.message ?: error.code, taskId))
        }
    }
    return RejectedResult(memorySelectionError(taskId, MemoryError("MEMORY_SELECTION_EMPTY", "Select at least one memory space for the task, or omit the selection.")))
}

internal fun ConversationOrchestrator.removeLastTurn(sessionId: String?, expectedAssistantId: ChatMessageIdentity?): Boolean {
    val actionHandler = chatActionHandler
    val readerStore = chatStateStore
    val state = readerStore.viewModel.uiState.value
    if (chatStore.isBusy()) return false
    if (expectedAssistantId != null) {
        val messages = state.messages
        // The caller's assistant message must still be the last assistant message, otherwise the
        // action targets a stale turn.
        val currentIndex = expectedAssistantId.findMessageIndex(state.activeChatSessionId, messages)
        val expectedIndex = messages.indexOfLast { it.role == MessageRole.ASSISTANT }
        if (currentIndex != expectedIndex) return false
    }
    if (!isSelectedModelReady(state)) return false
    val messages = state.messages
    if (state.isGenerating) return actionHandler.showMessage("请先停止当前生成，再删除本轮对话").let { false }
    val latestUserIndex = messages.indexOfLast { it.role == MessageRole.USER }
    val prepared = if (latestUserIndex >= 0) {
        // If no assistant reply follows the last user message, the index is raised to that message
        // and only the user message is removed. For [U, A, U] the removed count is 1 and [U, A]
        // remains, while for [U, A, U, A] the last two are removed.
        val latestAssistantIndex = messages.indexOfLast { it.role == MessageRole.ASSISTANT }.coerceAtLeast(latestUserIndex)
        val removedCount = latestAssistantIndex - latestUserIndex + 1
        val remaining = buildList(messages.size - removedCount) {
            addAll(messages.subList(0, latestUserIndex))
            // Messages after the last assistant reply are kept.
            addAll(messages.subList(latestAssistantIndex + 1, messages.size))
        }
        ConversationTailPrune(remaining, removedCount)
    } else null
    if (prepared == null) return actionHandler.showMessage("没有可删除的本轮对话").let { false }
    // This recomputes the same range used for the prune, to collect its image requests.
    val startIndex = messages.indexOfLast { it.role == MessageRole.USER }
    val endIndex = messages.indexOfLast { it.role == MessageRole.ASSISTANT }.coerceAtLeast(startIndex)
    val removedImageRequests = if (startIndex >= 0 && endIndex >= startIndex) {
        messages.subList(startIndex, endIndex + 1).mapNotNull { it.generatedImageRequest }
    } else emptyList()
    // The turn cannot be removed while one of its image jobs is still running.
    if (removedImageRequests.any(::isGeneratedImageRequestActive)) return actionHandler.showMessage("本轮仍关联运行中的图片任务，请等任务结束后再删除。").let { false }
    val config = resolveChatProfile(state)
    val targetSessionId = sessionId ?: state.activeChatSessionId ?: java.util.UUID.randomUUID().toString()
    val updatedNow = System.currentTimeMillis()
    val updatedState = readerStore.select { current ->
        current.withLatestExchangeRemoved(prepared, targetSessionId, updatedNow)
    }
    // Job entries are dropped only after the state update, and the sessions are then persisted
    // with the resolved profile.
    removedImageRequests.forEach { generatedImageJobs.remove(it.requestId) }
    sessionStore.persist(updatedState.chatSessions, config, true)
    return true
}

internal suspend fun ConversationOrchestrator.cancelRun(runId: String): Boolean = try {
    journalDaos.runInDatabase { cancelRunInJournal(runId) }
    true
} catch (error: CancellationException) {
    throw error
} catch (error: Exception) {
    false
}

internal fun ConversationOrchestrator.findMemberAnnotations(
    container: a7.s0_2,
    signature: qf.r_2,
    forProperty: Boolean,
    forField: Boolean,
    isConst: Boolean?,
    fromCompanion: Boolean
): List<*> {
    val classSource = q3.G(container, forProperty, forField, isConst, fromCompanion, classLookup, metadataVersion)
        ?: if (container is kg.t_2) (container.d as? qf.p_2)?.a else null
    // The result is empty when no class source resolves or the cache has no entry for the
    // signature.
    if (classSource != null) {
        val annotations = (annotationCache.c(classSource) as qf.c_2).a[signature] as List<*>?
        if (annotations != null) return annotations
    }
    return emptyList<Any>()
}

internal suspend fun ConversationOrchestrator.findLatestActiveRun(taskId: String) =
    agentDaos.runs.findByTaskAndStates(taskId, AgentRunState.entries.filter { !it.isTerminal() }.map { it.name })
        .firstOrNull()?.let { toAgentRun(it) }

internal suspend fun ConversationOrchestrator.loadTask(taskId: String): AgentTask? {
    val entity = agentDaos.tasks.findById(taskId) ?: return null
    val lifecycle = decodeStoredEnum(entity.lifecycle, "task.lifecycle", TaskLifecycle.entries)
    return AgentTask(
        entity.id,
        entity.goal,
        entity.displayTitle,
        lifecycle,
        entity.createdAtMillis,
        entity.updatedAtMillis,
        decodeBudget(entity.budgetJson),
        entity.commandDigest,
        entity.lastActivityAtMillis,
        entity.runCount
    )
}

internal fun ConversationOrchestrator.conversationRepository() = repository

internal fun ConversationOrchestrator.mainController() = controller
