/*
 * Immutable value holding a web research report: a confidence score and label, evidence groups,
 * conflict warnings and synthesis guidance. Equality compares all five fields, hashCode folds them
 * in the same order, and toString lists them in that order through string-building helpers.
 */
package com.ralbetro.mca;

import java.util.List;

import app.localapi.Utils;
import hashing.BooleanLabelAppender;
import internal.NullChecks;
import lang.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class WebSearchResearchReport {
    public final List evidenceGroups;
    public final String confidenceLabel;
    public final int confidenceScore;
    public final List conflictWarnings;
    public final List synthesisGuidance;

    public WebSearchResearchReport(int confidenceScore, String confidenceLabel, List evidenceGroups, List conflictWarnings, List synthesisGuidance) {
        this.confidenceScore = confidenceScore;
        this.confidenceLabel = confidenceLabel;
        this.evidenceGroups = evidenceGroups;
        this.conflictWarnings = conflictWarnings;
        this.synthesisGuidance = synthesisGuidance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebSearchResearchReport)) return false;
        WebSearchResearchReport that = (WebSearchResearchReport) other;
        // The score is compared directly; the other fields go through NullChecks.areEqual.
        if (this.confidenceScore != that.confidenceScore) return false;
        if (!NullChecks.areEqual(this.confidenceLabel, that.confidenceLabel)) return false;
        if (!NullChecks.areEqual(this.evidenceGroups, that.evidenceGroups)) return false;
        if (!NullChecks.areEqual(this.conflictWarnings, that.conflictWarnings)) return false;
        if (!NullChecks.areEqual(this.synthesisGuidance, that.synthesisGuidance)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the score times 31, then each helper folds the running value with the next
        // field using 31.
        int h = Integer.hashCode(this.confidenceScore) * 31;
        int result = HashUtils.combineString(h, 31, this.confidenceLabel);
        int result2 = BooleanLabelAppender.combine(result, 31, this.evidenceGroups);
        int result3 = BooleanLabelAppender.combine(result2, 31, this.conflictWarnings);
        // synthesisGuidance is dereferenced directly, so it must be non-null for hashCode to work.
        return this.synthesisGuidance.hashCode() + result3;
    }

    @Override
    public final String toString() {
        // The builder starts with the score and label, the next call appends the two middle list
        // fields with their labels, and the last appends synthesisGuidance and the closing
        // parenthesis.
        StringBuilder sb = StringBuilderUtils.newBuilder(this.confidenceScore, "WebSearchResearchReport(confidenceScore=", ", confidenceLabel=", this.confidenceLabel, ", evidenceGroups=");
        Utils.appendPair(sb, this.evidenceGroups, ", conflictWarnings=", this.conflictWarnings, ", synthesisGuidance=");
        return Utils.appendList(sb, this.synthesisGuidance, ")");
    }
}
