/*
 * Immutable value that carries the texts and trial rows shown in an agent debug details section,
 * with value-based equals, hashCode and toString over all four fields. Of the four constructor
 * arguments, only shortBenchmarkText is passed to Checks.checkParameter. collapsedText and
 * trialRows are compared with their own equals, while the two benchmark and explanation texts go
 * through Checks.areEqual.
 */
package app.agent3;

import app.lang.Checks;
import app.runtime3.StringFormatter;
import app.util.HashUtils;

import pointer.icon.StringBuilderUtils;

import java.util.ArrayList;

public final class AgentDebugDetailsPresentation {
    public final String collapsedText;
    public final String explanationText;
    public final String shortBenchmarkText;
    public final ArrayList trialRows;

    /**
     * The parameter order is collapsedText, shortBenchmarkText, explanationText, trialRows, which
     * differs from the field order used by equals and toString.
     */
    public AgentDebugDetailsPresentation(String collapsedText, String shortBenchmarkText, String explanationText, ArrayList trialRows) {
        Checks.checkParameter("shortBenchmarkText", shortBenchmarkText);
        this.collapsedText = collapsedText;
        this.trialRows = trialRows;
        this.shortBenchmarkText = shortBenchmarkText;
        this.explanationText = explanationText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof AgentDebugDetailsPresentation) {
            AgentDebugDetailsPresentation agentDebugDetailsPresentation = (AgentDebugDetailsPresentation) o;
            return this.collapsedText.equals(agentDebugDetailsPresentation.collapsedText) && this.trialRows.equals(agentDebugDetailsPresentation.trialRows) && Checks.areEqual(this.shortBenchmarkText, agentDebugDetailsPresentation.shortBenchmarkText) && Checks.areEqual(this.explanationText, agentDebugDetailsPresentation.explanationText);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds collapsedText's hash times 31, then trialRows, then shortBenchmarkText, each step
        // using multiplier 31, and adds explanationText's hash last, or 0 when it is null.
        int hash = HashUtils.combine(StringBuilderUtils.mixHash(this.trialRows, this.collapsedText.hashCode() * 31, 31), 31, this.shortBenchmarkText);
        String str = this.explanationText;
        return hash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The remaining field pieces are handed to StringFormatter.appendTail in this order, so
        // the output lists the fields as collapsedText, trialRows, shortBenchmarkText,
        // explanationText.
        StringBuilder builder = new StringBuilder("AgentDebugDetailsPresentation(collapsedText=");
        builder.append(this.collapsedText);
        builder.append(", trialRows=");
        builder.append(this.trialRows);
        builder.append(", shortBenchmarkText=");
        return StringFormatter.appendTail(builder, this.shortBenchmarkText, ", explanationText=", this.explanationText, ")");
    }
}
