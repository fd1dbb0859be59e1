/*
 * Records one web search run for diagnostics as an immutable value. It holds the query and the
 * queries searched, source counts and timing, success and message, and scored health, quality and
 * research-confidence assessments with their labels and reasons. The full constructor assigns
 * every field and mirrors four of them into alias fields. The shorter constructor generates the id
 * and creation time, swaps in empty values for arguments its bit mask selects, and delegates to
 * the full one. equals, hashCode and toString cover the 28 primary fields in field order and leave
 * the aliases out.
 */
package com.ralbetro.mca;

import appenders.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;
import app.chat3.ComposeUtilsKt;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.List;
import app.localapi.Utils;
import app.tasks.Formatter;

public final class WebSearchDiagnosticRecord {
    /**
     * Compared first in equals and hashed first; the short constructor generates it rather than
     * taking it from the caller.
     */
    public final String id;
    /**
     * Creation time in milliseconds when built by the short constructor, which reads
     * System.currentTimeMillis().
     */
    public final long createdAt;
    public final String providerLabel;
    public final String triggerModeLabel;
    public final String query;
    public final List searchedQueries;
    public final List directUrls;
    public final int sourceCount;
    public final long elapsedMs;
    public final boolean success;
    public final String message;
    public final List topSources;
    /**
     * Health, quality and research confidence each come as a score, a label and lists of reasons
     * or evidence. Only the quality and research parts can be defaulted by the short constructor's
     * mask; the health part is always taken as given.
     */
    public final int healthScore;
    public final String healthLabel;
    public final List healthReasons;
    public final int qualityScore;
    public final String qualityLabel;
    public final List qualityReasons;
    public final List sourceTrustSummary;
    public final int researchConfidenceScore;
    public final String researchConfidenceLabel;
    public final List researchEvidenceGroups;
    public final List researchConflictWarnings;
    public final List researchSynthesisGuidance;
    public final List triggerReasons;
    public final List warnings;
    public final String cacheStatus;
    public final List closedLoopChecks;
    /** createdAt, sourceCount, elapsedMs and success under the names ChatFunctionAdapter reads them by. */
    public final long timestampMillis;
    public final int resultCount;
    public final long durationMillis;
    public final boolean succeeded;

    /**
     * Every argument is assigned straight to its field, so list arguments are held by reference
     * and later changes to those lists show through the record.
     */
    public WebSearchDiagnosticRecord(String id, long createdAt, String providerLabel, String triggerModeLabel, String query, List searchedQueries, List directUrls, int sourceCount, long elapsedMs, boolean success, String message, List topSources, int healthScore, String healthLabel, List healthReasons, int qualityScore, String qualityLabel, List qualityReasons, List sourceTrustSummary, int researchConfidenceScore, String researchConfidenceLabel, List researchEvidenceGroups, List researchConflictWarnings, List researchSynthesisGuidance, List triggerReasons, List warnings, String cacheStatus, List closedLoopChecks) {
        this.id = id;
        this.createdAt = createdAt;
        this.providerLabel = providerLabel;
        this.triggerModeLabel = triggerModeLabel;
        this.query = query;
        this.searchedQueries = searchedQueries;
        this.directUrls = directUrls;
        this.sourceCount = sourceCount;
        this.elapsedMs = elapsedMs;
        this.success = success;
        // The aliases take the same arguments as createdAt, sourceCount, elapsedMs and success,
        // and all eight fields are final, so each alias always equals its source field. That is
        // why equals, hashCode and toString can skip them.
        this.timestampMillis = createdAt;
        this.resultCount = sourceCount;
        this.durationMillis = elapsedMs;
        this.succeeded = success;
        this.message = message;
        this.topSources = topSources;
        this.healthScore = healthScore;
        this.healthLabel = healthLabel;
        this.healthReasons = healthReasons;
        this.qualityScore = qualityScore;
        this.qualityLabel = qualityLabel;
        this.qualityReasons = qualityReasons;
        this.sourceTrustSummary = sourceTrustSummary;
        this.researchConfidenceScore = researchConfidenceScore;
        this.researchConfidenceLabel = researchConfidenceLabel;
        this.researchEvidenceGroups = researchEvidenceGroups;
        this.researchConflictWarnings = researchConflictWarnings;
        this.researchSynthesisGuidance = researchSynthesisGuidance;
        this.triggerReasons = triggerReasons;
        this.warnings = warnings;
        this.cacheStatus = cacheStatus;
        this.closedLoopChecks = closedLoopChecks;
    }

