/*
 * Declares asynchronous storage operations on outbox entries in the Kotlin suspend style: each
 * takes a Continuation last and returns Object, which is either the value or the coroutine
 * suspension marker. Only scanOutbox declares its result type, a list of OutboxEntry.
 */
package agent.dispatch;

import agent.InvocationStatus;
import kotlin.coroutines.Continuation;

/**
 * Storage for outbox entries.
 */
public interface DispatchStore {
    Object lookupStatus(String invocationId, long nowMillis, String leaseOwner, long leaseExpiresAtMillis, Continuation<? super Object> continuation);

    Object findEntry(String key, Continuation<? super Object> continuation);

    Object reconcileEntry(long nowMillis, long leaseExpiresAtMillis, String invocationId, String leaseOwner, Continuation<? super Object> continuation);

    Object reserveDispatch(long nowMillis, long nowMillis2, String owner, String errorCode, Continuation<? super Object> continuation);

    Object settleEntry(String invocationId, long expectedRevision, DispatchPolicy status, InvocationStatus settledAs, String errorCode, long nowMillis, Continuation<? super Object> continuation);

    Object scanOutbox(int limit, Continuation<? super java.util.List<OutboxEntry>> continuation);

    Object saveEntry(OutboxEntry entry, Continuation<? super Object> continuation);
}
