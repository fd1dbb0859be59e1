/*
 * Immutable identity of one attempt at one request. It holds a request id and a trace id plus five
 * counters: attempt, session generation, runtime epoch, worker incarnation and native sequence,
 * each of which must be zero or more. Instances change only by copying: withGeneration builds a
 * new identity through the constructor, so every check runs again. equals and hashCode cover all
 * seven fields, so identities that differ in any counter are distinct.
 */
package dsh.error;

import text.StringUtils;

import app.chat3.ComposeUtilsKt;

import app.tasks.Formatter;

import runtime.Intrinsics;

import util.HashUtils;

public final class RequestIdentity {
    public final long attemptId;
    public final long nativeSequence;
    public final long runtimeEpoch;
    public final long sessionGeneration;
    public final String requestId;
    public final long workerIncarnation;
    public final String traceId;

    /**
     * Both strings must be non-null, but only requestId is checked for blankness, so traceId may
     * be empty or blank.
     */
    public RequestIdentity(String requestId, long attemptId, long sessionGeneration, long runtimeEpoch, long workerIncarnation, long nativeSequence, String traceId) {
        Intrinsics.checkParameterNotNull("requestId", requestId);
        Intrinsics.checkParameterNotNull("traceId", traceId);
        this.requestId = requestId;
        this.attemptId = attemptId;
        this.sessionGeneration = sessionGeneration;
        this.runtimeEpoch = runtimeEpoch;
        this.workerIncarnation = workerIncarnation;
        this.nativeSequence = nativeSequence;
        this.traceId = traceId;

        // Checks run in a fixed order and the first failure throws. An identity with both a blank
        // requestId and a negative attemptId therefore reports only the blank requestId.
        if (StringUtils.isBlank(requestId)) {
            throw new IllegalArgumentException("requestId must not be blank");
        }
        // Zero passes every counter check and only negatives are rejected, so each counter accepts
        // 0 through Long.MAX_VALUE.
        if (attemptId < 0) {
            String message = HashUtils.messageWithLong(attemptId, "attemptId must be >= 0: ");
            throw new IllegalArgumentException(message.toString());
        }
        if (sessionGeneration < 0) {
            String message = HashUtils.messageWithLong(sessionGeneration, "sessionGeneration must be >= 0: ");
            throw new IllegalArgumentException(message.toString());
        }
        if (runtimeEpoch < 0) {
            String message = HashUtils.messageWithLong(runtimeEpoch, "runtimeEpoch must be >= 0: ");
            throw new IllegalArgumentException(message.toString());
        }
        if (workerIncarnation < 0) {
            String message = HashUtils.messageWithLong(workerIncarnation, "workerIncarnation must be >= 0: ");
            throw new IllegalArgumentException(message.toString());
        }
        if (nativeSequence < 0) {
            String message = HashUtils.messageWithLong(nativeSequence, "nativeSequence must be >= 0: ");
            throw new IllegalArgumentException(message.toString());
        }
    }

    public final RequestIdentity withGeneration(long generation) {
        // Checked here first so that a negative value fails with a message naming generation. The
        // constructor would reject it too, but under the name sessionGeneration.
        if (generation < 0) {
            String message = HashUtils.messageWithLong(generation, "generation must be >= 0: ");
            throw new IllegalArgumentException(message.toString());
        }
        String requestId = this.requestId;
        Intrinsics.checkParameterNotNull("requestId", requestId);
        String traceId = this.traceId;
        Intrinsics.checkParameterNotNull("traceId", traceId);

        // Only sessionGeneration changes, and the other six fields carry over. For example,
        // withGeneration(4) on an identity at generation 3 returns a new identity at generation 4
        // and leaves the original unchanged.
        return new RequestIdentity(requestId, this.attemptId, generation, this.runtimeEpoch, this.workerIncarnation, this.nativeSequence, traceId);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RequestIdentity)) {
                return false;
            }

            RequestIdentity requestIdentity = (RequestIdentity)obj;

            // Strings are compared by value and the five counters numerically. Any single
            // difference makes the identities unequal.
            if (!Intrinsics.areEqual(this.requestId, requestIdentity.requestId)) {
                return false;
            }
            if (this.attemptId != requestIdentity.attemptId) {
                return false;
            }
            if (this.sessionGeneration != requestIdentity.sessionGeneration) {
                return false;
            }
            if (this.runtimeEpoch != requestIdentity.runtimeEpoch) {
                return false;
            }
            if (this.workerIncarnation != requestIdentity.workerIncarnation) {
                return false;
            }
            if (this.nativeSequence != requestIdentity.nativeSequence) {
                return false;
            }
            if (!Intrinsics.areEqual(this.traceId, requestIdentity.traceId)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-multiplier fold in constructor order, from requestId through the five counters.
        // traceId's hash is added last without a further multiply.
        return this.traceId.hashCode() + HashUtils.combineLong(this.nativeSequence, HashUtils.combineLong(this.workerIncarnation, HashUtils.combineLong(this.runtimeEpoch, HashUtils.combineLong(this.sessionGeneration, HashUtils.combineLong(this.attemptId, this.requestId.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = ComposeUtilsKt.newStringBuilderWith(this.attemptId, "RequestIdentity(requestId=", this.requestId, ", attemptId=");
        Formatter.appendPair(this.sessionGeneration, ", sessionGeneration=", ", runtimeEpoch=", builder);
        builder.append(this.runtimeEpoch);
        Formatter.appendPair(this.workerIncarnation, ", workerIncarnation=", ", nativeSequence=", builder);
        ComposeUtilsKt.appendLong(this.nativeSequence, ", traceId=", this.traceId, builder);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Short form: sessionGeneration, workerIncarnation and nativeSequence start at 0, and traceId
     * is set to an empty string. All of these pass the constructor's checks, while requestId,
     * attemptId and runtimeEpoch are still validated.
     */
    public RequestIdentity(String requestId, long attemptId, long runtimeEpoch) {
        this(requestId, attemptId, 0L, runtimeEpoch, 0L, 0L, "");
    }
}
