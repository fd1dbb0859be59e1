/*
 * Immutable progress snapshot for a candidate run: how many candidates are done out of the total,
 * the name of the current one, and how many passed or were rejected. equals, hashCode and toString
 * cover all five values.
 */
package app.agent3;

import app.chat3.ComposeUtilsKt;
import app.util.HashUtils;
import app.strings.BooleanLabelAppender;

public final class AgentCandidateProgress {
    public final int completed;
    public final int total;
    public final String currentCandidate;
    public final int passed;
    public final int rejected;

    /**
     * Arguments come in the order completed, total, passed, rejected, currentCandidate, which
     * differs from field order, so a caller must put both counters before the name.
     */
    public AgentCandidateProgress(int i, int i2, int i3, int i4, String str) {
        this.completed = i;
        this.total = i2;
        this.currentCandidate = str;
        this.passed = i3;
        this.rejected = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentCandidateProgress)) {
            return false;
        }
        AgentCandidateProgress agentCandidateProgress = (AgentCandidateProgress) obj;
        if (this.completed != agentCandidateProgress.completed || this.total != agentCandidateProgress.total || !ee.l_2.e(this.currentCandidate, agentCandidateProgress.currentCandidate) || this.passed != agentCandidateProgress.passed || this.rejected != agentCandidateProgress.rejected) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash visits completed, total, currentCandidate (0 when null), passed and rejected in
        // that order, multiplying by 31 between steps, so it matches the fields equals compares.
        int hashCombine = ComposeUtilsKt.hashCombine(this.total, Integer.hashCode(this.completed) * 31, 31);
        String str = this.currentCandidate;
        return Integer.hashCode(this.rejected) + ComposeUtilsKt.hashCombine(this.passed, (hashCombine + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    public final String toString() {
        // The int-labeled builder starts with completed and total, appendWithInt adds the
        // candidate and passed, and appendSuffix closes with rejected and ")".
        StringBuilder startIntLabeled = HashUtils.startIntLabeled(this.completed, "AgentCandidateProgress(completed=", ", total=", ", currentCandidate=", this.total);
        ComposeUtilsKt.appendWithInt(startIntLabeled, this.currentCandidate, ", passed=", this.passed, ", rejected=");
        return BooleanLabelAppender.appendSuffix(this.rejected, ")", startIntLabeled);
    }

    // Bits of the mask select defaults: 2 for total, 4 for currentCandidate
    public AgentCandidateProgress(int i, String str, int i2) {
        // completed, passed and rejected always start at 0; for example mask 4 with i=7 gives
        // total 7 and a null candidate, and mask 6 gives total 0 and a null candidate.
        this(0, (i2 & 2) != 0 ? 0 : i, 0, 0, (i2 & 4) != 0 ? null : str);
    }
}
