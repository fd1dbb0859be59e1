/*
 * Holds a benchmark result together with a recommended context size, prediction length and thread
 * count, plus two text fields, all in public final fields. Equality, hashing and the text form all
 * cover the same six fields, so two keys built from equal inputs compare equal and hash alike.
 */
package app.agent3;

import app.benchmark.BenchmarkResult;
import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import util.HashUtils;

public final class AgentInfoResultKey {
    public final BenchmarkResult benchmark;
    public final int nCtx;
    public final int nPredict;
    public final int nThreads;
    public final String recommendationReason;
    public final String explanation;

    /**
     * Each of the three reference arguments is handed, with its own name, to ee.l_2.i before any
     * field is set; the int arguments are stored as given, and zero or negative values are
     * accepted.
     */
    public AgentInfoResultKey(BenchmarkResult benchmark, int nCtx, int nPredict, int nThreads, String recommendationReason, String explanation) {
        ee.l_2.i("benchmark", benchmark);
        ee.l_2.i("recommendationReason", recommendationReason);
        ee.l_2.i("explanation", explanation);
        this.benchmark = benchmark;
        this.nCtx = nCtx;
        this.nPredict = nPredict;
        this.nThreads = nThreads;
        this.recommendationReason = recommendationReason;
        this.explanation = explanation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the class is final, instanceof admits only this exact class, and a null other
        // fails it and returns false.
        if (!(other instanceof AgentInfoResultKey)) {
            return false;
        }
        AgentInfoResultKey key = (AgentInfoResultKey) other;
        // Fields are compared in declaration order, and the first mismatch returns false; the ints
        // use ==, and the references go through ee.l_2.e.
        if (!ee.l_2.e(benchmark, key.benchmark)) {
            return false;
        }
        if (nCtx != key.nCtx) {
            return false;
        }
        if (nPredict != key.nPredict) {
            return false;
        }
        if (nThreads != key.nThreads) {
            return false;
        }
        if (!ee.l_2.e(recommendationReason, key.recommendationReason)) {
            return false;
        }
        if (!ee.l_2.e(explanation, key.explanation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with 31 as the multiplier throughout;
        // benchmark.hashCode() and explanation.hashCode() are called directly, so a null in either
        // throws NullPointerException.
        int result = this.benchmark.hashCode() * 31;
        int withCtx = ComposeUtilsKt.combineHash(nCtx, result, 31);
        int withPredict = ComposeUtilsKt.combineHash(nPredict, withCtx, 31);
        int withReason = HashUtils.combineHash(ComposeUtilsKt.combineHash(this.nThreads, withPredict, 31), 31, recommendationReason);
        // The hash of explanation is added last, with no further multiply.
        return explanation.hashCode() + withReason;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentInfoResultKey(benchmark=");
        builder.append(benchmark);
        builder.append(", nCtx=");
        builder.append(nCtx);
        builder.append(", nPredict=");
        // The remaining labels and values are passed in output order, so the text reads
        // AgentInfoResultKey(benchmark=..., nCtx=..., nPredict=..., nThreads=...,
        // recommendationReason=..., explanation=...).
        StringFormatter.appendInts(builder, nPredict, ", nThreads=", nThreads, ", recommendationReason=");
        return StringFormatter.appendAndBuild(builder, recommendationReason, ", explanation=", explanation, ")");
    }
}
