/*
 * Immutable record of a thread-count override for one profile. It holds a required positive
 * nThreads, an optional nThreadsBatch, a fixed reason text and the wall-clock time of creation.
 * The constructor reads the clock first and rejects a non-positive nThreads only after assigning
 * the fields. Because the throw ends construction, a rejected override is never returned to the
 * caller.
 */
package app.diagnostics;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;

import ee.l_2;

import l.HashUtils;

public final class RuntimeThreadOverride {
    public final long createdAtMs;
    public final int nThreads;
    public final Integer nThreadsBatch;
    public final String profileId;
    public final String reason;

    public RuntimeThreadOverride(String profileId, Integer nThreadsBatch, int nThreads) {
        // The clock is read before any check. Two overrides with identical arguments made in
        // different milliseconds are therefore unequal, because equals compares createdAtMs.
        long currentTimeMillis = System.currentTimeMillis();
        l_2.i("profileId", profileId);
        this.profileId = profileId;
        this.nThreads = nThreads;
        this.nThreadsBatch = nThreadsBatch;
        // Every instance gets this same constant reason, and no argument can change it.
        this.reason = "\u5f53\u524d\u6e29\u63a7\u3001\u7535\u91cf\u6216\u5185\u5b58\u538b\u529b\u89e6\u53d1 request-scoped \u7ebf\u7a0b\u964d\u7ea7";
        this.createdAtMs = currentTimeMillis;
        // Zero or a negative count throws, for example nThreads 0. nThreadsBatch is not checked
        // and may be null.
        if (nThreads <= 0) {
            throw new IllegalArgumentException("override nThreads must be positive");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuntimeThreadOverride)) {
            return false;
        }
        RuntimeThreadOverride runtimeThreadOverride = (RuntimeThreadOverride) other;
        return l_2.e(this.profileId, runtimeThreadOverride.profileId) && this.nThreads == runtimeThreadOverride.nThreads && l_2.e(this.nThreadsBatch, runtimeThreadOverride.nThreadsBatch) && l_2.e(this.reason, runtimeThreadOverride.reason) && this.createdAtMs == runtimeThreadOverride.createdAtMs;
    }

    @Override
    public final int hashCode() {
        int iHashCombine = ComposeUtilsKt.hashCombine(this.nThreads, this.profileId.hashCode() * 31, 31);
        Integer num = this.nThreadsBatch;
        // A null nThreadsBatch adds 0 to the hash, and createdAtMs is added last without a
        // multiplier.
        return Long.hashCode(this.createdAtMs) + HashUtils.hashCombineString((iHashCombine + (num == null ? 0 : num.hashCode())) * 31, 31, this.reason);
    }

    @Override
    public final String toString() {
        StringBuilder sbNewBuilderWithInt = StringFormatter.newBuilderWithInt(this.nThreads, "RuntimeThreadOverride(profileId=", this.profileId, ", nThreads=", ", nThreadsBatch=");
        sbNewBuilderWithInt.append(this.nThreadsBatch);
        sbNewBuilderWithInt.append(", reason=");
        sbNewBuilderWithInt.append(this.reason);
        sbNewBuilderWithInt.append(", createdAtMs=");
        return HashUtils.appendLongWithSuffix(this.createdAtMs, ")", sbNewBuilderWithInt);
    }
}
