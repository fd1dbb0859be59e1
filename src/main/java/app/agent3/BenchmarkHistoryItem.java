/*
 * Immutable row for one benchmark run in the history list: time text, model name, decode speed,
 * time to first token, context size, thread count and a stability flag, with value equality, hash
 * and toString over all seven.
 */
package app.agent3;

import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import app.util.HashUtils;
import app.runtime3.StringFormatter;

public final class BenchmarkHistoryItem {
    public final String timeText;
    public final String modelName;
    public final double decodeTps;
    public final long ttftMs;
    public final int nCtx;
    public final int nThreads;
    public final boolean stable;

    public BenchmarkHistoryItem(String str, String str2, double d, long j, int i, int i2, boolean z) {
        this.timeText = str;
        this.modelName = str2;
        this.decodeTps = d;
        this.ttftMs = j;
        this.nCtx = i;
        this.nThreads = i2;
        this.stable = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BenchmarkHistoryItem)) {
            return false;
        }
        BenchmarkHistoryItem benchmarkHistoryItem = (BenchmarkHistoryItem) obj;
        // Double.compare makes two NaN speeds equal and 0.0 differ from -0.0, unlike ==.
        if (!ee.l_2.e(this.timeText, benchmarkHistoryItem.timeText) || !ee.l_2.e(this.modelName, benchmarkHistoryItem.modelName) || Double.compare(this.decodeTps, benchmarkHistoryItem.decodeTps) != 0 || this.ttftMs != benchmarkHistoryItem.ttftMs || this.nCtx != benchmarkHistoryItem.nCtx || this.nThreads != benchmarkHistoryItem.nThreads || this.stable != benchmarkHistoryItem.stable) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashPart = HashUtils.hashPart(this.timeText.hashCode() * 31, 31, this.modelName);
        // The hash folds timeText, modelName, decodeTps, ttftMs, nCtx and nThreads through the
        // 31-multiplier helpers, innermost first, and adds stable's hash last. timeText is
        // dereferenced directly, so hashing needs a non-null timeText.
        return Boolean.hashCode(this.stable) + ComposeUtilsKt.hashCombine(this.nThreads, ComposeUtilsKt.hashCombine(this.nCtx, HashUtils.hashLong(this.ttftMs, StringFormatter.hashDouble(this.decodeTps, hashPart, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder startLabeled = HashUtils.startLabeled("BenchmarkHistoryItem(timeText=", this.timeText, ", modelName=", this.modelName, ", decodeTps=");
        startLabeled.append(this.decodeTps);
        // The Formatter and StringFormatter helpers append the remaining labels and values in
        // field order, ending with stable and the closing parenthesis.
        Formatter.appendLongLabels(this.ttftMs, ", ttftMs=", ", nCtx=", startLabeled);
        StringFormatter.appendFields(startLabeled, this.nCtx, ", nThreads=", this.nThreads, ", stable=");
        return Formatter.appendBooleanSuffix(")", startLabeled, this.stable);
    }
}
