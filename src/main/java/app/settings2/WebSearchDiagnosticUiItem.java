/*
 * Holds one web-search diagnostic record as an immutable value for display: the query and its
 * outcome, timing, score, label and reason groups for health, quality and research confidence,
 * plus warning, check and source lists. The constructor hands most reference arguments to ee.l_2.i
 * before storing them, and every field is final. equals, hashCode and toString each walk the same
 * fields in declaration order, so a new field must be added to all three, or equal items could
 * hash differently or print incompletely.
 */
package app.settings2;

import java.util.ArrayList;
import java.util.List;

import app.chat3.ComposeUtilsKt;
import app.labels.BooleanLabelAppender;
import app.util.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class WebSearchDiagnosticUiItem implements WebSearchEngineSettings {
    /**
     * The only String field not passed to ee.l_2.i; equals and hashCode call its methods directly,
     * so a null value makes them throw.
     */
    public final String createdAtText;
    public final String providerLabel;
    public final String triggerModeLabel;
    public final String query;
    public final boolean success;
    public final String message;
    public final int sourceCount;
    public final long elapsedMs;
    public final List searchedQueries;
    public final List directUrls;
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
    /**
     * Declared as ArrayList rather than List, so callers must build an ArrayList; like
     * createdAtText it skips ee.l_2.i and is read through its own equals and hashCode.
     */
    public final ArrayList topSources;

    /**
     * Every reference argument except createdAtText and topSources is passed to ee.l_2.i with its
     * field name, and all of those calls come before any assignment.
     */
    public WebSearchDiagnosticUiItem(String createdAtText, String providerLabel, String triggerModeLabel, String query, boolean success, String message, int sourceCount, long elapsedMs, List searchedQueries, List directUrls, int healthScore, String healthLabel, List healthReasons, int qualityScore, String qualityLabel, List qualityReasons, List sourceTrustSummary, int researchConfidenceScore, String researchConfidenceLabel, List researchEvidenceGroups, List researchConflictWarnings, List researchSynthesisGuidance, List triggerReasons, List warnings, String cacheStatus, List closedLoopChecks, ArrayList topSources) {
        ee.l_2.i("providerLabel", providerLabel);
        ee.l_2.i("triggerModeLabel", triggerModeLabel);
        ee.l_2.i("query", query);
        ee.l_2.i("message", message);
        ee.l_2.i("searchedQueries", searchedQueries);
        ee.l_2.i("directUrls", directUrls);
        ee.l_2.i("healthLabel", healthLabel);
        ee.l_2.i("healthReasons", healthReasons);
        ee.l_2.i("qualityLabel", qualityLabel);
        ee.l_2.i("qualityReasons", qualityReasons);
        ee.l_2.i("sourceTrustSummary", sourceTrustSummary);
        ee.l_2.i("researchConfidenceLabel", researchConfidenceLabel);
        ee.l_2.i("researchEvidenceGroups", researchEvidenceGroups);
        ee.l_2.i("researchConflictWarnings", researchConflictWarnings);
        ee.l_2.i("researchSynthesisGuidance", researchSynthesisGuidance);
        ee.l_2.i("triggerReasons", triggerReasons);
        ee.l_2.i("warnings", warnings);
        ee.l_2.i("cacheStatus", cacheStatus);
        ee.l_2.i("closedLoopChecks", closedLoopChecks);

        this.createdAtText = createdAtText;
        this.providerLabel = providerLabel;
        this.triggerModeLabel = triggerModeLabel;
        this.query = query;
        this.success = success;
        this.message = message;
        this.sourceCount = sourceCount;
        this.elapsedMs = elapsedMs;
        this.searchedQueries = searchedQueries;
        this.directUrls = directUrls;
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
        this.topSources = topSources;
    }

    /**
     * Returns true at once for the same instance and false for anything that is not a
     * WebSearchDiagnosticUiItem, null included.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WebSearchDiagnosticUiItem) {
                WebSearchDiagnosticUiItem that = (WebSearchDiagnosticUiItem)obj;
                // Compares all 27 fields in declaration order and stops at the first mismatch;
                // primitives use ==, createdAtText and topSources their own equals, and the rest
                // go through ee.l_2.e. Example: two items differing only in elapsedMs, 120 versus
                // 121, are unequal.
                if (this.createdAtText.equals(that.createdAtText) && ee.l_2.e(this.providerLabel, that.providerLabel) && ee.l_2.e(this.triggerModeLabel, that.triggerModeLabel) && ee.l_2.e(this.query, that.query) && this.success == that.success && ee.l_2.e(this.message, that.message) && this.sourceCount == that.sourceCount && this.elapsedMs == that.elapsedMs && ee.l_2.e(this.searchedQueries, that.searchedQueries) && ee.l_2.e(this.directUrls, that.directUrls) && this.healthScore == that.healthScore && ee.l_2.e(this.healthLabel, that.healthLabel) && ee.l_2.e(this.healthReasons, that.healthReasons) && this.qualityScore == that.qualityScore && ee.l_2.e(this.qualityLabel, that.qualityLabel) && ee.l_2.e(this.qualityReasons, that.qualityReasons) && ee.l_2.e(this.sourceTrustSummary, that.sourceTrustSummary) && this.researchConfidenceScore == that.researchConfidenceScore && ee.l_2.e(this.researchConfidenceLabel, that.researchConfidenceLabel) && ee.l_2.e(this.researchEvidenceGroups, that.researchEvidenceGroups) && ee.l_2.e(this.researchConflictWarnings, that.researchConflictWarnings) && ee.l_2.e(this.researchSynthesisGuidance, that.researchSynthesisGuidance) && ee.l_2.e(this.triggerReasons, that.triggerReasons) && ee.l_2.e(this.warnings, that.warnings) && ee.l_2.e(this.cacheStatus, that.cacheStatus) && ee.l_2.e(this.closedLoopChecks, that.closedLoopChecks) && this.topSources.equals(that.topSources)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds fields in the same order as equals, starting from createdAtText.hashCode() times 31
     * and passing 31 as the multiplier to each helper, so equal items give equal hashes as long as
     * both methods cover the same fields.
     */
    @Override
    public final int hashCode() {
        // Helpers are chosen by field type: hashString for Strings, hashBoolean, hashCombine for
        // ints, hashLong, and hashList for lists; the innermost call handles the earliest field.
        int result = HashUtils.hashString(
                HashUtils.hashBoolean(
                        HashUtils.hashString(
                                HashUtils.hashString(
                                        HashUtils.hashString(this.createdAtText.hashCode() * 31, 31, this.providerLabel),
                                        31, this.triggerModeLabel),
                                31, this.query),
                        31, this.success),
                31, this.message);
        // sourceCount is an int, so it goes through hashCombine, then elapsedMs through hashLong
        // and the two query lists through hashList.
        result = ComposeUtilsKt.hashCombine(this.sourceCount, result, 31);
        result = BooleanLabelAppender.hashList(
                BooleanLabelAppender.hashList(HashUtils.hashLong(this.elapsedMs, result, 31), 31, this.searchedQueries),
                31, this.directUrls);
        result = BooleanLabelAppender.hashList(
                HashUtils.hashString(ComposeUtilsKt.hashCombine(this.healthScore, result, 31), 31, this.healthLabel),
                31, this.healthReasons);
        result = BooleanLabelAppender.hashList(
                BooleanLabelAppender.hashList(
                        HashUtils.hashString(ComposeUtilsKt.hashCombine(this.qualityScore, result, 31), 31, this.qualityLabel),
                        31, this.qualityReasons),
                31, this.sourceTrustSummary);
        // Covers researchConfidenceScore through closedLoopChecks; cacheStatus is the only String
        // in this chain after the label, so it alone goes through hashString.
        result = BooleanLabelAppender.hashList(
                HashUtils.hashString(
                        BooleanLabelAppender.hashList(
                                BooleanLabelAppender.hashList(
                                        BooleanLabelAppender.hashList(
                                                BooleanLabelAppender.hashList(
                                                        BooleanLabelAppender.hashList(
                                                                HashUtils.hashString(
                                                                        ComposeUtilsKt.hashCombine(this.researchConfidenceScore, result, 31),
                                                                        31, this.researchConfidenceLabel),
                                                                31, this.researchEvidenceGroups),
                                                        31, this.researchConflictWarnings),
                                                31, this.researchSynthesisGuidance),
                                        31, this.triggerReasons),
                                31, this.warnings),
                        31, this.cacheStatus),
                31, this.closedLoopChecks);
        // topSources is added last without a further multiply, and its hashCode call throws if it
        // is null.
        return this.topSources.hashCode() + result;
    }

    /**
     * Produces the class name followed by each field as name=value in declaration order, closed by
     * a parenthesis.
     */
    @Override
    public final String toString() {
        // The first five fields go through helpers that take label fragments and values in their
        // own argument orders; each fragment already carries the next field's name, so the
        // following call starts with that field's value.
        StringBuilder sb = HashUtils.beginToString("WebSearchDiagnosticUiItem(createdAtText=", this.createdAtText, ", providerLabel=", this.providerLabel, ", triggerModeLabel=");
        StringBuilderUtils.appendString(sb, this.triggerModeLabel, ", query=", this.query, ", success=");
        ComposeUtilsKt.appendBool(", message=", this.message, ", sourceCount=", sb, this.success);
        HashUtils.appendIntLong(sb, this.sourceCount, ", elapsedMs=", this.elapsedMs);
        // From here each field is appended directly, label then value, so lists print through
        // their own toString.
        sb.append(", searchedQueries=");
        sb.append(this.searchedQueries);
        sb.append(", directUrls=");
        sb.append(this.directUrls);
        sb.append(", healthScore=");
        sb.append(this.healthScore);
        sb.append(", healthLabel=");
        sb.append(this.healthLabel);
        sb.append(", healthReasons=");
        sb.append(this.healthReasons);
        sb.append(", qualityScore=");
        sb.append(this.qualityScore);
        sb.append(", qualityLabel=");
        sb.append(this.qualityLabel);
        sb.append(", qualityReasons=");
        sb.append(this.qualityReasons);
        sb.append(", sourceTrustSummary=");
        sb.append(this.sourceTrustSummary);
        sb.append(", researchConfidenceScore=");
        sb.append(this.researchConfidenceScore);
        sb.append(", researchConfidenceLabel=");
        sb.append(this.researchConfidenceLabel);
        sb.append(", researchEvidenceGroups=");
        sb.append(this.researchEvidenceGroups);
        sb.append(", researchConflictWarnings=");
        sb.append(this.researchConflictWarnings);
        sb.append(", researchSynthesisGuidance=");
        sb.append(this.researchSynthesisGuidance);
        sb.append(", triggerReasons=");
        sb.append(this.triggerReasons);
        sb.append(", warnings=");
        sb.append(this.warnings);
        sb.append(", cacheStatus=");
        sb.append(this.cacheStatus);
        sb.append(", closedLoopChecks=");
        sb.append(this.closedLoopChecks);
        sb.append(", topSources=");
        sb.append(this.topSources);
        sb.append(")");
        return sb.toString();
    }
}
