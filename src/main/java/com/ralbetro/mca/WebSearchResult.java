/*
 * Holds the outcome of one web search: the query, the provider label, the documents, the warning
 * strings, the searched queries, the direct URLs, the elapsed time and the cache status. It turns
 * that outcome into reports. assessQuality scores the readable documents, and buildSummary folds
 * that score together with timing, cache state and mapped warnings into a health report.
 * buildAnalysis computes its own coverage score and writes research notes, reasoning cautions and
 * an evidence plan. toResultItems maps every document to a ChatSourceReference for display. Fields
 * are final and no method here modifies them, so each report can be rebuilt at any time from the
 * same data.
 */
package com.ralbetro.mca;

import app.importer.SharedHelpers;
import app.inference.ChatSourceReference;
import app.localapi.Utils;
import app.metrics.UrlBuilder;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.task.EmptyListHolder;
import pd.MutableFileList;
import helpers.BooleanLabelAppender;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import net.ParsedUrl;
import numbers.MathUtils;
import pointer.icon.StringBuilderUtils;
import runtime.ParameterChecks;
import text.StringUtils;
import util.HashUtils;

/**
 * Behaves as a value: equals, hashCode and toString cover all eight fields in the same order.
 */
public final class WebSearchResult {
    /**
     * WebSearchDocument items, cast on every read; assessQuality and buildAnalysis ignore those
     * whose provider equals "安全拦截", while buildSummary's source count and toResultItems include
     * them.
     */
    public final List documents;
    /**
     * Plain strings. buildSummary maps them to health signals, and buildAnalysis turns their count
     * into a penalty and quotes up to three of them.
     */
    public final List warnings;
    /**
     * Only tested for emptiness, by buildSummary, to add a direct-read-only note when no search
     * queries were run.
     */
    public final List directUrls;
    /**
     * buildAnalysis gives a 6-point bonus and a multi-angle note when at least four queries were
     * run.
     */
    public final List searchedQueries;
    /**
     * Milliseconds; values of zero or less get neither the speed bonus nor the slowness penalty in
     * buildSummary.
     */
    public final long elapsedMs;
    /**
     * buildSummary only looks for the substrings "命中" and "未使用" in this text.
     */
    public final String cacheStatus;
    public final String query;
    public final String providerLabel;

    /**
     * Only query, providerLabel, documents and searchedQueries go through ParameterChecks.
     * directUrls, warnings and cacheStatus are stored as given, and buildSummary, buildAnalysis
     * and hashCode read them, so callers must pass non-null values.
     */
    public WebSearchResult(String query, String providerLabel, List documents, long elapsedMs, List searchedQueries, List directUrls, List warnings, String cacheStatus) {
        ParameterChecks.checkParameter("query", query);
        ParameterChecks.checkParameter("providerLabel", providerLabel);
        ParameterChecks.checkParameter("documents", documents);
        ParameterChecks.checkParameter("searchedQueries", searchedQueries);
        this.query = query;
        this.providerLabel = providerLabel;
        this.documents = documents;
        this.elapsedMs = elapsedMs;
        this.searchedQueries = searchedQueries;
        this.directUrls = directUrls;
        this.warnings = warnings;
        this.cacheStatus = cacheStatus;
    }

    /**
     * Returns a new result that reuses the same list objects as the source but has elapsedMs 0 and
     * a cache-hit status. In buildSummary that status adds 4 points through its "命中" substring,
     * and the zero time falls outside both timing bands.
     */
    public static WebSearchResult copyAsCacheHit(WebSearchResult result) {
        String query = result.query;
        String providerLabel = result.providerLabel;
        List documents = result.documents;
        List searchedQueries = result.searchedQueries;
        List directUrls = result.directUrls;
        List warnings = result.warnings;

        ParameterChecks.checkParameter("query", query);
        ParameterChecks.checkParameter("providerLabel", providerLabel);
        ParameterChecks.checkParameter("documents", documents);
        ParameterChecks.checkParameter("searchedQueries", searchedQueries);

        return new WebSearchResult(query, providerLabel, documents, 0L, searchedQueries, directUrls, warnings, "命中本机短缓存");
    }