    // Bits of defaults replace the matching optional arguments with empty values.
    public WebSearchDiagnosticRecord(String providerLabel, String triggerModeLabel, String query, List searchedQueries, List directUrls, int sourceCount, long elapsedMs, boolean success, String message, List topSources, int healthScore, String healthLabel, List healthReasons, int qualityScore, String qualityLabel, List qualityReasons, ArrayList sourceTrustSummary, int researchConfidenceScore, String researchConfidenceLabel, List researchEvidenceGroups, List researchConflictWarnings, List researchSynthesisGuidance, List triggerReasons, List warnings, String cacheStatus, List closedLoopChecks, int defaults) {
        // Each mask bit is 2 to the power of the matching argument's 0-based position in the full
        // constructor, counting id and createdAt: directUrls at 6 is 64, sourceCount at 7 is 128,
        // cacheStatus at 26 is 67108864. Lists fall back to od.w_2.a, Strings to "" and ints to 0,
        // and query, elapsedMs, the health fields and closedLoopChecks have no bit. Example:
        // defaults 192 replaces only directUrls and sourceCount. Since id and createdAt are
        // generated, two records built from the same arguments are equal only if those generated
        // values match.
        this(ComposeUtilsKt.generateUuidTag("toString(...)"), System.currentTimeMillis(), providerLabel, triggerModeLabel, query, searchedQueries, (defaults & 64) != 0 ? od.w_2.a : directUrls, (defaults & 128) != 0 ? 0 : sourceCount, elapsedMs, success, message, (defaults & 2048) != 0 ? od.w_2.a : topSources, healthScore, healthLabel, healthReasons, (32768 & defaults) != 0 ? 0 : qualityScore, (65536 & defaults) != 0 ? "" : qualityLabel, (131072 & defaults) != 0 ? od.w_2.a : qualityReasons, (262144 & defaults) != 0 ? od.w_2.a : sourceTrustSummary, (524288 & defaults) != 0 ? 0 : researchConfidenceScore, (1048576 & defaults) != 0 ? "" : researchConfidenceLabel, (2097152 & defaults) != 0 ? od.w_2.a : researchEvidenceGroups, (4194304 & defaults) != 0 ? od.w_2.a : researchConflictWarnings, (8388608 & defaults) != 0 ? od.w_2.a : researchSynthesisGuidance, (16777216 & defaults) != 0 ? od.w_2.a : triggerReasons, (33554432 & defaults) != 0 ? od.w_2.a : warnings, (67108864 & defaults) != 0 ? "" : cacheStatus, closedLoopChecks);
    }

