/*
 * Conditional update that moves one invocation to the given status, stores its result reference,
 * side-effect flag and update time, and clears runningStepKey. It only matches rows still in
 * PROPOSED, VALIDATED, WAITING_APPROVAL, APPROVED or RUNNING. An invocation in any other status is
 * left as it is.
 */
package app.agent2;

import app.callbacks.UnaryFunction;
import n6.Connection;

/**
 * Moves an invocation that is still open to a new status and clears its running step; returns
 * the number of changed rows.
 */
public final class InvocationStatusUpdate implements UnaryFunction {
    public final String status;

    public final String resultRef;

    public final int possibleSideEffects;

    public final long updatedAt;

    public final String invocationId;

    /**
     * The int and long come first, then three Strings. status, resultRef and invocationId share a
     * type, so passing them in the wrong order still compiles.
     */
    public InvocationStatusUpdate(int possibleSideEffects, long updatedAt, String status, String resultRef, String invocationId) {
        this.status = status;
        this.resultRef = resultRef;
        this.possibleSideEffects = possibleSideEffects;
        this.updatedAt = updatedAt;
        this.invocationId = invocationId;
    }

    @Override
    public final Object invoke(Object raw) {
        var connection = (Connection) raw;
        ee.l_2.i("_connection", connection);
        var prepared = connection.prepare(
                "UPDATE agent_invocations SET status = ?, resultRef = ?, possibleSideEffects = ?, runningStepKey = NULL, updatedAt = ? WHERE invocationId = ? AND status IN ('PROPOSED', 'VALIDATED', 'WAITING_APPROVAL', 'APPROVED', 'RUNNING')"
        );

        try {
            prepared.bindText(1, this.status);
            var resultRef = this.resultRef;
            // A null resultRef is written as SQL NULL instead of being bound as text.
            if (resultRef == null) {
                prepared.bindNull(2);
            } else {
                prepared.bindText(2, resultRef);
            }
            // The int widens to long for binding, and the column receives its integer value
            // unchanged.
            prepared.bindLong(3, this.possibleSideEffects);
            prepared.bindLong(4, this.updatedAt);
            prepared.bindText(5, this.invocationId);
            prepared.step();
            return androidx.media3.common.audio.k_2.j0(connection);
        } finally {
            prepared.close();
        }
    }
}
