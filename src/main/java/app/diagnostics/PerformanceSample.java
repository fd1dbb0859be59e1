/*
 * Immutable snapshot of one measurement: time to first token in milliseconds, decode throughput
 * and three memory figures in bytes. Values are stored as given, and equals, hashCode and toString
 * each cover all five fields in constructor order.
 */
package app.diagnostics;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;

import l.HashUtils;

import pointer.icon.StringBuilderUtils;

public final class PerformanceSample {
    public final long availableMemoryBytes;
    public final double decodeTps;
    public final long pssBytes;
    public final long rssBytes;
    public final long ttftMs;

    public PerformanceSample(long ttftMs, double decodeTps, long pssBytes, long rssBytes, long availableMemoryBytes) {
        this.ttftMs = ttftMs;
        this.decodeTps = decodeTps;
        this.pssBytes = pssBytes;
        this.rssBytes = rssBytes;
        this.availableMemoryBytes = availableMemoryBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerformanceSample)) {
            return false;
        }
        PerformanceSample performanceSample = (PerformanceSample) other;
        // decodeTps goes through Double.compare, so two NaN throughputs are equal and 0.0 differs
        // from -0.0.
        return this.ttftMs == performanceSample.ttftMs && Double.compare(this.decodeTps, performanceSample.decodeTps) == 0 && this.pssBytes == performanceSample.pssBytes && this.rssBytes == performanceSample.rssBytes && this.availableMemoryBytes == performanceSample.availableMemoryBytes;
    }

    @Override
    public final int hashCode() {
        // Works from the inside out. ttftMs seeds the hash times 31, then decodeTps, pssBytes and
        // rssBytes are each combined with multiplier 31, and availableMemoryBytes is added last
        // without one.
        return Long.hashCode(this.availableMemoryBytes) + HashUtils.hashCombineLong(this.rssBytes, HashUtils.hashCombineLong(this.pssBytes, StringFormatter.hashDouble(this.decodeTps, Long.hashCode(this.ttftMs) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The new builder holds the ttftMs label and value and already ends with the decodeTps
        // label, so the throughput is appended bare next.
        StringBuilder sbNewLabeledBuilder = StringBuilderUtils.newLabeledBuilder(this.ttftMs, "PerformanceSample(ttftMs=", ", decodeTps=");
        sbNewLabeledBuilder.append(this.decodeTps);
        Formatter.appendLabeled(this.pssBytes, ", pssBytes=", ", rssBytes=", sbNewLabeledBuilder);
        StringBuilder withRss = sbNewLabeledBuilder.append(this.rssBytes);
        return ComposeUtilsKt.appendLongParts(this.availableMemoryBytes, ", availableMemoryBytes=", ")", withRss);
    }
}
