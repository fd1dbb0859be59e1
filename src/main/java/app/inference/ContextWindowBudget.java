/*
 * Immutable set of four token counts for a context window: total length, tokens reserved for
 * output, headroom, and the smallest prompt budget allowed. Nothing here computes a budget from
 * these counts; the type only carries, compares, hashes and prints them.
 */
package app.inference;

import app.chat3.ComposeUtilsKt;
import app.common.HashUtils;
import app.runtime3.StringFormatter;

public final class ContextWindowBudget {
    public final int contextLength;
    public final int headroomTokens;
    public final int minimumPromptBudgetTokens;
    public final int reservedOutputTokens;

    /**
     * The values are taken without range checks, so zero or negative counts are stored unchanged.
     */
    public ContextWindowBudget(int contextLength, int reservedOutputTokens, int headroomTokens, int minimumPromptBudgetTokens) {
        this.contextLength = contextLength;
        this.reservedOutputTokens = reservedOutputTokens;
        this.headroomTokens = headroomTokens;
        this.minimumPromptBudgetTokens = minimumPromptBudgetTokens;
    }

    /**
     * Two budgets are equal only when all four counts match, checked in constructor order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextWindowBudget)) {
            return false;
        }
        ContextWindowBudget contextWindowBudget = (ContextWindowBudget) obj;
        if (this.contextLength != contextWindowBudget.contextLength) {
            return false;
        }
        if (this.reservedOutputTokens != contextWindowBudget.reservedOutputTokens) {
            return false;
        }
        if (this.headroomTokens != contextWindowBudget.headroomTokens) {
            return false;
        }
        return this.minimumPromptBudgetTokens == contextWindowBudget.minimumPromptBudgetTokens;
    }

    /**
     * Starts from contextLength's hash times 31 and folds in reservedOutputTokens and then
     * headroomTokens through hashCombine. minimumPromptBudgetTokens' hash is added last.
     */
    public final int hashCode() {
        return Integer.hashCode(this.minimumPromptBudgetTokens) + ComposeUtilsKt.hashCombine(this.headroomTokens, ComposeUtilsKt.hashCombine(this.reservedOutputTokens, Integer.hashCode(this.contextLength) * 31, 31), 31);
    }

    /**
     * builderOfInts writes the first two counts with their labels plus the headroom label.
     * finishIntPair then adds the headroom value, the last label, its value and ")".
     */
    public final String toString() {
        StringBuilder sb = HashUtils.builderOfInts(this.contextLength, "ContextWindowBudget(contextLength=", ", reservedOutputTokens=", ", headroomTokens=", this.reservedOutputTokens);
        return StringFormatter.finishIntPair(sb, this.headroomTokens, ", minimumPromptBudgetTokens=", this.minimumPromptBudgetTokens, ")");
    }
}
