package com.ralbetro.mca

import app.inference.ChatGenerationMetrics
import app.inference.ChatImageAttachment
import app.inference.ChatMessage2
import app.inference.ChatSourceReference
import app.inference.ChatWebSearchTrace
import app.inference.CommitOutcome
import app.inference.ContextSummaryEvidence
import app.inference.ContinuationStatus
import app.inference.GeneratedImageRequest
import app.inference.GenerationStatus
import app.inference.LoadState
import app.inference.MessageRole
import app.inference.StructuredContextSummary
import org.json.JSONArray
import org.json.JSONObject

/*
 * The JSON columns of chat_messages and chat_sessions, as RuntimeProfileService reads and writes them
 * (worked out from RuntimeProfileService's loadSessions / syncSessions / repairSessions / importSessions
 * and the tables' column defaults: '[]' for the attachment and source lists, '{}' for no search trace,
 * NULL for no metrics, image request, trace or summaries). Nothing else in the app reads these columns,
 * so each value is written as an object of its fields under their names and read back from it.
 */

private fun JSONObject.optNullableString(key: String): String? =
    if (!has(key) || isNull(key)) null else getString(key)

private fun JSONObject.optNullableInt(key: String): Int? =
    if (!has(key) || isNull(key)) null else getInt(key)

private fun strings(values: List<*>): JSONArray = JSONArray().apply { values.forEach { put(it?.toString()) } }

private fun readStrings(array: JSONArray?): List<String> =
    if (array == null) emptyList() else List(array.length()) { array.getString(it) }

private fun imageAttachmentToJson(a: ChatImageAttachment): JSONObject =
    JSONObject()
        .put("name", a.name)
        .put("uriString", a.uriString)
        .put("mimeType", a.mimeType)
        .put("dataBase64", a.dataBase64)
        .put("width", a.width)
        .put("height", a.height)
        .put("sizeBytes", a.sizeBytes)

private fun readImageAttachment(o: JSONObject): ChatImageAttachment =
    ChatImageAttachment(
        o.getString("name"),
        o.getString("uriString"),
        o.getString("mimeType"),
        o.getString("dataBase64"),
        o.getInt("width"),
        o.getInt("height"),
        o.getLong("sizeBytes"),
    )

private fun sourceReferenceToJson(s: ChatSourceReference): JSONObject =
    JSONObject()
        .put("title", s.title)
        .put("url", s.url)
        .put("snippet", s.snippet)
        .put("provider", s.provider)
        .put("hostLabel", s.hostLabel)
        .put("trustLabel", s.trustLabel)
        .put("trustReason", s.trustReason)

private fun readSourceReference(o: JSONObject): ChatSourceReference =
    ChatSourceReference(
        o.optNullableString("title"),
        o.optNullableString("url"),
        o.optNullableString("snippet"),
        o.optNullableString("provider"),
        o.optNullableString("hostLabel"),
        o.optNullableString("trustLabel"),
        o.optNullableString("trustReason"),
    )

private fun webSearchTraceToJson(t: ChatWebSearchTrace): JSONObject =
    JSONObject()
        .put("query", t.query)
        .put("providerLabel", t.providerLabel)
        .put("triggerModeLabel", t.triggerModeLabel)
        .put("running", t.running)
        .put("stageLabel", t.stageLabel)
        .put("searchedQueries", strings(t.searchedQueries))
        .put("directUrls", strings(t.directUrls))
        .put("sourceCount", t.sourceCount)
        .put("elapsedMs", t.elapsedMs)
        .put("success", t.success)
        .put("message", t.message)
        .put("healthScore", t.healthScore)
        .put("healthLabel", t.healthLabel)
        .put("qualityScore", t.qualityScore)
        .put("qualityLabel", t.qualityLabel)
        .put("researchConfidenceScore", t.researchConfidenceScore)
        .put("researchConfidenceLabel", t.researchConfidenceLabel)
        .put("evidenceGroups", strings(t.evidenceGroups))
        .put("conflictWarnings", strings(t.conflictWarnings))
        .put("synthesisGuidance", strings(t.synthesisGuidance))
        .put("triggerReasons", strings(t.triggerReasons))
        .put("warnings", strings(t.warnings))
        .put("cacheStatus", t.cacheStatus)
        .put("closedLoopChecks", strings(t.closedLoopChecks))

