/*
 * Command object that writes a full new state for one dispatch outbox row. invoke takes a
 * connection, prepares the UPDATE, and binds the ten values in placeholder order. It then executes
 * the statement and returns an Integer computed from the connection. The row is picked by
 * idempotencyKey and matched against expectedRevision, while revision is the new value written.
 */
package app.agent2;

import androidx.media3.common.audio.k_2;
import app.callbacks.UnaryFunction;
import ee.l_2;
import n6.a_2;
import n6.c_2;

/**
 * Updates a dispatch lease only if the caller's revision is still current.
 */
public final class DispatchOutboxUpdateStatement implements UnaryFunction {
    public final String status;
    public final String leaseOwner;
    public final long leaseExpiresAtMillis;
    public final int dispatchAttempts;
    public final String settledInvocationStatus;
    public final String errorCode;
    public final long updatedAtMillis;
    /**
     * New revision stored on the row; distinct from expectedRevision, which appears only in the
     * WHERE clause.
     */
    public final long revision;
    public final String idempotencyKey;
    public final long expectedRevision;

    public DispatchOutboxUpdateStatement(String status, String leaseOwner, long leaseExpiresAtMillis, int dispatchAttempts, String settledInvocationStatus, String errorCode, long updatedAtMillis, long revision, String idempotencyKey, long expectedRevision) {
        this.status = status;
        this.leaseOwner = leaseOwner;
        this.leaseExpiresAtMillis = leaseExpiresAtMillis;
        this.dispatchAttempts = dispatchAttempts;
        this.settledInvocationStatus = settledInvocationStatus;
        this.errorCode = errorCode;
        this.updatedAtMillis = updatedAtMillis;
        this.revision = revision;
        this.idempotencyKey = idempotencyKey;
        this.expectedRevision = expectedRevision;
    }

    @Override
    public final Object invoke(Object obj) {
        a_2 connection = (a_2) obj;
        l_2.i("_connection", connection);
        // Placeholders 1 to 8 are the SET values, and 9 and 10 are the WHERE key and revision. For
        // example, a caller holding revision 4 passes expectedRevision 4 and revision 5. If
        // another writer has already moved the row to 5, the WHERE matches no row.
        c_2 statement = connection.w0("UPDATE agent_dispatch_outbox SET status = ?, leaseOwner = ?, leaseExpiresAtMillis = ?, dispatchAttempts = ?, settledInvocationStatus = ?, errorCode = ?, updatedAtMillis = ?, revision = ? WHERE idempotencyKey = ? AND revision = ?");
        // close() sits in finally, so it is reached whether binding, execution or the result call
        // throws.
        try {
            statement.G(1, this.status);
            String leaseOwner = this.leaseOwner;
            // Each of the three nullable strings takes a separate call when null instead of G, so
            // its index is set on both branches.
            if (leaseOwner == null) {
                statement.h(2);
            } else {
                statement.G(2, leaseOwner);
            }
            statement.f(3, this.leaseExpiresAtMillis);
            statement.f(4, this.dispatchAttempts);
            String settledInvocationStatus = this.settledInvocationStatus;
            if (settledInvocationStatus == null) {
                statement.h(5);
            } else {
                statement.G(5, settledInvocationStatus);
            }
            String errorCode = this.errorCode;
            if (errorCode == null) {
                statement.h(6);
            } else {
                statement.G(6, errorCode);
            }
            statement.f(7, this.updatedAtMillis);
            statement.f(8, this.revision);
            statement.G(9, this.idempotencyKey);
            statement.f(10, this.expectedRevision);
            statement.r0();
            // Boxed because invoke returns Object.
            return Integer.valueOf(k_2.j0(connection));
        } finally {
            statement.close();
        }
    }
}