    /**
     * Starts from a base score for having documents, adjusts it for cache, timing and the quality
     * grade, and subtracts each distinct warning signal's penalty. The result is clamped to 0..100
     * and paired with a status label and up to eight note strings.
     */
    public final WebSearchHealthReport buildSummary() {
        int score;

        // Run first because its score moves the health score later: +5 at 78 or above, -12 below
        // 48.
        WebSearchQualityReport quality = assessQuality();
        ArrayList warnings = new ArrayList();
        for (Object warning : this.warnings) {
            // Warnings that the mapper returns null for are dropped, so they neither cost points
            // nor appear in the notes.
            WebSearchHealthSignal sourceWarning = AssistantMapper.toSourceWarning((String) warning);
            if (sourceWarning != null) {
                warnings.add(sourceWarning);
            }
        }

        // Collects the report's note lines in order: sources, queries, cache, timing, then warning
        // labels.
        ArrayList uniqueWarnings = new ArrayList();
        List uniqueDocs = this.documents;
        // Counts every document, blocked records included: an empty list starts at 42, anything
        // else at 88.
        if (uniqueDocs.isEmpty()) {
            score = 42;
            uniqueWarnings.add("没有可用来源");
        } else {
            score = 88;
            uniqueWarnings.add("获得 " + uniqueDocs.size() + " 个可用来源");
        }
        List queries = this.searchedQueries;
        if (queries.isEmpty()) {
            if (!this.directUrls.isEmpty()) {
                uniqueWarnings.add("仅执行网页直读");
            }
        } else {
            uniqueWarnings.add("执行 " + queries.size() + " 组检索词");
        }
        String str = this.cacheStatus;
        // The substring test is not anchored, so any status containing "命中" earns the +4, not only
        // the exact text set by copyAsCacheHit.
        if (StringUtils.containsText(str, "命中", false)) {
            score += 4;
            uniqueWarnings.add("命中本机短缓存");
        } else if (StringUtils.containsText(str, "未使用", false)) {
            uniqueWarnings.add("本轮未使用缓存");
        }
        long elapsed = this.elapsedMs;
        // 1 to 2500 ms earns +3; 15000 ms or more loses 10 and adds a slowness note; times in
        // between change nothing.
        if (elapsed > 0) {
            if (elapsed <= 2500) {
                score += 3;
            } else if (elapsed >= 15000) {
                score -= 10;
                uniqueWarnings.add("检索耗时较长");
            }
        }
        int qualityScore = quality.score;
        if (qualityScore >= 78) {
            score += 5;
        } else if (qualityScore < 48) {
            score -= 12;
        }
        if (warnings.isEmpty()) {
            uniqueWarnings.add("未发现 Provider 或相关性警告");
        } else {
            // Each distinct warning label is penalized only once
            HashSet seenKeys = new HashSet();
            ArrayList uniqueWarningsList = new ArrayList();
            for (Object obj : warnings) {
                if (seenKeys.add(((WebSearchHealthSignal) obj).label)) {
                    uniqueWarningsList.add(obj);
                }
            }

            Iterator it = uniqueWarningsList.iterator();
            while (it.hasNext()) {
                WebSearchHealthSignal warning = (WebSearchHealthSignal) it.next();
                // Penalties come from the mapped signals themselves, so how much a warning costs
                // is decided by AssistantMapper, not here.
                score -= warning.penalty;
                uniqueWarnings.add(warning.label);
            }
        }
        // Example: 3 documents, cache hit, 1800 ms, quality 80, no warnings gives 88+4+3+5 = 100,
        // which stays 100 after clamping.
        int clamped = MathUtils.clamp(score, 0, 100);
        // Thresholds: 82 and up is "健康", 58 to 81 is "降级", 28 to 57 is "需检查", below 28 is "失败".
        // The notes go through distinct and are then truncated to 8.
        return new WebSearchHealthReport(clamped >= 82 ? "健康" : clamped >= 58 ? "降级" : clamped >= 28 ? "需检查" : "失败", CollectionUtils.truncate(CollectionUtils.distinct(uniqueWarnings), 8), clamped);
    }

