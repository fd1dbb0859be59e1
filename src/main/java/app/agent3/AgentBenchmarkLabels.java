/*
 * Immutable holder of four display texts for a benchmark result, with value equality over all four
 * fields, a hash that mixes them in declaration order, and a toString that lists each one as
 * name=value.
 */
package app.agent3;

import app.util.HashUtils;
import app.runtime3.StringFormatter;

public final class AgentBenchmarkLabels {
    public final String speedText;
    public final String ttftText;
    public final String firstTokenText;
    public final String stabilityText;

    /**
     * Only the first three texts go through ee.l_2.i. hashCode treats a null stabilityText as
     * zero.
     */
    public AgentBenchmarkLabels(String str, String str2, String str3, String str4) {
        ee.l_2.i("speedText", str);
        ee.l_2.i("ttftText", str2);
        ee.l_2.i("firstTokenText", str3);
        this.speedText = str;
        this.ttftText = str2;
        this.firstTokenText = str3;
        this.stabilityText = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentBenchmarkLabels)) {
            return false;
        }
        AgentBenchmarkLabels agentBenchmarkLabels = (AgentBenchmarkLabels) obj;
        if (!ee.l_2.e(this.speedText, agentBenchmarkLabels.speedText) || !ee.l_2.e(this.ttftText, agentBenchmarkLabels.ttftText) || !ee.l_2.e(this.firstTokenText, agentBenchmarkLabels.firstTokenText) || !ee.l_2.e(this.stabilityText, agentBenchmarkLabels.stabilityText)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // speedText seeds the hash times 31, then ttftText and firstTokenText are folded in
        // through HashUtils.hashPart with multiplier 31, and stabilityText is added last without a
        // further multiply; speedText is dereferenced directly here.
        return (this.stabilityText == null ? 0 : this.stabilityText.hashCode()) + HashUtils.hashPart(HashUtils.hashPart(this.speedText.hashCode() * 31, 31, this.ttftText), 31, this.firstTokenText);
    }

    public final String toString() {
        // startLabeled covers the first two fields and the third label, and finishLabels appends
        // firstTokenText, the stability label with its value, and the closing parenthesis.
        return StringFormatter.finishLabels(HashUtils.startLabeled("AgentBenchmarkLabels(speedText=", this.speedText, ", ttftText=", this.ttftText, ", firstTokenText="), this.firstTokenText, ", stabilityText=", this.stabilityText, ")");
    }
}
