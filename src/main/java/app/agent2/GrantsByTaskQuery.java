/*
 * Reads one task's EGRESS_PROVIDER grants that are not revoked and not yet expired at nowMillis,
 * newest grantedAt first and capped at limit rows, and turns each row into an AgentGrantEntity. A
 * null expiresAt counts as never expiring. The statement is closed in finally, so it is released
 * even if reading a row throws; with no matching rows the returned list is empty.
 */
package app.agent2;

import b7.b0_2;
import ee.l_2;
import n6.a_2;
import n6.c_2;

import java.util.ArrayList;

public final class GrantsByTaskQuery implements app.callbacks.UnaryFunction {
    public final String taskId;
    public final long nowMillis;
    public final int limit;

    public GrantsByTaskQuery(String taskId, long nowMillis, int limit) {
        this.taskId = taskId;
        this.nowMillis = nowMillis;
        this.limit = limit;
    }

    @Override
    public final Object c(Object obj) {
        String runId;
        String modelFingerprint;
        String taskId = this.taskId;
        long nowMillis = this.nowMillis;
        int limit = this.limit;
        a_2 connection = (a_2) obj;
        l_2.i("_connection", connection);
        // expiresAt > ? is strict: with nowMillis 1000, a grant expiring at 1000 is left out and
        // one expiring at 1001 is kept.
        c_2 statement = connection.w0("SELECT * FROM agent_grants WHERE taskId = ? AND scopeType = 'EGRESS_PROVIDER' AND revokedAt IS NULL AND (expiresAt IS NULL OR expiresAt > ?) ORDER BY grantedAt DESC LIMIT ?");
        try {
            statement.G(1, taskId);
            statement.f(2, nowMillis);
            statement.f(3, limit);
            // Column positions are looked up by name once before the loop, so the mapping does not
            // depend on the table's column order.
            int grantIdIndex = b0_2.p(statement, "grantId");
            int taskIdIndex = b0_2.p(statement, "taskId");
            int runIdIndex = b0_2.p(statement, "runId");
            int scopeTypeIndex = b0_2.p(statement, "scopeType");
            int scopeJsonIndex = b0_2.p(statement, "scopeJson");
            int policyVersionIndex = b0_2.p(statement, "policyVersion");
            int modelFingerprintIndex = b0_2.p(statement, "modelFingerprint");
            int grantedAtIndex = b0_2.p(statement, "grantedAt");
            int expiresAtIndex = b0_2.p(statement, "expiresAt");
            int revokedAtIndex = b0_2.p(statement, "revokedAt");
            int revokedReasonIndex = b0_2.p(statement, "revokedReason");
            int schemaVersionIndex = b0_2.p(statement, "schemaVersion");
            ArrayList grants = new ArrayList();
            while (statement.r0()) {
                String grantId = statement.a0(grantIdIndex);
                String rowTaskId = statement.a0(taskIdIndex);
                String revokedReason = null;
                // Nullable columns are checked with isNull before reading, and their fields stay
                // null for SQL NULL; the other columns are read directly.
                if (statement.isNull(runIdIndex)) {
                    runId = null;
                } else {
                    runId = statement.a0(runIdIndex);
                }
                String scopeType = statement.a0(scopeTypeIndex);
                String scopeJson = statement.a0(scopeJsonIndex);
                long policyVersion = statement.getLong(policyVersionIndex);
                if (statement.isNull(modelFingerprintIndex)) {
                    modelFingerprint = null;
                } else {
                    modelFingerprint = statement.a0(modelFingerprintIndex);
                }
                long grantedAt = statement.getLong(grantedAtIndex);
                Long expiresAt = statement.isNull(expiresAtIndex) ? null : Long.valueOf(statement.getLong(expiresAtIndex));
                // Because the query requires revokedAt IS NULL, revokedAt and revokedReason come
                // out null for every returned row.
                Long revokedAt = statement.isNull(revokedAtIndex) ? null : Long.valueOf(statement.getLong(revokedAtIndex));
                if (!statement.isNull(revokedReasonIndex)) {
                    revokedReason = statement.a0(revokedReasonIndex);
                }
                // schemaVersion is read as a long and narrowed to int by the cast.
                grants.add(new AgentGrantEntity(grantId, rowTaskId, runId, scopeType, scopeJson, policyVersion, modelFingerprint, grantedAt, expiresAt, revokedAt, revokedReason, (int) statement.getLong(schemaVersionIndex)));
            }
            return grants;
        } finally {
            statement.close();
        }
    }
}