private fun readWebSearchTrace(o: JSONObject): ChatWebSearchTrace =
    ChatWebSearchTrace(
        o.getString("query"),
        o.getString("providerLabel"),
        o.getString("triggerModeLabel"),
        o.getBoolean("running"),
        o.getString("stageLabel"),
        readStrings(o.optJSONArray("searchedQueries")),
        readStrings(o.optJSONArray("directUrls")),
        o.getInt("sourceCount"),
        o.getLong("elapsedMs"),
        o.getBoolean("success"),
        o.getString("message"),
        o.getInt("healthScore"),
        o.getString("healthLabel"),
        o.getInt("qualityScore"),
        o.getString("qualityLabel"),
        o.getInt("researchConfidenceScore"),
        o.getString("researchConfidenceLabel"),
        readStrings(o.optJSONArray("evidenceGroups")),
        readStrings(o.optJSONArray("conflictWarnings")),
        readStrings(o.optJSONArray("synthesisGuidance")),
        readStrings(o.optJSONArray("triggerReasons")),
        readStrings(o.optJSONArray("warnings")),
        o.getString("cacheStatus"),
        readStrings(o.optJSONArray("closedLoopChecks")),
    )

private fun metricsToJson(m: ChatGenerationMetrics): JSONObject =
    JSONObject()
        .put("promptTokens", m.promptTokens ?: JSONObject.NULL)
        .put("completionTokens", m.completionTokens ?: JSONObject.NULL)
        .put("tokensPerSecond", m.tokensPerSecond ?: JSONObject.NULL)
        .put("elapsedMs", m.elapsedMs)
        .put("promptTokensEstimated", m.promptTokensEstimated)
        .put("completionTokensEstimated", m.completionTokensEstimated)

private fun readMetrics(o: JSONObject): ChatGenerationMetrics =
    ChatGenerationMetrics(
        o.optNullableInt("promptTokens"),
        o.optNullableInt("completionTokens"),
        if (o.isNull("tokensPerSecond")) null else o.getDouble("tokensPerSecond"),
        o.getLong("elapsedMs"),
        o.getBoolean("promptTokensEstimated"),
        o.getBoolean("completionTokensEstimated"),
    )

private fun imageRequestToJson(r: GeneratedImageRequest): JSONObject =
    JSONObject()
        .put("imageRequestId", r.imageRequestId)
        .put("prompt", r.prompt)
        .put("status", r.status.name)
        .put("message", r.message)
        .put("imageAssetIds", strings(r.imageAssetIds))
        .put("origin", r.origin.name)
        .put("currentJobId", r.currentJobId)
        .put("backendId", r.backendId)
        .put("modelId", r.modelId)
        .put("modelName", r.modelName)
        .put("modelFingerprint", r.modelFingerprint)
        .put("generationOptionsJson", r.generationOptionsJson)
        .put("promptEnvelopeJson", r.promptEnvelopeJson)
        .put("toolCallId", r.toolCallId)
        .put("toolArgumentsJson", r.toolArgumentsJson)
        .put("toolOutputJson", r.toolOutputJson)
        .put("toolChatModelId", r.toolChatModelId)
        .put("toolParamsJson", r.toolParamsJson)
        .put("toolRequestMessageCount", r.toolRequestMessageCount ?: JSONObject.NULL)
        .put("toolRequestMessagesFingerprint", r.toolRequestMessagesFingerprint)
        .put("toolContinuationStatus", r.toolContinuationStatus.name)
        .put("toolContinuationStarted", r.toolContinuationStarted)

private fun readImageRequest(o: JSONObject): GeneratedImageRequest =
    GeneratedImageRequest(
        o.optNullableString("imageRequestId"),
        o.getString("prompt"),
        GenerationStatus.valueOf(o.getString("status")),
        o.optNullableString("message"),
        readStrings(o.optJSONArray("imageAssetIds")),
        CommitOutcome.valueOf(o.getString("origin")),
        o.optNullableString("currentJobId"),
        o.optNullableString("backendId"),
        o.optNullableString("modelId"),
        o.optNullableString("modelName"),
        o.optNullableString("modelFingerprint"),
        o.optNullableString("generationOptionsJson"),
        o.optNullableString("promptEnvelopeJson"),
        o.optNullableString("toolCallId"),
        o.optNullableString("toolArgumentsJson"),
        o.optNullableString("toolOutputJson"),
        o.optNullableString("toolChatModelId"),
        o.optNullableString("toolParamsJson"),
        o.optNullableInt("toolRequestMessageCount"),
        o.optNullableString("toolRequestMessagesFingerprint"),
        ContinuationStatus.valueOf(o.getString("toolContinuationStatus")),
        o.getBoolean("toolContinuationStarted"),
    )

