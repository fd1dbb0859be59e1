/*
 * Stream outcome for a finished response that holds the finish reason, optional prompt and
 * completion token counts, and the list of tool calls; value equality and hashing cover all four
 * fields.
 */
package app.chat2;

import dsh.model.FinishReason;

import java.util.ArrayList;

public final class CompletedOutcome implements StreamOutcome {
    public final FinishReason finishReason;
    public final Integer promptTokens;
    public final Integer completionTokens;
    /**
     * This is a raw list whose element type isn't fixed here; equality and hashing go through the
     * list's own equals and hashCode, so element order matters.
     */
    public final ArrayList toolCalls;

    public CompletedOutcome(FinishReason finishReason2, Integer num, Integer num2, ArrayList arrayList) {
        this.finishReason = finishReason2;
        this.promptTokens = num;
        this.completionTokens = num2;
        this.toolCalls = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CompletedOutcome) {
            CompletedOutcome completedOutcome = (CompletedOutcome) obj;
            // finishReason is compared with ==, so only the identical object matches; the token
            // counts go through ee.l_2.e and the tool-call lists through equals.
            if (!(this.finishReason == completedOutcome.finishReason && ee.l_2.e(this.promptTokens, completedOutcome.promptTokens) && ee.l_2.e(this.completionTokens, completedOutcome.completionTokens) && this.toolCalls.equals(completedOutcome.toolCalls))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold in field order, and a null token count adds 0; with both
        // counts null it reduces to h(finishReason)*29791 + h(toolCalls). finishReason and
        // toolCalls are dereferenced directly.
        int hashCode = this.finishReason.hashCode() * 31;
        Integer num = this.promptTokens;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.completionTokens;
        int completionHash = 0;
        if (num2 != null) {
            completionHash = num2.hashCode();
        }
        return ((hashCode2 + completionHash) * 31) + this.toolCalls.hashCode();
    }

    @Override
    public final String toString() {
        FinishReason finishReason2 = this.finishReason;
        Integer num = this.promptTokens;
        Integer num2 = this.completionTokens;
        return "Completed(finishReason=" + finishReason2 + ", promptTokens=" + num + ", completionTokens=" + num2 + ", toolCalls=" + this.toolCalls + ")";
    }
}
