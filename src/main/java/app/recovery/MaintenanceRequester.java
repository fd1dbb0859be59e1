/*
 * Names the owner, operation id and optional reason behind a maintenance operation. Construction
 * is refused when q_2.J0 is true for owner or operationId.
 */
package app.recovery;

import ah.q_2;
import app.metadata.a_2;
import ee.l_2;
import l.e0_2;

/**
 * Identity of the caller that requested the operation.
 */
public final class MaintenanceRequester {
    public final String owner;
    public final String operationId;
    public final String reason;

    public MaintenanceRequester(String owner, String operationId, String reason) {
        // Only operationId goes through l_2.i. owner is hashed directly, so it must be non-null,
        // and reason is the one field allowed to be null.
        l_2.i("operationId", operationId);
        this.owner = owner;
        this.operationId = operationId;
        this.reason = reason;
        // The fields are set before these checks, but a thrown IllegalArgumentException means the
        // object never reaches the caller. owner is tested first, so when both values fail, the
        // owner message is the one reported.
        if (q_2.J0(owner)) {
            throw new IllegalArgumentException("dsh: maintenance requester owner must not be blank");
        }
        if (q_2.J0(operationId)) {
            throw new IllegalArgumentException("dsh: maintenance operation id must not be blank");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaintenanceRequester)) {
            return false;
        }
        MaintenanceRequester other = (MaintenanceRequester) o;
        if (!l_2.e(owner, other.owner)) {
            return false;
        }
        if (!l_2.e(operationId, other.operationId)) {
            return false;
        }
        if (!l_2.e(reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null reason hashes as 0, consistent with equals, which compares all three fields.
        int result = e0_2.d(owner.hashCode() * 31, 31, operationId);
        return (reason == null ? 0 : reason.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // e0_2.v writes the labels for owner and operation id, and a_2.s then appends the reason
        // and the closing parenthesis.
        return a_2.s(e0_2.v("DshMaintenanceRequester(owner=", owner, ", operationId=", operationId, ", reason="),
                reason, ")");
    }
}
