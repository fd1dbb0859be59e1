/*
 * Conditional single-statement update that marks an approval as consumed with an allow-once
 * decision, run against the connection handed to invoke. The WHERE clause needs the row to still
 * be PENDING. It must also match the invocation, argument hash, tool schema hash, resource
 * fingerprint, run epoch and policy version held in the fields, and must not be expired at
 * consumedAt; any mismatch leaves the row untouched. Clearing pendingInvocationKey in the same
 * statement releases that key together with the status change.
 */
package app.agent2;

import app.callbacks.UnaryFunction;
import n6.Connection;

/**
 * Consumes a pending approval if it still matches the given invocation and has not expired;
 * returns the number of changed rows.
 */
public final class ApprovalConsumeUpdate implements UnaryFunction {
    /**
     * Bound twice: once written as the consume time and once compared with expiresAt. An approval
     * whose expiresAt equals this instant therefore still qualifies.
     */
    public final long consumedAt;

    public final String approvalId;

    public final String invocationId;

    public final String argumentsHash;

    public final String toolSchemaHash;

    public final String resourceFingerprint;

    public final long runEpoch;

    public final long policyVersion;

    public ApprovalConsumeUpdate(long consumedAt, String approvalId, String invocationId, String argumentsHash, String toolSchemaHash, String resourceFingerprint, long runEpoch, long policyVersion) {
        this.consumedAt = consumedAt;
        this.approvalId = approvalId;
        this.invocationId = invocationId;
        this.argumentsHash = argumentsHash;
        this.toolSchemaHash = toolSchemaHash;
        this.resourceFingerprint = resourceFingerprint;
        this.runEpoch = runEpoch;
        this.policyVersion = policyVersion;
    }

    @Override
    public final Object invoke(Object raw) {
        var connection = (Connection) raw;
        ee.l_2.i("_connection", connection);
        var prepared = connection.prepare(
                "UPDATE agent_approvals SET status = 'CONSUMED', decision = 'ALLOW_ONCE', consumedAt = ?, pendingInvocationKey = NULL WHERE approvalId = ? AND status = 'PENDING' AND invocationId = ? AND argumentsHash = ? AND toolSchemaHash = ? AND resourceFingerprint = ? AND runEpoch = ? AND policyVersion = ? AND expiresAt >= ?"
        );

        try {
            // Placeholders are bound in the order they appear in the SQL, and the running index
            // keeps that order. Reordering these calls would shift every later value to the wrong
            // column.
            var index = 1;
            prepared.bindLong(index++, this.consumedAt);

            prepared.bindText(index++, this.approvalId);

            prepared.bindText(index++, this.invocationId);

            prepared.bindText(index++, this.argumentsHash);

            prepared.bindText(index++, this.toolSchemaHash);

            prepared.bindText(index++, this.resourceFingerprint);

            prepared.bindLong(index++, this.runEpoch);

            prepared.bindLong(index++, this.policyVersion);

            // The ninth placeholder is the expiresAt test, so it reuses consumedAt instead of a
            // separate clock reading.
            prepared.bindLong(index, this.consumedAt);
            // One step runs the UPDATE. The finally block closes the statement even if binding or
            // stepping throws.
            prepared.step();
            return androidx.media3.common.audio.k_2.j0(connection);
        } finally {
            prepared.close();
        }
    }
}
