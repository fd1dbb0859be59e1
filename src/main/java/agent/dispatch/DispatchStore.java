package agent.dispatch;

import agent.InvocationStatus;
import ud.c_2;

/**
 * Storage for outbox entries.
 */
public interface DispatchStore {
    /**
     * Every operation takes its continuation last and returns Object, so callers must cast the
     * result.
     */
    Object lookupStatus(String invocationId, long nowMillis, String leaseOwner, long leaseExpiresAtMillis, StatusContinuation continuation);

    Object findEntry(String key, c_2 continuation);

    Object reconcileEntry(long nowMillis, long leaseExpiresAtMillis, String invocationId, String leaseOwner, ClaimContinuation continuation);

    Object reserveDispatch(long nowMillis, long nowMillis2, String owner, String errorCode, ClaimContinuation continuation);

    /**
     * The caller passes the revision it expects along with the new status, settled status, error
     * code and time.
     */
    Object settleEntry(String invocationId, long expectedRevision, DispatchPolicy status, InvocationStatus settledAs, String errorCode, long nowMillis, c_2 continuation);

    Object scanOutbox(int limit, c_2 continuation);

    Object saveEntry(OutboxEntry entry, c_2 continuation);
}
