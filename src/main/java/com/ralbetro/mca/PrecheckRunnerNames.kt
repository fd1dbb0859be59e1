/*
 * What PrecheckRunner (the web-search network preflight WebSearchPreflightJob starts, and the task
 * tombstone update) calls under its own names: the preflight itself over the gateway's search
 * client, the preflight's diagnostic record, the config's provider, and the revision-checked task
 * tombstone (TaskTombstoneUpdate, as TaskCleanupCalls.claimReadyTaskForDeletion runs it).
 */
package com.ralbetro.mca

import app.agent2.TaskDao
import app.agent2.TaskTombstoneUpdate
import app.bridge2.SkillManager
import app.inference.ModelUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What a network preflight found: its steps in order (a step that needs attention says "需检查"), whether it passed, and its one-line summary. */
class WebSearchPreflight(
    val steps: List<String>,
    val passed: Boolean,
    val summary: String,
)

/** The config's search provider (its id is the provider's value, e.g. "searxng"). */
val WebSearchConfig.settings: SearchProvider get() = provider

val SearchProvider.id: String get() = value

/**
 * The network preflight of [config]'s search service: one request to its resolved endpoint with the
 * gateway's search client (SkillManager kind 42: events = the WebSearchService). Any answer below
 * HTTP 500 means the service can be reached; a 5xx answer or a missing endpoint needs attention; a
 * connection failure is thrown (the caller reports it as a failed preflight).
 */
suspend fun SkillManager.runWebSearchConnectivityPreflight(config: WebSearchConfig): WebSearchPreflight {
    val endpoint = config.resolveEndpointUrl()
    val steps = ArrayList<String>()
    steps += "搜索服务：${config.label}"
    if (endpoint.isBlank()) {
        steps += "服务地址：需检查（未配置）"
        return WebSearchPreflight(steps, false, "网络预检需检查：${config.label} 未配置服务地址")
    }
    steps += "服务地址：$endpoint"
    val client = (events as WebSearchService).httpClient.client
    val startedAt = System.currentTimeMillis()
    val code = withContext(Dispatchers.IO) {
        client.newCall(okhttp3.Request.Builder().url(endpoint).get().build()).execute().use { it.code }
    }
    val elapsedMs = System.currentTimeMillis() - startedAt
    val passed = code < 500
    steps += if (passed) "连接：HTTP $code · ${elapsedMs}ms" else "连接：需检查（HTTP $code · ${elapsedMs}ms）"
    val summary = if (passed) "网络预检通过：${config.label} 可连接（HTTP $code · ${elapsedMs}ms）" else "网络预检需检查：${config.label} 返回 HTTP $code"
    return WebSearchPreflight(steps, passed, summary)
}

/**
 * A network preflight's diagnostic record, kept among the web-search diagnostics: the service
 * name, the preflight title as the query, the endpoints, the health and configuration scores with
 * their details, the warnings and all steps. The provider is kept by its name, the record having no
 * field for its id.
 */
@Suppress("UNUSED_PARAMETER")
fun WebSearchDiagnosticRecord(
    name: String,
    providerId: String,
    title: String,
    endpoints: List<String>,
    durationMs: Long,
    success: Boolean,
    summary: String,
    healthScore: Int,
    healthLabel: String,
    healthDetails: List<String>,
    configScore: Int,
    configLabel: String,
    configDetails: List<String>,
    warnings: List<String>,
    details: List<String>,
): WebSearchDiagnosticRecord = WebSearchDiagnosticRecord(
    name, "", title, emptyList<String>(), endpoints, 0, durationMs, success, summary, emptyList<Any>(),
    healthScore, healthLabel, healthDetails, configScore, configLabel, configDetails, ArrayList<String>(),
    0, "", emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), warnings, "",
    details, 0,
)

/** Tombstones task [taskId] only while its stored revision is still [baseRevision] (TaskTombstoneUpdate); the rows changed. */
suspend fun TaskDao.markTaskTombstoneIfCurrent(changedAt: Long, newRevision: Long, baseRevision: Long, taskId: String): Int =
    withContext(Dispatchers.IO) {
        (ModelUtils.runInTransaction(database, false, true, TaskTombstoneUpdate(changedAt, newRevision, baseRevision, taskId)) as Number).toInt()
    }