private fun evidenceToJson(e: ContextSummaryEvidence): JSONObject =
    JSONObject()
        .put("kind", e.kind.name)
        .put("text", e.text)
        .put("sourceMessageIds", strings(e.sourceMessageIds))
        .put("sourceCreatedAt", e.sourceCreatedAt)
        .put("sourceOffset", e.sourceOffset)
        .put("sourceLength", e.sourceLength)
        .put("userPinned", e.userPinned)
        .put("supersedesEvidenceId", e.supersedesEvidenceId)

private fun readEvidence(o: JSONObject): ContextSummaryEvidence =
    ContextSummaryEvidence(
        LoadState.valueOf(o.getString("kind")),
        o.optNullableString("text"),
        readStrings(o.optJSONArray("sourceMessageIds")),
        o.getLong("sourceCreatedAt"),
        o.getInt("sourceOffset"),
        o.getInt("sourceLength"),
        o.getBoolean("userPinned"),
        o.optNullableString("supersedesEvidenceId"),
    )

private fun structuredSummaryToJson(s: StructuredContextSummary): JSONObject =
    JSONObject()
        .put("evidence", JSONArray().apply { s.evidence.forEach { put(evidenceToJson(it as ContextSummaryEvidence)) } })
        .put("sourceMessageCount", s.sourceMessageCount)
        .put("candidateExcerptCount", s.candidateExcerptCount)
        .put("omittedExcerptCount", s.omittedExcerptCount)
        .put("omittedCharacterCount", s.omittedCharacterCount)
        .put("coverageLimited", s.coverageLimited)

private fun readStructuredSummary(o: JSONObject): StructuredContextSummary {
    val evidence = o.optJSONArray("evidence") ?: JSONArray()
    return StructuredContextSummary(
        List(evidence.length()) { readEvidence(evidence.getJSONObject(it)) },
        o.getInt("sourceMessageCount"),
        o.getInt("candidateExcerptCount"),
        o.getInt("omittedExcerptCount"),
        o.getInt("omittedCharacterCount"),
        o.getBoolean("coverageLimited"),
    )
}

private fun summaryCandidateToJson(c: SummaryCandidate): JSONObject =
    JSONObject()
        .put("id", c.id)
        .put("scope", c.scope)
        .put("version", c.version)
        .put("parentId", c.parentId ?: JSONObject.NULL)
        .put("source", c.source)
        .put("text", c.text)
        .put("sourceMessageIds", strings(c.sourceMessageIds))
        .put("selected", c.selected)
        .put("state", c.state.name)
        .put("createdAt", c.createdAt)
        .put("summary", structuredSummaryToJson(c.summary))
        .put("modelIdentity", c.modelIdentity)
        .put("diagnostic", c.diagnostic)

private fun readSummaryCandidate(o: JSONObject): SummaryCandidate =
    SummaryCandidate(
        o.getString("id"),
        o.getString("scope"),
        o.getInt("version"),
        o.optNullableInt("parentId"),
        o.getString("source"),
        o.getString("text"),
        readStrings(o.optJSONArray("sourceMessageIds")),
        o.getBoolean("selected"),
        SummaryCandidateState.valueOf(o.getString("state")),
        o.getLong("createdAt"),
        readStructuredSummary(o.getJSONObject("summary")),
        o.optNullableString("modelIdentity"),
        o.optNullableString("diagnostic"),
    )

/** The context summaries column: a JSON array of SummaryCandidate objects (NULL or blank = none). */
internal object JsonLists {
    fun encode(candidates: List<*>): String? =
        if (candidates.isEmpty()) null
        else JSONArray().apply { candidates.forEach { put(summaryCandidateToJson(it as SummaryCandidate)) } }.toString()

    fun decode(json: String?): List<SummaryCandidate> {
        if (json.isNullOrBlank()) return emptyList()
        val array = JSONArray(json)
        return List(array.length()) { readSummaryCandidate(array.getJSONObject(it)) }
    }
}

