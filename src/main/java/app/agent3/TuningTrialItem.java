/*
 * Immutable record of one tuning trial, holding threads, decodeTps, ttftMs, genTokens and the
 * stable and selected flags. equals, hashCode and toString each use all six fields, and equals and
 * hashCode visit them in the same order.
 */
package app.agent3;

import app.hash.DoubleHashUtils;
import app.hash.HashUtils;
import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import app.text.BooleanLabelAppender;

public final class TuningTrialItem {
    public final int threads;
    public final double decodeTps;
    public final long ttftMs;
    public final int genTokens;
    public final boolean stable;
    public final boolean selected;

    public TuningTrialItem(int threads, double decodeTps, long ttftMs, int genTokens, boolean stable, boolean selected) {
        this.threads = threads;
        this.decodeTps = decodeTps;
        this.ttftMs = ttftMs;
        this.genTokens = genTokens;
        this.stable = stable;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TuningTrialItem)) {
            return false;
        }
        TuningTrialItem other = (TuningTrialItem) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return this.threads == other.threads && Double.compare(this.decodeTps, other.decodeTps) == 0 && this.ttftMs == other.ttftMs && this.genTokens == other.genTokens && this.stable == other.stable && this.selected == other.selected;
    }

    @Override
    public final int hashCode() {
        // Folds threads, then decodeTps, ttftMs, genTokens and stable, with multiplier 31 at each
        // step; selected is added last without a further multiply.
        int hashDouble = DoubleHashUtils.hashDouble(this.decodeTps, Integer.hashCode(this.threads) * 31, 31);
        return Boolean.hashCode(this.selected) + HashUtils.hashBoolean(ComposeUtilsKt.hashCombine(genTokens, HashUtils.hashLong(this.ttftMs, hashDouble, 31), 31), 31, this.stable);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TuningTrialItem(threads=");
        sb.append(this.threads);
        sb.append(", decodeTps=");
        sb.append(this.decodeTps);
        // ttftMs, genTokens and the two flags are appended by helpers in field order, ending with
        // the closing parenthesis after selected.
        Formatter.appendLongParts(this.ttftMs, ", ttftMs=", ", genTokens=", sb);
        BooleanLabelAppender.appendIntAndBoolean(sb, this.genTokens, ", stable=", this.stable, ", selected=");
        return Formatter.appendBoolFinal(")", sb, this.selected);
    }
}