    /**
     * Counts blocked records, then scores only the remaining documents on six capped signals:
     * source count, distinct hosts, total text length, documents with a substantial body,
     * documents on known domains, and recent documents. A flat penalty applies if any blocked
     * record exists. The clamped score maps to a grade, and the notes describe each nonzero
     * signal.
     */
    public final WebSearchQualityReport assessQuality() {
        int snippetCount;
        int totalChars;
        int richCount;
        int trustedCount;

        List list = this.documents;
        ParameterChecks.checkParameter("<this>", list);
        // No documents at all yields grade "无资料" with score 0 before any counting.
        if (list.isEmpty()) {
            return new WebSearchQualityReport("无资料", SharedHelpers.singletonListOf("没有可用来源"), 0);
        }
        if (list.isEmpty()) {
            snippetCount = 0;
        } else {
            snippetCount = 0;
            // snippetCount is the number of blocked records (provider "安全拦截"); it only feeds the
            // penalty and the last note.
            for (Object obj : list) {
                if (ParameterChecks.areEqual(((WebSearchDocument) obj).provider, "安全拦截")) {
                    snippetCount++;
                    if (snippetCount < 0) {
                        SharedHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }

        ArrayList usableDocsFiltered = new ArrayList();
        for (Object obj : list) {
            if (!ParameterChecks.areEqual(((WebSearchDocument) obj).provider, "安全拦截")) {
                usableDocsFiltered.add(obj);
            }
        }

        // When every document is a blocked record, the result is fixed at grade "低" with score 8.
        if (usableDocsFiltered.isEmpty()) {
            return new WebSearchQualityReport("低", SharedHelpers.listOfElements(new String[]{"只有安全拦截记录", "没有可读取网页正文"}), 8);
        }
        int size = usableDocsFiltered.size();
        ArrayList hostNames = new ArrayList();
        Iterator it = usableDocsFiltered.iterator();
        while (it.hasNext()) {
            String url = ((WebSearchDocument) it.next()).url;
            ParameterChecks.checkParameter("<this>", url);
            ParsedUrl parsedUrl = null;
            // A URL that UrlBuilder rejects with IllegalArgumentException leaves parsedUrl null,
            // so that document adds no site.
            try {
                UrlBuilder urlBuilder = new UrlBuilder();
                urlBuilder.parse(null, url);
                parsedUrl = urlBuilder.build();
            } catch (IllegalArgumentException e) {
                // Not a parsable URL: no host for this document
            }
            String host;
            String ensureSuffix;
            if (parsedUrl != null && (host = parsedUrl.host) != null) {
                ensureSuffix = StringUtils.concat("www.", host);
            } else {
                ensureSuffix = null;
            }
            // Only documents with a parsable URL and a non-null host add an entry; distinct is
            // applied to these strings below.
            if (ensureSuffix != null) {
                hostNames.add(ensureSuffix);
            }
        }
        int siteCount = CollectionUtils.distinct(hostNames).size();
        int totalLength = 0;
        Iterator it2 = usableDocsFiltered.iterator();
        while (it2.hasNext()) {
            WebSearchDocument webSearchDocument = (WebSearchDocument) it2.next();
            // Sums snippet and content lengths over the usable documents; this total drives
            // lengthScore and the character note.
            totalLength += webSearchDocument.snippet.length() + webSearchDocument.content.length();
        }
        if (usableDocsFiltered.isEmpty()) {
            totalChars = 0;
        } else {
            totalChars = 0;
            for (Object obj : usableDocsFiltered) {
                // totalChars counts documents, not characters: those with at least 500 content
                // characters or at least 180 snippet characters.
                if (((WebSearchDocument) obj).content.length() >= 500 || ((WebSearchDocument) obj).snippet.length() >= 180) {
                    totalChars++;
                    if (totalChars < 0) {
                        SharedHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        if (usableDocsFiltered.isEmpty()) {
            richCount = 0;
        } else {
            richCount = 0;
            for (Object obj : usableDocsFiltered) {
                // richCount is the number of usable documents whose extracted host passes
                // SupportUtils.isKnownDomain.
                if (SupportUtils.isKnownDomain(SupportUtils.extractHostName(((WebSearchDocument) obj).url))) {
                    richCount++;
                    if (richCount < 0) {
                        SharedHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        // Field 1 is Calendar.YEAR. A document counts as recent when its year key is the current
        // year or the one before; a null key never counts.
        int year = Calendar.getInstance().get(1);
        if (usableDocsFiltered.isEmpty()) {
            trustedCount = 0;
        } else {
            trustedCount = 0;
            for (Object obj : usableDocsFiltered) {
                Number extractYearKey = SupportUtils.extractYearKey((WebSearchDocument) obj);
                if (extractYearKey != null && extractYearKey.intValue() >= year - 1) {
                    trustedCount++;
                    if (trustedCount < 0) {
                        SharedHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        // Each signal contributes to the score only up to its own cap
        int sourceScore = (size * 12);
        // 12 points per usable document, capped at 30, so three documents already reach the cap
        // (36 becomes 30).
        if (sourceScore > 30) {
            sourceScore = 30;
        }
        // A flat 20, plus 10 per distinct site capped at 24; subtracting the excess keeps the cap,
        // so 3 sites add 24, not 30.
        int siteScore = sourceScore + 20 + (siteCount * 10);
        if (siteCount * 10 > 24) {
            siteScore -= (siteCount * 10) - 24;
        }
        // One point per 260 characters (integer division), capped at 28; for example, 3000
        // characters add 11.
        int lengthScore = siteScore + (totalLength / 260);
        if (totalLength / 260 > 28) {
            lengthScore -= (totalLength / 260) - 28;
        }
        // Substantial-body documents add 6 each, known-domain ones 6 each, and recent ones 4 each,
        // capped at 18, 18 and 12.
        int bodyScore = lengthScore + (totalChars * 6);
        if (totalChars * 6 > 18) {
            bodyScore -= (totalChars * 6) - 18;
        }
        int trustScore = bodyScore + (richCount * 6);
        if (richCount * 6 > 18) {
            trustScore -= (richCount * 6) - 18;
        }
        int recentScore = trustScore + (trustedCount * 4);
        if (trustedCount * 4 > 12) {
            recentScore -= (trustedCount * 4) - 12;
        }
        // The blocked-record penalty is a flat 12, whether there is one blocked record or many.
        if (snippetCount > 0) {
            recentScore -= 12;
        }
        // The uncapped maximum is 30+20+24+28+18+18+12 = 150, hence the clamp. Example: 2
        // documents, 2 sites, 3000 characters, 1 body-rich, 0 known, 1 recent gives
        // 24+20+20+11+6+0+4 = 85, grade "高".
        int clamped = MathUtils.clamp(recentScore, 0, 100);
        MutableFileList addedWarnings = SharedHelpers.newBuilderList();
        addedWarnings.add(size + " 个可用来源");
        addedWarnings.add(siteCount + " 个独立站点");
        // Only the displayed character total is capped at 99999; the score above uses the full
        // value.
        StringBuilderUtils.appendCounted("约 ", totalLength > 99999 ? 99999 : totalLength, " 字符资料", addedWarnings);
        if (totalChars > 0) {
            addedWarnings.add(totalChars + " 个正文较完整来源");
        }
        if (richCount > 0) {
            addedWarnings.add(richCount + " 个可信一手/开发者来源");
        }
        if (trustedCount > 0) {
            addedWarnings.add(trustedCount + " 个近年来源");
        }
        if (snippetCount > 0) {
            addedWarnings.add(snippetCount + " 个安全拦截结果");
        }
        MutableFileList freezeBuilder = SharedHelpers.freezeBuilder(addedWarnings);

        // 78 and up is "高", 48 to 77 is "中", below 48 is "低"; buildSummary reuses the same 78 and
        // 48 boundaries.
        return new WebSearchQualityReport(clamped >= 78 ? "高" : clamped >= 48 ? "中" : "低", freezeBuilder, clamped);
    }

    /**
     * Scores coverage of the non-blocked documents from their count, distinct hosts,
     * authoritative-looking sources and body-rich documents. Query breadth adds points; warnings
     * and a wide spread of years take points away. It then assembles three capped note lists:
     * research notes about the material, reasoning cautions, and an evidence plan whose last steps
     * depend on those cautions and the coverage level.
     */
    public final WebSearchResearchReport buildAnalysis() {
        int bodyScore;
        String coverageLevel;

        ArrayList usableDocsNoBlock = new ArrayList();
        List docs = this.documents;
        for (Object obj : docs) {
            if (!ParameterChecks.areEqual(((WebSearchDocument) obj).provider, "安全拦截")) {
                usableDocsNoBlock.add(obj);
            }
        }

        List warnings = this.warnings;
        // Without usable documents the score is 0 and the level "无资料"; the first four warnings
        // become the reasoning notes, and the plan holds a single caution.
        if (usableDocsNoBlock.isEmpty()) {
            List take = CollectionUtils.take(warnings, 4);
            List listOfElements = SharedHelpers.singletonListOf("没有获得可用网页资料时，不要给出确定性联网结论。");
            EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
            return new WebSearchResearchReport(0, "无资料", emptyList, take, listOfElements);
        }

        ArrayList domainList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(usableDocsNoBlock, 10));
        for (Object doc : usableDocsNoBlock) {
            domainList.add(SupportUtils.extractHostName(((WebSearchDocument) doc).url));
        }

        ArrayList uniqueDomains = new ArrayList();
        for (Object domain : domainList) {
            // Blank host names are left out, so they are not counted as a site.
            if (!StringUtils.isBlank((String) domain)) {
                uniqueDomains.add(domain);
            }
        }

        int uniqueDomainCount = CollectionUtils.distinct(uniqueDomains).size();
        int richBodyCount = 0;
        Iterator iterator = usableDocsNoBlock.iterator();
        while (iterator.hasNext()) {
            WebSearchDocument doc = (WebSearchDocument) iterator.next();
            String host = doc.url;
            // A document counts as authoritative when its host is known to SupportUtils or its URL
            // contains "/docs" or "/developer".
            if (SupportUtils.isKnownDomain(SupportUtils.extractHostName(host)) || StringUtils.containsText(host, "/docs", true) || StringUtils.containsText(host, "/developer", true)) {
                richBodyCount = richBodyCount + 1;
                if (richBodyCount < 0) {
                    SharedHelpers.throwCountOverflow();
                    throw null;
                }
            }
        }

        bodyScore = 0;
        Iterator bodyIterator = usableDocsNoBlock.iterator();
        while (bodyIterator.hasNext()) {
            WebSearchDocument doc = (WebSearchDocument) bodyIterator.next();
            // Same body thresholds as in assessQuality: 500 content characters or 180 snippet
            // characters.
            if (doc.content.length() >= 500 || doc.snippet.length() >= 180) {
                bodyScore = bodyScore + 1;
                if (bodyScore < 0) {
                    SharedHelpers.throwCountOverflow();
                    throw null;
                }
            }
        }

        ArrayList yearList = new ArrayList();
        Iterator iterator2 = usableDocsNoBlock.iterator();
        while (iterator2.hasNext()) {
            // Documents without a year key are skipped; the years are made distinct and sorted, so
            // first and last give the range used by the span test and the notes.
            Integer year = SupportUtils.extractYearKey((WebSearchDocument) iterator2.next());
            if (year != null) {
                yearList.add(year);
            }
        }
        List uniqueYears = CollectionUtils.distinct(yearList);
        List sortedYears = CollectionUtils.sorted(uniqueYears);

        ArrayList providerNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(usableDocsNoBlock, 10));
        for (Object doc : usableDocsNoBlock) {
            providerNames.add(((WebSearchDocument) doc).provider);
        }
        ArrayList nonBlankProviders = new ArrayList();
        for (Object provider : providerNames) {
            if (!StringUtils.isBlank((String) provider)) {
                nonBlankProviders.add(provider);
            }
        }
        Collection providers = CollectionUtils.distinct(nonBlankProviders);

        // The base 34, plus 10 per usable document capped at 28, plus 9 per distinct domain capped
        // at 24.
        int len = usableDocsNoBlock.size() * 10;
        if (len > 28) {
            len = 28;
        }
        int baseScore = 34 + len + (uniqueDomainCount * 9);
        if (uniqueDomainCount * 9 > 24) {
            baseScore -= (uniqueDomainCount * 9) - 24;
        }
        // Authoritative documents add 8 each, capped at 24; body-rich documents add 5 each, capped
        // at 15.
        baseScore += richBodyCount * 8;
        if (richBodyCount * 8 > 24) {
            baseScore -= (richBodyCount * 8) - 24;
        }
        int totalScore = baseScore;
        int withBodyScore = totalScore + (bodyScore * 5);
        if (bodyScore * 5 > 15) {
            totalScore = withBodyScore - ((bodyScore * 5) - 15);
        } else {
            totalScore = withBodyScore;
        }
        List searchedQueries = this.searchedQueries;
        if (searchedQueries.size() >= 4) {
            totalScore += 6;
        }
        // Each warning costs 6 points, capped at 24, so four or more warnings cost the same.
        if (!warnings.isEmpty()) {
            int clampedWarnings = warnings.size() * 6;
            if (clampedWarnings > 24) {
                clampedWarnings = 24;
            }
            totalScore -= clampedWarnings;
        }
        // A wide spread of source years lowers confidence
        if (sortedYears.size() >= 2 && ((Number) CollectionUtils.last(sortedYears)).intValue() - ((Number) CollectionUtils.first(sortedYears)).intValue() >= 3) {
            totalScore -= 8;
        }
        // Example: 3 documents, 2 domains, 1 authoritative, 2 body-rich, 4 queries, 1 warning,
        // years 4 apart gives 34+28+18+8+10+6-6-8 = 90, level "高".
        int score = MathUtils.clamp(totalScore, 0, 100);
        // Five bands: 82 and up "高", 64 "中高", 46 "中", 28 "较低", and below 28 "低".
        if (score >= 82) {
            coverageLevel = "高";
        } else if (score >= 64) {
            coverageLevel = "中高";
        } else if (score >= 46) {
            coverageLevel = "中";
        } else if (score >= 28) {
            coverageLevel = "较低";
        } else {
            coverageLevel = "低";
        }
        String finalCoverageLevel = coverageLevel;

        MutableFileList listBuilder = SharedHelpers.newBuilderList();
        if (searchedQueries.size() >= 4) {
            // Research notes are added in this order: query count when at least 4, up to five
            // domain summaries, distinct-site count, providers joined with " / ", year range.
            StringBuilderUtils.appendCounted("多角度检索 ", searchedQueries.size(), " 组", listBuilder);
        }
        List sourceHostNames = SupportUtils.summarizeSourceDomains(usableDocsNoBlock);
        List topSourceDomains = CollectionUtils.take(sourceHostNames, 5);
        listBuilder.addAll(topSourceDomains);
        if (uniqueDomainCount > 0) {
            StringBuilderUtils.appendCounted("独立站点 ", uniqueDomainCount, " 个", listBuilder);
        }
        if (!providers.isEmpty()) {
            Utils.addConcatenated("搜索服务 ", CollectionUtils.joinToString(providers, " / ", null, null, null, 62), listBuilder);
        }
        if (!sortedYears.isEmpty()) {
            Object firstYear = CollectionUtils.first(sortedYears);
            Object lastYear = CollectionUtils.last(sortedYears);
            String yearRange = "资料年份 " + firstYear + "-" + lastYear;
            listBuilder.add(yearRange);
        }
        // Duplicates are removed before the first eight are kept, so repeated lines do not crowd
        // out later notes.
        List finalPlainResearchNotes = CollectionUtils.take(CollectionUtils.distinct((List) SharedHelpers.freezeBuilder(listBuilder)), 8);
        MutableFileList listBuilder2 = SharedHelpers.newBuilderList();
        // These cautions mirror the scoring inputs: fewer than 2 documents, fewer than 2 domains,
        // no authoritative source.
        if (usableDocsNoBlock.size() < 2) {
            listBuilder2.add("来源数量不足，结论需要保守表述");
        }
        if (uniqueDomainCount < 2) {
            listBuilder2.add("独立站点不足，可能存在单站点偏差");
        }
        if (richBodyCount == 0) {
            listBuilder2.add("未命中官方、开发者文档或可信模型社区来源");
        }
        // Same test as the 8-point penalty above, so this note appears exactly when that penalty
        // was applied.
        if (sortedYears.size() >= 2 && ((Number) CollectionUtils.last(sortedYears)).intValue() - ((Number) CollectionUtils.first(sortedYears)).intValue() >= 3) {
            Object firstYear = CollectionUtils.first(sortedYears);
            Object lastYear = CollectionUtils.last(sortedYears);
            listBuilder2.add("来源年份跨度较大：" + firstYear + "-" + lastYear + "，新旧资料可能不一致");
        }
        if (!warnings.isEmpty()) {
            // Only the first three warnings are quoted, each prefixed with "检索警告：".
            Iterable limitedWarnings = CollectionUtils.take(warnings, 3);
            ArrayList labeledWarnings = new ArrayList(CollectionUtils2.collectionSizeOrDefault(limitedWarnings, 10));
            Iterator warningIterator = limitedWarnings.iterator();
            while (warningIterator.hasNext()) {
                labeledWarnings.add("检索警告：" + ((String) warningIterator.next()));
            }
            listBuilder2.addAll(labeledWarnings);
        }
        // The usable documents are joined with spaces through LambdaDispatcher2(23) and lowercased
        // with Locale.ROOT, so the keyword checks below ignore case.
        String combinedText = CollectionUtils.joinToString(usableDocsNoBlock, " ", null, null, new LambdaDispatcher2(23), 30);
        Locale rootLocale = Locale.ROOT;
        String lowerCombinedText = BooleanLabelAppender.toLower(rootLocale, "ROOT", combinedText, rootLocale, "toLowerCase(...)");
        List supportKeywords = SharedHelpers.listOfElements(new String[]{"support", "supports", "available", "works", "recommended", "优势", "支持", "可用", "推荐", "提升"});
        List limitationKeywords = SharedHelpers.listOfElements(new String[]{"limitation", "limitations", "issue", "issues", "not support", "slow", "risk", "限制", "问题", "缺点", "风险", "较慢"});

        // Sources that mention both strengths and limitations need the scope spelled out
        boolean foundSupport = false;
        // The search stops at the first support keyword found; limitation keywords are checked
        // only after such a hit, and the note is added at most once.
        if (!supportKeywords.isEmpty()) {
            Iterator supportIterator = supportKeywords.iterator();
            while (supportIterator.hasNext()) {
                String keyword = (String) supportIterator.next();
                Locale rootLocale2 = Locale.ROOT;
                String lowerKeyword = BooleanLabelAppender.toLower(rootLocale2, "ROOT", keyword, rootLocale2, "toLowerCase(...)");
                if (StringUtils.containsText(lowerCombinedText, lowerKeyword, false)) {
                    foundSupport = true;
                    break;
                }
            }
        }

        if (foundSupport && !limitationKeywords.isEmpty()) {
            Iterator limitationIterator = limitationKeywords.iterator();
            while (limitationIterator.hasNext()) {
                String keyword = (String) limitationIterator.next();
                Locale rootLocale2 = Locale.ROOT;
                String lowerKeyword = BooleanLabelAppender.toLower(rootLocale2, "ROOT", keyword, rootLocale2, "toLowerCase(...)");
                if (StringUtils.containsText(lowerCombinedText, lowerKeyword, false)) {
                    listBuilder2.add("来源中同时出现能力优势和限制问题，需要分开说明适用边界");
                    break;
                }
            }
        }

        // Same distinct-then-take-8 step as the research notes.
        List finalPlainReasoningNotes = CollectionUtils.take(CollectionUtils.distinct((List) SharedHelpers.freezeBuilder(listBuilder2)), 8);
        MutableFileList listBuilder3 = SharedHelpers.newBuilderList();
        listBuilder3.add("优先综合官方、开发者文档、模型社区和代码仓库来源");
        listBuilder3.add("把结论按来源支持强弱分层，不要把单一来源说法写成全局事实");
        // The conflict and time-range step is added whenever any reasoning caution exists.
        if (!finalPlainReasoningNotes.isEmpty()) {
            listBuilder3.add("遇到冲突或旧资料时，明确说明不确定性和资料时间范围");
        }
        // Only the two lowest coverage levels add the advice to propose next verification steps
        // instead of a conclusion.
        if (finalCoverageLevel.equals("低") || finalCoverageLevel.equals("较低")) {
            listBuilder3.add("资料不足时给出下一步验证建议，而不是强行下结论");
        }

        List finalEvidencePlan = SharedHelpers.freezeBuilder(listBuilder3);

        return new WebSearchResearchReport(score, finalCoverageLevel, finalPlainResearchNotes, finalPlainReasoningNotes, CollectionUtils.distinct(finalEvidencePlan));
    }

    /**
     * Maps every document, blocked records included, to a ChatSourceReference. Each reference
     * carries a display title, a cleaned snippet, a domain and a trust tier; the result keeps the
     * document order.
     */
    public final ArrayList toResultItems() {
        Iterable<WebSearchDocument> iterable = this.documents;
        ArrayList results = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (WebSearchDocument doc : iterable) {
            String host = doc.url;
            // The trust tier label and its reason come from SupportUtils, based on both the URL
            // and the provider.
            WebSearchSourceTrust trust = SupportUtils.classifySourceHost(doc.url, doc.provider);
            // The document's title and snippet are plain text already (its reader stripped the tags
            // and decoded the entities), so a decoded "<" is not taken for a tag here.
            String plainTitle = HtmlTextUtils.collapseWhitespace(doc.title);
            // When the title has no text, the raw URL is used as the title.
            if (StringUtils.isBlank(plainTitle)) {
                plainTitle = host;
            }
            String title = plainTitle;
            String url = doc.url;
            String snippet = doc.snippet;
            // A blank snippet is replaced by the first 240 characters of the content; either way
            // the text is then whitespace-collapsed and truncated to 420.
            if (StringUtils.isBlank(snippet)) {
                snippet = StringUtils.takeChars(240, doc.content);
            }
            String snippet2 = HtmlTextUtils.truncate(420, HtmlTextUtils.collapseWhitespace(snippet));
            String label = doc.provider;
            String hostName = SupportUtils.extractHostName(host);
            // When no host can be extracted, the display domain is derived from the raw URL
            // through StringUtils.concat and ensureSuffix instead.
            if (StringUtils.isBlank(hostName)) {
                hostName = StringUtils.ensureSuffix(StringUtils.concat("http://", StringUtils.concat("https://", host)), "/");
            }
            String displayDomain = hostName;
            String tier = trust.label;
            String reason = trust.reason;
            ChatSourceReference item = new ChatSourceReference(title, url, snippet2, label, displayDomain, tier, reason);
            results.add(item);
        }
        return results;
    }

    /**
     * Compares all eight fields, using ParameterChecks.areEqual for references and == for
     * elapsedMs; the lists are compared as objects, with no element-by-element loop here.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSearchResult)) {
            return false;
        }
        WebSearchResult result = (WebSearchResult) other;
        if (!ParameterChecks.areEqual(query, result.query)) {
            return false;
        }
        if (!ParameterChecks.areEqual(providerLabel, result.providerLabel)) {
            return false;
        }
        if (!ParameterChecks.areEqual(documents, result.documents)) {
            return false;
        }
        if (elapsedMs != result.elapsedMs) {
            return false;
        }
        if (!ParameterChecks.areEqual(searchedQueries, result.searchedQueries)) {
            return false;
        }
        if (!ParameterChecks.areEqual(directUrls, result.directUrls)) {
            return false;
        }
        if (!ParameterChecks.areEqual(warnings, result.warnings)) {
            return false;
        }
        if (!ParameterChecks.areEqual(cacheStatus, result.cacheStatus)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals, mixing the long elapsedMs
     * through HashUtils.hashCombineLong; query and cacheStatus are dereferenced directly.
     */
    public final int hashCode() {
        int hash = HashUtils.hashCombine(query.hashCode() * 31, 31, this.providerLabel);
        int result = BooleanLabelAppender.combineHash(hash, 31, documents);
        long elapsed = elapsedMs;
        int hashed = HashUtils.hashCombineLong(elapsed, result, 31);
        hashed = BooleanLabelAppender.combineHash(hashed, 31, searchedQueries);
        result = BooleanLabelAppender.combineHash(hashed, 31, directUrls);
        result = BooleanLabelAppender.combineHash(result, 31, warnings);
        return cacheStatus.hashCode() + result;
    }

    /**
     * Lists every field in declaration-like order, appending the lists through their own toString.
     */
    public final String toString() {
        StringBuilder sb = HashUtils.concatToBuilder("WebSearchResult(query=", query, ", providerLabel=", providerLabel, ", documents=");
        sb.append(documents);
        sb.append(", elapsedMs=");
        sb.append(elapsedMs);
        sb.append(", searchedQueries=");
        sb.append(searchedQueries);
        sb.append(", directUrls=");
        sb.append(directUrls);
        sb.append(", warnings=");
        sb.append(warnings);
        sb.append(", cacheStatus=");
        sb.append(cacheStatus);
        sb.append(")");
        return sb.toString();
    }
}
