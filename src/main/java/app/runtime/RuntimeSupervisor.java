/*
 * Tracks in-flight requests across three stores. stateMachine holds each request's entry,
 * recordStore maps request ids to cancellation tokens, and checkpointStore keeps side effects and
 * final states. admit registers a request in all of them under admissionLock and undoes partial
 * work on failure. finish and terminate drop a request's token and side-effect data, and remove
 * its entry once it is terminal. close flips open once, aborts unterminated entries, clears every
 * store and closes each backend in records. Because admit checks open under the same lock that
 * close uses to flip it, nothing is admitted after close begins.
 */
package app.runtime;

import app.agent.admin.DispatchHolder;
import app.bridge.ServiceAdapter;
import app.bridge2.SkillManager;
import identity.IdentityUtils;
import app.http.HttpRequestException;
import dsh.error.ErrorEnvelope;
import dsh.error.RequestIdentity;
import dsh.error.RequestState;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.tasks.Formatter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Owns the lifecycle of active requests and of the backends serving them.
 *
 * <p>Admits, finishes and terminates requests. Closing aborts every open request, clears all
 * tables and closes every backend.
 */
public final class RuntimeSupervisor implements AutoCloseable {

    public final Object recordLock = new Object();

    public final Object admissionLock = new Object();

    /**
     * Backends keyed by string. close copies and empties this map under recordLock, then closes
     * each copied backend.
     */
    public final ConcurrentHashMap<String, EngineRegistry> records = new ConcurrentHashMap<>();

    /**
     * Incremented once per admission, so every identity gets a distinct sequence number even when
     * request ids repeat.
     */
    public final AtomicLong sequence = new AtomicLong(0L);

    public final AtomicLong nextIdentity = new AtomicLong(1L);

    /**
     * True until the first close. Once it is false, admit returns null without touching any store.
     */
    public final AtomicBoolean open = new AtomicBoolean(true);

    public final RequestRegistry stateMachine = new RequestRegistry(0);

    public final DispatchHolder recordStore = new DispatchHolder(21);

    public final SkillManager checkpointStore = new SkillManager(2);
    /** Where a request's final state is published once it is settled (ExecutionOutcomeCoroutine). */
    public final app.events.RequestEventPublisher events = new app.events.RequestEventPublisher();

    public final ServiceAdapter admit(String requestId, HttpRequestException pendingSideEffect) {
        ee.l_2.i("requestId", requestId);

        synchronized (admissionLock) {
            if (!open.get()) {
                return null;
            }

            var identity = new RequestIdentity(requestId, sequence.incrementAndGet(), nextIdentity.get());
            var entry = stateMachine.register(identity);
            // These flags record how far registration got, so the catch block undoes only the
            // steps that completed.
            var tokenRegistered = false;
            var sideEffectStored = false;

            try {
                recordStore.registerRequest(identity);
                tokenRegistered = true;

                if (pendingSideEffect != null) {
                    checkpointStore.storeSideEffect(identity, pendingSideEffect);
                    sideEffectStored = true;
                }

                // The entry must reach Accepted. If tryFinish refuses, the exception goes to the
                // catch block, which removes the token and side effect just stored.
                if (!stateMachine.tryFinish(((RequestEntry) entry.delegate).identity, RequestState.Accepted)) {
                    throw new IllegalStateException(
                            "Request " + requestId + " could not be moved to " + RequestState.Accepted + ".");
                }

                return entry;
            } catch (Throwable failure) {
                if (sideEffectStored) {
                    checkpointStore.removeIdentity(identity);
                }
                if (tokenRegistered) {
                    // Drop the token only if it still belongs to this identity.
                    var tokens = (ConcurrentHashMap) recordStore.getExtra();
                    var key = identity.requestId;
                    var registration = (CancellationToken) tokens.get(key);
                    if (registration != null && IdentityUtils.sameIdentity(registration.identity, identity)) {
                        // The two-argument remove deletes only if the map still holds this exact
                        // token. A token that a concurrent admission put under the same id
                        // survives.
                        tokens.remove(key, registration);
                    }
                }
                RequestRegistry.abort(stateMachine, identity);
                throw failure;
            }
        }
    }

    /** finish under the name ExecutionOutcomeCoroutine calls. */
    public final boolean release(RequestIdentity identity, RequestState finalState, ErrorEnvelope terminalError) {
        return finish(identity, finalState, terminalError);
    }