/** A chat message as its chat_messages row at position in sessionId's session. */
internal fun chatMessageToEntity(message: ChatMessage2, sessionId: String, position: Int): ChatMessageEntity =
    ChatMessageEntity(
        sessionId,
        position,
        message.role.name,
        message.content,
        message.createdAt,
        message.tokenCount,
        // The column is NOT NULL: no reasoning is stored as "" and read back as null.
        message.reasoningContent ?: "",
        message.reasoningDurationMs,
        JSONArray().apply { message.imageAttachments.forEach { put(imageAttachmentToJson(it as ChatImageAttachment)) } }.toString(),
        JSONArray().apply { message.sourceReferences.forEach { put(sourceReferenceToJson(it as ChatSourceReference)) } }.toString(),
        message.webSearchTrace?.let { webSearchTraceToJson(it).toString() } ?: "{}",
        message.generationMetrics?.let { metricsToJson(it).toString() },
        message.generatedImageRequest?.let { imageRequestToJson(it).toString() },
        message.pinned,
        message.contextAssemblyTraceJson,
        message.id,
    )

/** The chat message a chat_messages row holds. */
internal fun chatEntityToMessage(row: ChatMessageEntity): ChatMessage2 {
    val images = JSONArray(row.imageAttachmentsJson.ifBlank { "[]" })
    val sources = JSONArray(row.sourceReferencesJson.ifBlank { "[]" })
    val trace = JSONObject(row.webSearchTraceJson.ifBlank { "{}" })
    return ChatMessage2(
        MessageRole.valueOf(row.role),
        row.content,
        row.createdAt,
        row.tokenCount,
        row.reasoningContent.ifEmpty { null },
        row.reasoningDurationMs,
        List(images.length()) { readImageAttachment(images.getJSONObject(it)) },
        List(sources.length()) { readSourceReference(sources.getJSONObject(it)) },
        if (trace.length() == 0) null else readWebSearchTrace(trace),
        row.generationMetricsJson?.takeIf { it.isNotBlank() }?.let { readMetrics(JSONObject(it)) },
        row.generatedImageJson?.takeIf { it.isNotBlank() }?.let { readImageRequest(JSONObject(it)) },
        row.pinned,
        row.contextAssemblyTraceJson,
        row.messageId,
    )
}

/** A chat session as its chat_sessions row (the snapshot, appearance and summaries through FieldCipher, as loadSessions reads them). */
internal fun chatSessionToEntity(session: ChatSessionRecord): ChatSessionEntity {
    val appearance = session.appearanceOverride
    return ChatSessionEntity(
        session.id,
        session.title,
        session.pinned,
        session.manualTitle,
        session.updatedAt,
        session.projectId,
        session.assistantId,
        FieldCipher.encrypt(session.id, session.assistantSnapshot?.toJson()),
        session.modelMode,
        session.modelId,
        FieldCipher.encrypt(session.id, appearance?.toJson()?.toString()),
        FieldCipher.encrypt(session.id, JsonLists.encode(session.contextSummaries)),
        session.mixedAssistantHistory,
    )
}

/** The session row to keep after a merge, and whether the stored messages stay as they are. */
internal class SessionMergeResult(val session: ChatSessionEntity, val keepStoredMessages: Boolean)

/**
 * How stored and incoming session rows combine (RuntimeProfileService.syncSessions, repairSessions,
 * importSessions). Nothing in the app states a merge rule, so the plainest one is used: the newer
 * row wins (by updatedAt; a tie goes to the incoming row), and a stored row that wins keeps its
 * stored messages.
 */
internal object SessionMerger {
    fun merge(stored: ChatSessionEntity?, incoming: ChatSessionEntity, messageRows: List<ChatMessageEntity>): SessionMergeResult {
        if (stored != null && stored.updatedAt > incoming.updatedAt) {
            return SessionMergeResult(stored, true)
        }
        return SessionMergeResult(incoming, false)
    }

    /** The sessions with one entry per id (the newer one, at the first one's place); blank ids are dropped. */
    fun normalize(sessions: List<ChatSessionRecord>): List<ChatSessionRecord> {
        val byId = LinkedHashMap<String, ChatSessionRecord>()
        for (session in sessions) {
            if (session.id.isBlank()) continue
            val seen = byId[session.id]
            if (seen == null || session.updatedAt > seen.updatedAt) {
                byId[session.id] = session
            }
        }
        return ArrayList(byId.values)
    }
}
