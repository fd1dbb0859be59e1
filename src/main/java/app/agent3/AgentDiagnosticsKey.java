/*
 * Groups a benchmark result with its trial list, a fallback thread count and an optional
 * recommendation reason and explanation into one comparable value. equals compares the five fields
 * in declaration order and stops at the first difference. hashCode draws on the same five fields
 * with multiplier 31, and toString prints them in that order, so all three must change together
 * when a field is added.
 */
package app.agent3;

import app.chat3.ComposeUtilsKt;
import app.labels.BooleanLabelAppender;
import app.benchmark.BenchmarkResult;
import java.util.List;

public final class AgentDiagnosticsKey {
    public final BenchmarkResult benchmark;
    public final List trials;
    public final int fallbackThreadCount;
    /**
     * recommendationReason and recommendationExplanation may be null, and hashCode counts a null
     * as 0.
     */
    public final String recommendationReason;
    public final String recommendationExplanation;

    public AgentDiagnosticsKey(BenchmarkResult benchmark, List trials, int fallbackThreadCount, String recommendationReason, String recommendationExplanation) {
        ee.l_2.i("benchmark", benchmark);
        this.benchmark = benchmark;
        this.trials = trials;
        this.fallbackThreadCount = fallbackThreadCount;
        this.recommendationReason = recommendationReason;
        this.recommendationExplanation = recommendationExplanation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentDiagnosticsKey)) {
            return false;
        }
        AgentDiagnosticsKey other = (AgentDiagnosticsKey) obj;
        if (!ee.l_2.e(this.benchmark, other.benchmark)) {
            return false;
        }
        if (!ee.l_2.e(this.trials, other.trials)) {
            return false;
        }
        // fallbackThreadCount is a primitive, so it is compared with != instead of through the
        // helper used for the object fields.
        if (this.fallbackThreadCount != other.fallbackThreadCount) {
            return false;
        }
        if (!ee.l_2.e(this.recommendationReason, other.recommendationReason)) {
            return false;
        }
        if (!ee.l_2.e(this.recommendationExplanation, other.recommendationExplanation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // benchmark.hashCode() is called directly, so a null benchmark throws NullPointerException
        // here even though equals never dereferences it.
        int result = BooleanLabelAppender.b(this.benchmark.hashCode() * 31, 31, this.trials);
        int result2 = ComposeUtilsKt.a(this.fallbackThreadCount, result, 31);
        String reason = this.recommendationReason;
        // Example: with result2 = 10, a null reason and explanation "x" (hash 120), (10 + 0) * 31
        // = 310, and 310 + 120 returns 430.
        int result4 = (result2 + (reason == null ? 0 : reason.hashCode())) * 31;
        String explanation = this.recommendationExplanation;
        return result4 + (explanation == null ? 0 : explanation.hashCode());
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentDiagnosticsKey(benchmark=");
        builder.append(this.benchmark);
        builder.append(", trials=");
        builder.append(this.trials);
        builder.append(", fallbackThreadCount=");
        builder.append(this.fallbackThreadCount);
        builder.append(", recommendationReason=");
        builder.append(this.recommendationReason);
        builder.append(", recommendationExplanation=");
        builder.append(this.recommendationExplanation);
        builder.append(")");
        return builder.toString();
    }
}
