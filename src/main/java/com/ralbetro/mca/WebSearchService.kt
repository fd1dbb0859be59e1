/*
 * Runs a web search for a question plan, combining up to three directly listed URLs with provider
 * search results, then ranks, optionally fetches pages and caches the outcome. The search method
 * drives everything. It validates input, reads the short-lived cache, queries providers through
 * the shared launchers, retries with core terms when ranking leaves nothing usable, and builds the
 * result with its warnings. Cache reads and writes share one insertion-ordered map guarded by a
 * lock, so concurrent searches can use the same service instance.
 */
package com.ralbetro.mca

import app.inference.ContextSummaryHelper
import uh.p_2 as HttpClient
import uh.o_2 as HttpClientBuilder
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class WebSearchService {
    @JvmField
    val httpClient = HttpClient(
        HttpClientBuilder().apply {
            connectTimeout(8, TimeUnit.SECONDS)
            readTimeout(18, TimeUnit.SECONDS)
            writeTimeout(28, TimeUnit.SECONDS)
        },
    )
    /**
     * Two minutes, or 120,000 ms. A value of zero or less turns off cache key building.
     */
    val cacheTtlMillis = 2 * 60_000L
    /**
     * Used only for cache timestamps. Elapsed search time comes from timeSource instead.
     */
    val clock: () -> Long = { System.currentTimeMillis() }
    val timeSource: ContextSummaryHelper = ContextSummaryHelper.DEFAULT_INSTANCE
    val cacheLock = Any()
    /**
     * Must be accessed only inside synchronized(cacheLock). Insertion order lets eviction treat
     * the first key as the oldest entry.
     */
    val resultCache = LinkedHashMap<String, WebSearchCacheEntry>()
    @JvmField
    val primaryLauncher = SearchService(this)
    @JvmField
    val auxLauncher = SearchService(this)
    @JvmField
    val fallbackLauncher = SearchService(this)

    companion object {
        /**
         * The re-entry ChunkSearchContinuation (the first commit's saved frame of the search run) calls.
         * search keeps its own frame and never builds that one, so a resume through it means it was never
         * started.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun runSearch(owner: WebSearchService, plan: Any?, config: Any?, frame: Any?): Any? =
            throw IllegalStateException("runSearch was resumed without having been started")
    }

    /**
     * Throws IllegalArgumentException for a blank question, or when no providers are configured
     * and direct URLs cannot be used. Otherwise it returns a cache hit or a fresh result.
     */
    suspend fun search(plan: WebSearchPlan, config: WebSearchConfig): WebSearchResult {
        val originalQuery = normalizeQueryText(plan.resolveQuestion())
        if (originalQuery.isBlank()) throw IllegalArgumentException("搜索问题为空")

        val candidates = config.buildCandidates()
        val webSearchEligible = candidates.isNotEmpty() && CacheOps.shouldSearchWeb(plan, config)
        // With no candidates, direct URLs alone are accepted only when the config is enabled. The
        // message depends on whether URLs were given.
        if (candidates.isEmpty() && !(config.enabled && plan.directUrls.isNotEmpty())) {
            throw IllegalArgumentException(
                if (plan.directUrls.isNotEmpty()) "请先在系统设置 > 联网检索 启用联网后再读取网页链接" else "请先在系统设置 > 联网检索 配置搜索服务",
            )
        }

        val startedAt = timeSource.currentMillis()
        // Only the first three direct URLs are read. Documents whose content and snippet are both
        // blank are dropped.
        val directDocs = coroutineScope(AsyncBatchCoroutine(plan.directUrls.take(3), fallbackLauncher, config, null, 1) as suspend CoroutineScope.() -> List<WebSearchDocument>)
            .filterNot { it.content.isBlank() && it.snippet.isBlank() }
        val brief = if (webSearchEligible) {
            val answerBrief: List<String> = (plan.queries as List<String>).ifEmpty { listOf(originalQuery) }
            // Depth is 5 for research plans, four or more queries, or matching trigger reasons,
            // and 3 otherwise. For example, six plain queries give 5, so only the first five are
            // searched.
            val searchDepth = if (plan.reason == "research" || plan.queries.size >= 4 || (plan.triggerReasons as List<String>?)?.any { "研究" in it || "多源" in it } == true) 5 else 3
            answerBrief.take(searchDepth)
        } else emptyList()
        // Key parts: format version, providers, result limit, page-fetch flag and normalized queries.
        val cacheKey = if (cacheTtlMillis > 0L && webSearchEligible && plan.directUrls.isEmpty()) {
            val keyCandidates = config.buildCandidates()
            if (keyCandidates.isEmpty()) null else {
                val preferredQueries = (brief.ifEmpty { listOf(originalQuery) }).map { normalizeQueryText(it).lowercase(Locale.ROOT) }.filterNot { it.isBlank() }
                if (preferredQueries.isEmpty()) null else {
                    listOf(
                        "v4",
                        keyCandidates.joinToString("\u001d", transform = { it.cacheKeySegment() }),
                        config.getClampedMaxResults().toString(),
                        config.fetchPageContent.toString(),
                        preferredQueries.joinToString("\u001f"),
                    ).joinToString("\u001e")
                }
            }
        } else {
            null
        }
        if (cacheKey != null) {
            val nowMillis = clock()
            synchronized(cacheLock) {
                val cached = resultCache[cacheKey]
                if (cached != null) {
                    // The bound is inclusive. An entry stored at t still hits at exactly t +
                    // 120,000, and an older one is removed before a fresh search.
                    if (nowMillis - cached.storedAtMillis <= cacheTtlMillis) {
                        return WebSearchResult.copyAsCacheHit(cached.result)
                    }
                    resultCache.remove(cacheKey)
                }
            }
        }

        // Brief search mode is requested only when direct pages were already read.
        val useBriefSearch = webSearchEligible && directDocs.isNotEmpty()
        val primary = if (webSearchEligible) {
            searchWithFallback(primaryLauncher, brief, candidates, useBriefSearch, true, "主搜索源未获得可用来源")
        } else ProviderResults()
        // Direct documents come first, so on a URL hash collision the directly read copy is kept.
        val mergedPrimary = (directDocs + primary.documents).distinctBy { it.url.hashAsHex() }
        var ranked = SupportUtils.rankSources(ArrayList(mergedPrimary), originalQuery, plan.queries, plan.directUrls, config.getClampedMaxResults())
        var providerResults = primary
        var docs = ranked.documents
        // Retry with core search terms when relevance filtering left no usable or only a weak source.
        if (webSearchEligible && directDocs.isEmpty() && providerResults.documents.isNotEmpty() && (ranked.documents.isEmpty() || (ranked.warnings?.any { "唯一来源相关性较弱" in it } == true))) {
            // At most two core terms are used, skipping any query that already produced accepted
            // results.
            val repairQueries = extractCoreQueries(brief).filterNot { it in providerResults.acceptedQueries }.take(2)
            if (repairQueries.isNotEmpty()) {
                val repaired = searchWithFallback(primaryLauncher, repairQueries, candidates, true, false, "主搜索源相关性不足")
                val repairedDocs = (providerResults.documents + repaired.documents).distinctBy { it.url.hashAsHex() }
                providerResults = ProviderResults(
                    documents = repairedDocs,
                    warnings = (providerResults.warnings + ("相关性过滤后无可用来源，已自动尝试核心检索词：" + repairQueries.joinToString(" / ")) + repaired.warnings).distinct(),
                    acceptedQueries = (providerResults.acceptedQueries + repaired.acceptedQueries).distinct(),
                    providerLabels = (providerResults.providerLabels + repaired.providerLabels).distinct(),
                )
                // Ranking is redone over direct and repaired documents together, using the
                // original and repair queries.
                ranked = SupportUtils.rankSources(ArrayList((directDocs + repairedDocs).distinctBy { it.url.hashAsHex() }), originalQuery, plan.queries + repairQueries, plan.directUrls, config.getClampedMaxResults())
                docs = ranked.documents
            }
        }
        // When page fetching is enabled, the ranked documents are fetched through the primary
        // launcher. Otherwise they pass through unchanged.
        val documents = if (config.fetchPageContent) coroutineScope(AsyncBatchCoroutine(docs, primaryLauncher, config, null, 0) as suspend CoroutineScope.() -> List<WebSearchDocument>) else docs
        val cacheFlag = if (cacheKey == null) "未使用缓存" else "实时检索，已写入本机短缓存"
        val warnings = (
            providerResults.warnings +
                ranked.warnings +
                (
                    if (webSearchEligible) {
                        // One notice is added per matching candidate. The distinct call below
                        // collapses them into a single warning.
                        config.buildCandidates().filter { ChatProfileResolver.isHackerNewsSearch(it.provider, it.resolveEndpointUrl()) }.map {
                            "当前使用的是公开 JSON 协议自检源，只适合验证联网链路、上下文注入和来源卡片；它不是通用搜索服务，正式使用请配置 SearxNG、Brave、Tavily、Jina 或可信自建搜索源。"
                        }
                    } else emptyList()
                    )
            ).distinct()
        // With direct documents, the label always starts with the direct-read label. Without them,
        // an empty label list falls back to the config label when it is active.
        val result = WebSearchResult(
            originalQuery,
            if (directDocs.isNotEmpty()) (listOf("网页直读") + providerResults.providerLabels).distinct().ifEmpty { null }?.joinToString(" + ") ?: (if (config.isActive()) config.getLabel() else "网页直读") else providerResults.providerLabels.distinct().ifEmpty { null }?.joinToString(" + ") ?: (if (config.isActive()) config.getLabel() else "网页直读"),
            documents,
            (timeSource.currentMillis() - startedAt).coerceAtLeast(0L),
            providerResults.acceptedQueries.ifEmpty { brief },
            plan.directUrls,
            warnings,
            cacheFlag,
        )
        // Results without documents are returned without being stored, so an empty search is
        // retried next time.
        if (cacheKey == null || documents.isEmpty()) return result
        val nowMillis = clock()
        synchronized(cacheLock) {
            resultCache[cacheKey] = WebSearchCacheEntry(nowMillis, result)
            // Evict the oldest entries beyond 24.
            while (resultCache.size > 24) resultCache.keys.firstOrNull()?.let { resultCache.remove(it) } ?: break
        }
        return result
    }
}
