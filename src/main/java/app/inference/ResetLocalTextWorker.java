/*
 * A single coroutine body serves two tasks chosen by caseIndex, and both act on the owner
 * RuntimeManager. invoke builds a fresh instance bound to the given continuation through create,
 * then runs invokeSuspend on it at once; neither path suspends. The second path locks the
 * manager's gate mutex around reading and updating its state holder, so it never waits on a held
 * gate.
 */
package app.inference;

import app.callbacks.BinaryFunction;
import kotlin.Unit;
import coroutines.Continuation;
import app.sync.ChatStateHolder;
import lambdas.SuspendLambda;
import results.ResultUtils;
import app.ui.compose.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mh.Mutex2;

// Case 0 reads the runtime stats; case 1 marks the state after a lost worker session.
public final class ResetLocalTextWorker extends SuspendLambda implements BinaryFunction {
    public final int caseIndex;
    public final RuntimeManager owner;

    public ResetLocalTextWorker(RuntimeManager runtimeManager, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.owner = runtimeManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any caseIndex other than 0 falls into the second behaviour.
        switch (this.caseIndex) {
            case 0:
                return new ResetLocalTextWorker(this.owner, continuation, 0);
            default:
                return new ResetLocalTextWorker(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (index) {
            case 0:
                // create gives each call its own instance with the caller's continuation rather
                // than reusing this one.
                return ((ResetLocalTextWorker) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResetLocalTextWorker) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index = this.caseIndex;
        Object snapshot = null;
        RuntimeManager runtimeManager = this.owner;
        switch (index) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                return runtimeManager.getRuntimeStats();
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                Mutex2 mutex = runtimeManager.gate;
                Mutex2 lockedMutex = runtimeManager.gate;
                ChatStateHolder stateHolder = runtimeManager.state;
                // tryLock does not wait. If the gate is already held, the body is skipped and the
                // method returns null instead of a snapshot, so callers must accept null.
                if (mutex.tryLock(null)) {
                    try {
                        RuntimeStats runtimeStats = (RuntimeStats) stateHolder.getValue();
                        ModelRuntime runtime = runtimeManager.requireRuntime(runtimeManager.activeRuntime);
                        boolean sessionLost = runtime.isSessionLost();
                        if (sessionLost) {
                            // ready is set from whether an engine handle exists, so it is not
                            // forced to false here.
                            runtimeManager.ready = runtimeManager.engineHandle != null;
                            runtimeManager.profileStore.reset();
                            String lastError = runtimeStats.lastError;
                            // Any existing lastError text is kept, and the fixed reload message is
                            // used only when lastError is null.
                            RuntimeStats updatedStats = RuntimeStats.copy$default(runtimeStats, null, 0, 0, 0L, 0L, 0.0d, 0.0d, 0, 0L, 0.0d, 0.0d, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, 0L, 0L, 0L, 0L, 0L, 0, 0, 0, 0, 0, 0, 0, null, null, false, false, false, 0L, 0, false, false, null, null, null, false, null, false, null, false, 0, null, 0L, 0L, null, false, 0, null, lastError == null ? "The isolated local text worker session was lost; the model will reload on the next request." : lastError, false, false, -2, -536870913);
                            // The local runtimeStats is reassigned after publishing, so the
                            // snapshot reports the updated stats rather than the stale ones.
                            stateHolder.updateState(null, updatedStats);
                            runtimeStats = updatedStats;
                        }
                        snapshot = new RuntimeHealthSnapshot(runtimeStats, sessionLost);
                    } finally {
                        // Unlocking in finally releases the gate even when requireRuntime or
                        // isSessionLost throws.
                        lockedMutex.unlock(null);
                    }
                }
                return snapshot;
            }
        }
    }
}
