/*
 * Runs one of two suspend jobs chosen by kind. Kind 0 runs a web search connectivity preflight
 * through a SkillManager and reports the outcome. Any other kind asks the task DAO to tombstone an
 * agent task at a given revision. The preflight times the call, turns success or failure into one
 * diagnostic record passed to handleRecords, and dispatches a block (code 7) to the host
 * delegate's store. That block carries a message, the handleRecords result and a status label. The
 * two-argument invoke starts the same body from a raw continuation.
 */
package com.ralbetro.mca

import app.importer.DatabaseQueryBlock as OperationStartBlock
import app.agent.AgentTaskController
import app.agent.journalDaos
import android.os.SystemClock
import app.bridge2.SkillManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class PrecheckRunner(
    private val kind: Int,
    private val source: Any,
    private val extra: Any,
    private val revision: Long,
) : de.n_2<Any?, Any?, Any?> {
    /** The preflight job block WebSearchPreflightJob hands to AssistantConverter.startImageJob: kind 0 over the gateway and the config. */
    constructor(host: SkillManager, config: WebSearchConfig, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(0, host, config, 0L)

    /** Started as a suspend block (scope, continuation), as the job starts it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /**
     * Kind 0 yields Unit; every other kind yields the Boolean from the tombstone update.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> runWebPrecheck()
        else -> runTombstone()
    }

    private suspend fun runWebPrecheck() {
        val item = extra as WebSearchConfig
        val settings = item.settings
        val host = source as SkillManager
        val startedAt = SystemClock.elapsedRealtime()
        // The outcome is kept as a Result instead of being thrown, so both branches below still
        // build and report a record.
        val result = suspendRunCatching { host.runWebSearchConnectivityPreflight(item) }
        var durationMs = SystemClock.elapsedRealtime() - startedAt
        // The clamp keeps a negative elapsed difference from ever reaching the record's
        // durationMs.
        if (durationMs < 0L) {
            durationMs = 0L
        }
        val failure = result.exceptionOrNull()
        val outcome = if (failure == null) {
            val snapshot = result.getOrThrow()
            // Only the steps that contain the same literal used as the failing health label become
            // warnings.
            val diagnostics = snapshot.steps.filter { it.contains("需检查") }
            val label = item.label
            val providerId = settings.id
            // A blank resolved endpoint gives an empty list rather than a list holding one blank
            // entry.
            val endpoints = listOf(item.resolveEndpointUrl()).filter { !it.isBlank() }
            val passed = snapshot.passed
            // Scores depend only on passed: a passing preflight records health 86 and config 80,
            // and a failing one records 35 and 20. The full step list fills healthDetails,
            // configDetails and details alike.
            val records = host.handleRecords(
                WebSearchDiagnosticRecord(
                    name = label,
                    providerId = providerId,
                    title = "网络预检",
                    endpoints = endpoints,
                    durationMs = durationMs,
                    success = passed,
                    summary = snapshot.summary,
                    healthScore = if (passed) 86 else 35,
                    healthLabel = if (passed) "健康" else "需检查",
                    healthDetails = snapshot.steps,
                    configScore = if (passed) 80 else 20,
                    configLabel = if (passed) "配置可用" else "配置需检查",
                    configDetails = snapshot.steps,
                    warnings = diagnostics,
                    details = snapshot.steps,
                )
            )
            Triple(
                snapshot.summary,
                records,
                if (snapshot.passed) "联网网络预检通过" else "联网网络预检需检查",
            )
        } else {
            // A null exception message falls back to fixed text. That one message then fills
            // summary, warnings and every detail list, and both scores are 0.
            val message = "网络预检失败：" + (failure.message ?: "未知错误")
            val label = item.label
            val providerId = settings.id
            val endpoints = listOf(item.resolveEndpointUrl()).filter { !it.isBlank() }
            val records = host.handleRecords(
                WebSearchDiagnosticRecord(
                    name = label,
                    providerId = providerId,
                    title = "网络预检",
                    endpoints = endpoints,
                    durationMs = durationMs,
                    success = false,
                    summary = message,
                    healthScore = 0,
                    healthLabel = "失败",
                    healthDetails = listOf(message),
                    configScore = 0,
                    configLabel = "预检失败",
                    configDetails = listOf(message),
                    warnings = listOf(message),
                    details = listOf(message),
                )
            )
            Triple(message, records, "联网网络预检失败")
        }
        (host.delegate as ReducerStore).dispatch(
            OperationStartBlock(outcome.first, outcome.second, outcome.third, 7)
        )
    }

    private suspend fun runTombstone(): Boolean {
        val request = source as AgentTaskController
        val taskDao = request.journalDaos.task
        val taskId = extra as String
        val baseRevision = revision
        // The DAO receives the stored revision as baseRevision and one more as newRevision, so a
        // revision of 5 passes 6, along with the current wall-clock time.
        val affectedRows = taskDao.markTaskTombstoneIfCurrent(
            changedAt = System.currentTimeMillis(),
            newRevision = baseRevision + 1,
            baseRevision = baseRevision,
            taskId = taskId,
        )
        // True only when exactly one row was affected; zero or several rows give false.
        return affectedRows == 1
    }
}
