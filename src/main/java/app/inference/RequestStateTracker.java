/*
 * Advances requests kept in the supervisor's RequestRegistry. markRunning takes a consistent
 * snapshot of a request's entry and steps it toward Running, and markCompleted moves it to
 * DrainingCallbacks. The registry is taken from engine.stateMachine at construction, so the
 * tracker changes the same request states that the supervisor holds. CANCEL_CODES lists the error
 * codes that count as cancellation.
 */
package app.inference;

import app.runtime.RequestEntry;
import app.runtime.RequestRegistry;
import app.runtime.RequestSnapshot;
import app.runtime.RuntimeSupervisor;
import com.ralbetro.mca.EngineWrapper;
import dsh.error.ErrorEnvelope;
import dsh.error.RequestIdentity;
import dsh.error.RequestState;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class RequestStateTracker {
	public static final Set CANCEL_CODES;
	public static final v3.c_2 SHARED_POOL;
	public final RuntimeSupervisor engine;
	public final EngineWrapper listener;
	public final RequestRegistry stateStore;
	/** CANCEL_CODES under the name ExecutionOutcomeCoroutine reads. */
	public static final Set CANCELLED_CODES;
	/** stateStore and engine under the names ExecutionOutcomeCoroutine reads. */
	public final RequestRegistry registry;
	public final RuntimeSupervisor supervisor;

	static {
		// Five codes, covering both spellings of cancelled, the plain REQUEST form and two
		// CNC-prefixed forms. CANCELLED_CODES refers to this same set.
		CANCEL_CODES = od.l_2.p1(new String[]{"REQUEST_CANCELLED", "CANCELLED", "CANCELED", "CNC_USER_CANCELLED", "CNC_ALREADY_CANCELLED"});
		SHARED_POOL = new v3.c_2(9);
		CANCELLED_CODES = CANCEL_CODES;
	}

	public RequestStateTracker(RuntimeSupervisor engine, EngineWrapper listener) {
		this.engine = engine;
		this.listener = listener;
		this.stateStore = engine.stateMachine;
		this.registry = this.stateStore;
		this.supervisor = engine;
	}

	/**
	 * The execution has ended: the request moves on to DrainingCallbacks, the step before its terminal state
	 * (a refused or unknown request is left as it is).
	 */
	public final void markCompleted(RequestIdentity identity) {
		this.stateStore.tryFinish(identity, RequestState.DrainingCallbacks);
	}

	public final void markRunning(RequestIdentity identity) {
		RequestRegistry registry = this.stateStore;
		registry.getClass();
		ee.l_2.i("identity", identity);
		// If there is no entry for identity, snapshot stays null; that selects the default branch,
		// and nothing changes.
		RequestEntry entry = registry.findEntry(identity);
		RequestSnapshot snapshot = null;
		if (entry != null) {
			// The fields are copied under the entry's monitor, so the snapshot's state,
			// termination flag, error and registration counters all come from one moment.
			synchronized (entry) {
				RequestIdentity entryIdentity = entry.identity;
				Object value = ((AtomicReference) entry.handle.delegate).get();
				ee.l_2.h("get(...)", value);
				RequestState currentState = (RequestState) value;
				boolean terminated = entry.terminated.get();
				ErrorEnvelope error = entry.error;
				long generation = entry.registeredAtGeneration;
				long epoch = entry.registeredAtEpoch;
				snapshot = new RequestSnapshot(entryIdentity, currentState, terminated, error, generation, epoch);
			}

		}

		RequestState state = snapshot == null ? null : snapshot.state;
		// The first mapped case steps through Preparing before Running, so the request is never
		// advanced past Preparing in one jump. The second mapped case needs only the Running step,
		// and every other state, or a missing one, is left unchanged.
		switch (state == null ? -1 : CheckKind.$SwitchMap$dsh$error$RequestState[state.ordinal()]) {
		case 1: {
			RequestState preparing = RequestState.Preparing;
			registry.tryFinish(identity, preparing);
			RequestState running = RequestState.Running;
			registry.tryFinish(identity, running);
			return;
		}
		case 2: {
			RequestState running = RequestState.Running;
			registry.tryFinish(identity, running);
			return;
		}
		default: {
		}
		}
	}

}