    @Override
    public final boolean equals(Object obj) {
        // A different object is compared field by field in field order, primitives with != and the
        // rest with ee.l_2.e, and the check returns false at the first difference.
        if (this != obj) {
            if (!(obj instanceof WebSearchDiagnosticRecord)) {
                return false;
            }
            if (!ee.l_2.e(this.id, ((WebSearchDiagnosticRecord) obj).id)) {
                return false;
            }
            if (this.createdAt != ((WebSearchDiagnosticRecord) obj).createdAt) {
                return false;
            }
            if (!ee.l_2.e(this.providerLabel, ((WebSearchDiagnosticRecord) obj).providerLabel)) {
                return false;
            }
            if (!ee.l_2.e(this.triggerModeLabel, ((WebSearchDiagnosticRecord) obj).triggerModeLabel)) {
                return false;
            }
            if (!ee.l_2.e(this.query, ((WebSearchDiagnosticRecord) obj).query)) {
                return false;
            }
            if (!ee.l_2.e(this.searchedQueries, ((WebSearchDiagnosticRecord) obj).searchedQueries)) {
                return false;
            }
            if (!ee.l_2.e(this.directUrls, ((WebSearchDiagnosticRecord) obj).directUrls)) {
                return false;
            }
            if (this.sourceCount != ((WebSearchDiagnosticRecord) obj).sourceCount) {
                return false;
            }
            if (this.elapsedMs != ((WebSearchDiagnosticRecord) obj).elapsedMs) {
                return false;
            }
            if (this.success != ((WebSearchDiagnosticRecord) obj).success) {
                return false;
            }
            if (!ee.l_2.e(this.message, ((WebSearchDiagnosticRecord) obj).message)) {
                return false;
            }
            if (!ee.l_2.e(this.topSources, ((WebSearchDiagnosticRecord) obj).topSources)) {
                return false;
            }
            if (this.healthScore != ((WebSearchDiagnosticRecord) obj).healthScore) {
                return false;
            }
            if (!ee.l_2.e(this.healthLabel, ((WebSearchDiagnosticRecord) obj).healthLabel)) {
                return false;
            }
            if (!ee.l_2.e(this.healthReasons, ((WebSearchDiagnosticRecord) obj).healthReasons)) {
                return false;
            }
            if (this.qualityScore != ((WebSearchDiagnosticRecord) obj).qualityScore) {
                return false;
            }
            if (!ee.l_2.e(this.qualityLabel, ((WebSearchDiagnosticRecord) obj).qualityLabel)) {
                return false;
            }
            if (!ee.l_2.e(this.qualityReasons, ((WebSearchDiagnosticRecord) obj).qualityReasons)) {
                return false;
            }
            if (!ee.l_2.e(this.sourceTrustSummary, ((WebSearchDiagnosticRecord) obj).sourceTrustSummary)) {
                return false;
            }
            if (this.researchConfidenceScore != ((WebSearchDiagnosticRecord) obj).researchConfidenceScore) {
                return false;
            }
            if (!ee.l_2.e(this.researchConfidenceLabel, ((WebSearchDiagnosticRecord) obj).researchConfidenceLabel)) {
                return false;
            }
            if (!ee.l_2.e(this.researchEvidenceGroups, ((WebSearchDiagnosticRecord) obj).researchEvidenceGroups)) {
                return false;
            }
            if (!ee.l_2.e(this.researchConflictWarnings, ((WebSearchDiagnosticRecord) obj).researchConflictWarnings)) {
                return false;
            }
            if (!ee.l_2.e(this.researchSynthesisGuidance, ((WebSearchDiagnosticRecord) obj).researchSynthesisGuidance)) {
                return false;
            }
            if (!ee.l_2.e(this.triggerReasons, ((WebSearchDiagnosticRecord) obj).triggerReasons)) {
                return false;
            }
            if (!ee.l_2.e(this.warnings, ((WebSearchDiagnosticRecord) obj).warnings)) {
                return false;
            }
            if (!ee.l_2.e(this.cacheStatus, ((WebSearchDiagnosticRecord) obj).cacheStatus)) {
                return false;
            }
            if (!ee.l_2.e(this.closedLoopChecks, ((WebSearchDiagnosticRecord) obj).closedLoopChecks)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() here and closedLoopChecks.hashCode() at the end are called directly, so
        // both must be non-null to hash a record.
        int start = this.id.hashCode() * 31;
        // Each helper folds one more field into the running value with multiplier 31, in the same
        // field order equals uses. A field added to equals must also be added to this chain.
        int hash = BooleanLabelAppender.hashList(BooleanLabelAppender.hashList(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashLong(this.createdAt, start, 31), 31, this.providerLabel), 31, this.triggerModeLabel), 31, this.query), 31, this.searchedQueries), 31, this.directUrls);
        int withCount = ComposeUtilsKt.hashCombine(this.sourceCount, hash, 31);
        int withSources = BooleanLabelAppender.hashList(HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashLong(this.elapsedMs, withCount, 31), 31, this.success), 31, this.message), 31, this.topSources);
        int withHealth = BooleanLabelAppender.hashList(HashUtils.hashString(ComposeUtilsKt.hashCombine(this.healthScore, withSources, 31), 31, this.healthLabel), 31, this.healthReasons);
        int withQuality = BooleanLabelAppender.hashList(BooleanLabelAppender.hashList(HashUtils.hashString(ComposeUtilsKt.hashCombine(this.qualityScore, withHealth, 31), 31, this.qualityLabel), 31, this.qualityReasons), 31, this.sourceTrustSummary);
        int withResearch = HashUtils.hashString(BooleanLabelAppender.hashList(BooleanLabelAppender.hashList(BooleanLabelAppender.hashList(BooleanLabelAppender.hashList(BooleanLabelAppender.hashList(HashUtils.hashString(ComposeUtilsKt.hashCombine(this.researchConfidenceScore, withQuality, 31), 31, this.researchConfidenceLabel), 31, this.researchEvidenceGroups), 31, this.researchConflictWarnings), 31, this.researchSynthesisGuidance), 31, this.triggerReasons), 31, this.warnings), 31, this.cacheStatus);
        return this.closedLoopChecks.hashCode() + withResearch;
    }

    @Override
    public final String toString() {
        // Labels are passed to the helper calls in field order, so adding or moving a field means
        // placing its label string in the matching call as well as its value.
        StringBuilder newStringBuilderWith = ComposeUtilsKt.newStringBuilderWith(this.createdAt, "WebSearchDiagnosticRecord(id=", this.id, ", createdAt=");
        StringBuilderUtils.appendTwoFields(newStringBuilderWith, ", providerLabel=", this.providerLabel, ", triggerModeLabel=", this.triggerModeLabel);
        newStringBuilderWith.append(", query=");
        newStringBuilderWith.append(this.query);
        newStringBuilderWith.append(", searchedQueries=");
        newStringBuilderWith.append(this.searchedQueries);
        newStringBuilderWith.append(", directUrls=");
        newStringBuilderWith.append(this.directUrls);
        newStringBuilderWith.append(", sourceCount=");
        newStringBuilderWith.append(this.sourceCount);
        Formatter.appendLongBetween(this.elapsedMs, ", elapsedMs=", ", success=", newStringBuilderWith);
        ComposeUtilsKt.appendBool(", message=", this.message, ", topSources=", newStringBuilderWith, this.success);
        newStringBuilderWith.append(this.topSources);
        newStringBuilderWith.append(", healthScore=");
        newStringBuilderWith.append(this.healthScore);
        newStringBuilderWith.append(", healthLabel=");
        Utils.appendAllList(this.healthLabel, ", healthReasons=", ", qualityScore=", newStringBuilderWith, this.healthReasons);
        ComposeUtilsKt.appendInt(newStringBuilderWith, this.qualityScore, ", qualityLabel=", this.qualityLabel, ", qualityReasons=");
        Utils.appendListPair(newStringBuilderWith, this.qualityReasons, ", sourceTrustSummary=", this.sourceTrustSummary, ", researchConfidenceScore=");
        ComposeUtilsKt.appendInt(newStringBuilderWith, this.researchConfidenceScore, ", researchConfidenceLabel=", this.researchConfidenceLabel, ", researchEvidenceGroups=");
        Utils.appendListPair(newStringBuilderWith, this.researchEvidenceGroups, ", researchConflictWarnings=", this.researchConflictWarnings, ", researchSynthesisGuidance=");
        Utils.appendListPair(newStringBuilderWith, this.researchSynthesisGuidance, ", triggerReasons=", this.triggerReasons, ", warnings=");
        ComposeUtilsKt.appendList(", cacheStatus=", this.cacheStatus, ", closedLoopChecks=", newStringBuilderWith, this.warnings);
        newStringBuilderWith.append(this.closedLoopChecks);
        newStringBuilderWith.append(")");
        return newStringBuilderWith.toString();
    }
}
