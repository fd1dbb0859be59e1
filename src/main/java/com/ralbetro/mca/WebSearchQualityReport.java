/*
 * Holds a web search quality score with its label and reasons. equals, hashCode and toString all
 * use these three fields.
 */
package com.ralbetro.mca;

import java.util.List;

public final class WebSearchQualityReport {
    public final int score;
    public final String label;
    public final List reasons;

    /**
     * The arguments come in the order label, reasons, score, which differs from the field and
     * toString order. Callers must pass score last.
     */
    public WebSearchQualityReport(String label, List reasons, int score) {
        ee.l_2.i("reasons", reasons);
        this.score = score;
        this.label = label;
        this.reasons = reasons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSearchQualityReport)) {
            return false;
        }
        WebSearchQualityReport webSearchQualityReport = (WebSearchQualityReport) obj;
        return this.score == webSearchQualityReport.score && ee.l_2.e(this.label, webSearchQualityReport.label) && ee.l_2.e(this.reasons, webSearchQualityReport.reasons);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the score, folds in the label, then adds the reasons list's hash.
        return this.reasons.hashCode() + hashing.HashUtils.addString(Integer.hashCode(this.score) * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        // The printed fields follow declaration order: score, label, then reasons.
        StringBuilder builder = pointer.icon.StringBuilderUtils.builderWithIntAndString(this.score, "WebSearchQualityReport(score=", ", label=", this.label, ", reasons=");
        builder.append(this.reasons);
        builder.append(")");
        return builder.toString();
    }
}
