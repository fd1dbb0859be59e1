/*
 * Tracks live requests by requestId and moves each through states. register adds an entry and
 * refuses duplicates, tryFinish applies non-terminal transitions, settle applies the first
 * terminal one and reports it as a TerminalSettlement, and abort forces Aborted and removes the
 * entry. Lookups match the full identity, not just the id, and each transition runs under the
 * entry's own monitor, so the state change and the terminated flag change together.
 */
package app.runtime;

import app.bridge.ServiceAdapter;
import app.runtime3.StringFormatter;
import dsh.error.ErrorEnvelope;
import dsh.error.RequestIdentity;
import dsh.error.RequestState;
import identity.IdentityUtils;

import java.util.concurrent.ConcurrentHashMap;

public final class RequestRegistry {
    public final ConcurrentHashMap entries;

    public RequestRegistry(int i) {
        switch (i) {
            case 1:
                this.entries = new ConcurrentHashMap<>();
                return;
            case 2:
                this.entries = new ConcurrentHashMap<>();
                return;
            case 3:
                this.entries = new ConcurrentHashMap<>(16);
                return;
            default:
                this.entries = new ConcurrentHashMap<>();
                return;
        }
    }

    /**
     * Unlike settle, abort removes the entry even when it was already terminal; the two-argument
     * remove skips removal if the id now maps to a different entry.
     */
    public static void abort(RequestRegistry registry, RequestIdentity identity) {
        RequestState aborted = RequestState.Aborted;
        if (!aborted.isTerminal()) {
            throw new IllegalArgumentException("State " + aborted + " is not a valid terminal state.");
        }
        RequestEntry entry = registry.findEntry(identity);
        if (entry == null) {
            return;
        }
        synchronized (entry) {
            if (!entry.terminated.get() && entry.handle.transitionTo(aborted)) {
                entry.error = null;
                entry.terminated.set(true);
            }
        }
        registry.entries.remove(identity.requestId, entry);
    }

    public RequestEntry findEntry(RequestIdentity requestIdentity) {
        RequestEntry entry = (RequestEntry) this.entries.get(requestIdentity.requestId);
        if (entry == null) {
            return null;
        }
        // An entry stored under the same requestId but with a different identity yields null, so a
        // stale identity cannot touch a newer request.
        if (IdentityUtils.sameIdentity(entry.identity, requestIdentity)) {
            return entry;
        }
        return null;
    }

    public ServiceAdapter register(RequestIdentity requestIdentity) {
        RequestEntry entry = new RequestEntry(requestIdentity);
        String requestId = requestIdentity.requestId;
        // putIfAbsent makes the duplicate check and the insert one atomic step.
        if (this.entries.putIfAbsent(requestId, entry) != null) {
            throw new IllegalStateException(StringFormatter.concat("Request ", requestId, " is already registered and active."));
        }
        // The caller gets a new adapter built from the entry, separate from the entry's own
        // handle.
        return new ServiceAdapter(entry);
    }

    public TerminalSettlement settle(RequestIdentity identity, RequestState state, ErrorEnvelope error) {
        ee.l_2.i("identity", identity);
        if (!state.isTerminal()) {
            throw new IllegalArgumentException("State " + state + " is not a valid terminal state.");
        }
        RequestEntry entry = findEntry(identity);
        // The entry stays registered after settling; only abort removes it.
        if (entry == null) {
            return null;
        }
        synchronized (entry) {
            if (!entry.terminated.get()) {
                // A refused transition leaves the entry open, so a later terminal state may still
                // settle it.
                if (!entry.handle.transitionTo(state)) {
                    return null;
                }
                entry.error = error;
                entry.terminated.set(true);
                return new TerminalSettlement(entry.identity, state, error);
            }
        }
        return null;
    }

    /** tryFinish under the name ExecutionOutcomeCoroutine calls. */
    public boolean updateState(RequestIdentity identity, RequestState state) {
        return tryFinish(identity, state);
    }

    /** settle under the name ExecutionOutcomeCoroutine calls: the settlement of the first terminal transition, else null. */
    public TerminalSettlement finish(RequestIdentity identity, RequestState state, ErrorEnvelope error) {
        return settle(identity, state, error);
    }

    public boolean tryFinish(RequestIdentity identity, RequestState state) {
        ee.l_2.i("identity", identity);
        // 仅处理非终止状态的迁移
        if (!state.isTerminal()) {
            RequestEntry entry = findEntry(identity);
            if (entry != null) {
                synchronized (entry) {
                    if (!entry.terminated.get()) {
                        return entry.handle.transitionTo(state);
                    }
                }
                return false;
            }
        }
        return false;
    }
}
