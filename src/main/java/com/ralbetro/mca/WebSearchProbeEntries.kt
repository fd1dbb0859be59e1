/*
 * The diagnostic records a web-search test run keeps (app.agent2's probeWebSearch hands them to
 * SkillManager.handleDiagnostic): scored like the network precheck (PrecheckRunner: a passing run
 * 86 "健康", a run without results 35 "需检查", a thrown failure 0 "失败").
 */
package com.ralbetro.mca

/** A finished search: its queries, sources and time; [found] is whether any document came back. */
fun webSearchSuccessEntry(
    result: WebSearchResult,
    config: WebSearchConfig,
    found: Boolean,
    message: String,
    warnings: List<String>,
    closedLoopChecks: List<String>,
): WebSearchDiagnosticRecord = WebSearchDiagnosticRecord(
    result.providerLabel,
    config.triggerMode.value,
    result.query,
    result.searchedQueries,
    result.directUrls,
    result.documents.size,
    result.elapsedMs,
    found,
    message,
    emptyList<Any>(),
    if (found) 86 else 35,
    if (found) "健康" else "需检查",
    listOf(message),
    0,
    "",
    emptyList<String>(),
    ArrayList<String>(),
    0,
    "",
    emptyList<String>(),
    emptyList<String>(),
    emptyList<String>(),
    emptyList<String>(),
    result.warnings.map { it.toString() } + warnings,
    result.cacheStatus,
    closedLoopChecks,
    0,
)

/** A search that failed after [elapsedMs] with [message]. */
fun webSearchFailureEntry(
    plan: WebSearchPlan,
    config: WebSearchConfig,
    elapsedMs: Long,
    message: String,
    closedLoopChecks: List<String>,
): WebSearchDiagnosticRecord = WebSearchDiagnosticRecord(
    config.provider.displayName,
    config.triggerMode.value,
    plan.resolveQuestion(),
    plan.queries,
    plan.directUrls,
    0,
    elapsedMs,
    false,
    message,
    emptyList<Any>(),
    0,
    "失败",
    listOf(message),
    0,
    "",
    emptyList<String>(),
    ArrayList<String>(),
    0,
    "",
    emptyList<String>(),
    emptyList<String>(),
    emptyList<String>(),
    plan.triggerReasons,
    listOf(message),
    "",
    closedLoopChecks,
    0,
)