    /**
     * Tears a request down in this order: token, final state (only when one is given), side-effect
     * data, then the registry entry. Returns true only if the entry was terminated and this call
     * removed it. A non-terminal entry stays registered, so calling finish early does not lose it.
     */
    public final boolean finish(RequestIdentity identity, RequestState finalState, ErrorEnvelope terminalError) {
        ee.l_2.i("identity", identity);

        // Drop the token only if it still belongs to this identity.
        var tokens = (ConcurrentHashMap) recordStore.getExtra();
        var key = identity.requestId;
        var registration = (CancellationToken) tokens.get(key);
        if (registration != null && IdentityUtils.sameIdentity(registration.identity, identity)) {
            tokens.remove(key, registration);
        }
        if (finalState != null) {
            SkillManager.recordFinalState(checkpointStore, identity, finalState, terminalError);
        }
        checkpointStore.removeIdentity(identity);
        var record = stateMachine.findEntry(identity);
        ServiceAdapter removed = null;
        if (record != null) {
            boolean terminal;
            // terminated is read under the entry's monitor, the same one close holds while it
            // marks entries as terminated.
            synchronized (record) {
                terminal = record.terminated.get();
            }
            // Only terminal requests leave the registry.
            if (terminal && stateMachine.entries.remove(identity.requestId, record)) {
                removed = new ServiceAdapter(record);
            }
        }
        return removed != null;
    }

    @Override
    public final void close() {
        synchronized (admissionLock) {
            // compareAndSet under admissionLock makes close run once. A second or concurrent call
            // returns at once, and no admit can slip in between its check and the flip.
            if (!open.compareAndSet(true, false)) {
                return;
            }
        }

        // Every registered token is cancelled with the shutdown reason before the entries are
        // aborted.
        recordStore.cancelAll("Process runtime shutdown");
        var shutdownRecords = CollectionUtils.toList(stateMachine.entries.values());
        for (var record : (List<RequestEntry>) shutdownRecords) {
            synchronized (record) {
                // An entry is marked terminated only if it was not already and transitionTo
                // accepts the move to Aborted.
                if (!record.terminated.get() && record.handle.transitionTo(RequestState.Aborted)) {
                    record.terminated.set(true);
                }
            }
        }
        var shutdownIdentities = new ArrayList<ServiceAdapter>(CollectionUtils2.sizeOrDefault(shutdownRecords, 10));
        for (var record : (List<RequestEntry>) shutdownRecords) {
            shutdownIdentities.add(new ServiceAdapter(record));
        }
        // The four side-effect and delivery tables are cleared while checkpointStore.lock is held.
        synchronized (checkpointStore.lock) {
            ((ConcurrentHashMap) checkpointStore.sideEffects).clear();
            ((ConcurrentHashMap) checkpointStore.finalStates).clear();
            ((ConcurrentLinkedQueue) checkpointStore.deliveryQueue).clear();
            ((ConcurrentHashMap) checkpointStore.deliveries).clear();
        }

        stateMachine.entries.clear();
        ((ConcurrentHashMap) recordStore.getExtra()).clear();

        List<EngineRegistry> backends;
        synchronized (recordLock) {
            var values = records.values();
            ee.l_2.h("<get-values>(...)", values);
            // Backends are copied out under recordLock, and the map is emptied before any close
            // runs.
            backends = CollectionUtils.toList(values);
            records.clear();
        }
        // Every backend gets a close attempt even if an earlier one throws. Only the first failure
        // is kept, and it is rethrown wrapped in an IllegalStateException after the loop, when
        // open is already false and every store is already cleared.
        Throwable unexpected = null;
        for (var record : backends) {
            try {
                Formatter.closeBackend(record);
            } catch (Throwable failure) {
                if (unexpected == null) {
                    unexpected = failure;
                }
            }
        }

        if (unexpected != null) {
            throw new IllegalStateException(
                    "RuntimeSupervisor shutdown could not close every backend.",
                    unexpected
            );
        }
    }

    /**
     * Rejects a non-terminal target before touching anything, settles the entry, then runs finish
     * with the same state and error. The result says whether settle returned a claimed request,
     * not whether finish removed the entry.
     */
    public final boolean terminate(RequestIdentity identity, RequestState targetState, ErrorEnvelope terminalError) {
        ee.l_2.i("identity", identity);

        if (!targetState.isTerminal()) {
            throw new IllegalArgumentException("State " + targetState + " is not a valid terminal state.");
        }

        var claimedRequest = stateMachine.settle(identity, targetState, terminalError);
        finish(identity, targetState, terminalError);
        return claimedRequest != null;
    }
}
