/*
 * Holds four suspending blocks in one class, chosen by kind, each working on three captured
 * values. Kind 0 runs a block on a freshly prepared statement, kind 1 unloads and resets the model
 * runtime, kind 2 commits a pending execution profile under a load lease, and kind 3 resolves a
 * chat request against the loaded model. invoke asks create for a new instance with the same
 * captured values and kind, then runs its invokeSuspend. Each body finishes without suspending and
 * returns its result directly.
 */
package app.db.sqlite;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.agent2.RuntimeService;
import app.device2.DeviceUtils;
import app.inference.BackendKind;
import app.inference.ChatRequest;
import app.inference.ExecutionError;
import app.inference.ExecutionEvidenceParser;
import app.inference.ExecutionProfile;
import app.inference.LoadAuthorization;
import app.inference.LoadedModelSession;
import app.inference.LocalChatExecutionContext;
import app.inference.ModelRuntimeIdentity;
import app.inference.QairtDryRunWitness;
import app.inference.RuntimeManager;
import app.inference.RuntimeStats;
import app.inference.ServiceSession;
import app.sync.ChatStateHolder;
import app.task.CapabilitySet;
import kotlin.collections.EmptyList;
import app.ui.compose.CoroutineScope;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class DatabaseBlockLambda extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Kinds 0 to 2 pick their own branch; any other value takes the chat-request branch, which
     * create rebuilds as kind 3.
     */
    public final int kind;

    // Captured variables
    public final Object first;

    /**
     * The SQL text for kind 0, the service session for 1, the runtime manager for 2, the chat
     * request for 3.
     */
    public final Object second;

    /**
     * The statement block for kind 0, the coroutine scope for 1, the load lease for 2, the chat
     * execution context for 3; kind 1 never reads it.
     */
    public final Object third;

    public DatabaseBlockLambda(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        Continuation continuation = (Continuation) p;
        switch (kind) {
            case 0:
                return ((DatabaseBlockLambda) create(continuation)).invokeSuspend(Unit.INSTANCE);
            // Kind 1 runs its body for effect and returns Unit in every case.
            case 1:
                DatabaseBlockLambda lambda = (DatabaseBlockLambda) create(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            case 2:
                return ((DatabaseBlockLambda) create(continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DatabaseBlockLambda) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Casts the captured values back to the types each branch needs, so a value of the wrong type
     * fails here with ClassCastException before the body runs.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        switch (kind) {
            case 0:
                return new DatabaseBlockLambda(
                        (StepKind) first,
                        (String) second,
                        (Function1) third,
                        continuation,
                        0);
            case 1:
                return new DatabaseBlockLambda(
                        (RuntimeManager) first,
                        (ServiceSession) second,
                        (CoroutineScope) third,
                        continuation,
                        1);
            case 2:
                return new DatabaseBlockLambda(
                        (ServiceSession) first,
                        (RuntimeManager) second,
                        (LoadAuthorization) third,
                        continuation,
                        2);
            default:
                return new DatabaseBlockLambda(
                        (RuntimeManager) first,
                        (ChatRequest) second,
                        (LocalChatExecutionContext) third,
                        continuation,
                        3);
        }
    }

    @Override
    public final Object invokeSuspend(Object message) {
        int kind = this.kind;
        // Starts false; only kind 1, on a clean teardown, and kind 2, when the session still holds
        // the lease, set it.
        boolean flag = false;
        switch (kind) {
            case 0:
                CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(message);
                SQLiteConnection connection = ((StepKind) this.first).connection;
                String sql = (String) this.second;
                // A new statement is prepared on every run and this branch owns it until it is
                // closed.
                SQLiteStatement statement = connection.prepare(sql);
                Function1 block = (Function1) this.third;
                Object response;
                try {
                    response = block.invoke(statement);
                } catch (Throwable throwable) {
                    // closeFinally closes the statement and adds any failure from closing as
                    // suppressed, so the block's own exception is the one that propagates.
                    try {
                        throw throwable;
                    } finally {
                        AutoCloseableKt.closeFinally(statement, throwable);
                    }
                }
                // The statement is closed before the block's result is returned, so that result
                // must not need the statement to stay open.
                AutoCloseableKt.closeFinally(statement, null);
                return response;
            case 1:
                CoroutineSingletons $COROUTINE_SUSPENDED1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(message);
                RuntimeManager runtimeManager = (RuntimeManager) this.first;
                ChatStateHolder state = runtimeManager.state;
                runtimeManager.resetStopState();
                BackendKind runtime = runtimeManager.activeRuntime;
                QairtDryRunWitness qairtState = runtimeManager.verificationState;
                ServiceSession session = (ServiceSession) this.second;
                // Only a session with no engine handle and stats not marked loaded skips the
                // unload.
                if (session == null
                        || runtimeManager.engineHandle != null
                        || ((RuntimeStats) state.getValue()).loaded) {
                    runtimeManager.requireRuntime(runtime).unloadModel();
                }
                runtimeManager.profileStore.reset();
                if (runtime == BackendKind.JALVIMEX_QAIRT && qairtState != null) {
                    // Passed only when the runtime reports not loaded without a recorded error.
                    Object kt_runCatching;
                    // Malformed stats JSON becomes a failure, which the next step turns into null
                    // and so into a false flag.
                    try {
                        kt_runCatching = new JSONObject(runtimeManager.getRuntimeStats());
                    } catch (Throwable error) {
                        kt_runCatching = ResultKt.createFailure(error);
                    }
                    if (kt_runCatching instanceof Result.Failure) {
                        kt_runCatching = null;
                    }
                    JSONObject header = (JSONObject) kt_runCatching;
                    // optBoolean defaults to true, so stats without a loaded key count as still
                    // loaded, while a missing lastError counts as no recorded error. For example,
                    // {"loaded":false} gives true, {"loaded":false,"lastError":"timeout"} gives
                    // false, and {} gives false.
                    if (header != null && !header.optBoolean("loaded", true)) {
                        String string = header.optString("lastError");
                        if (StringsKt.isBlank(string)) {
                            flag = true;
                        }
                    }
                    // Written on every QAIRT teardown that has a witness, so an earlier true is
                    // overwritten when this check fails.
                    qairtState.destroyedCleanly = flag;
                }
                runtimeManager.engineHandle = null;
                runtimeManager.busy = false;
                runtimeManager.ready = false;
                // Publishes a snapshot that is zero, false or null apart from the active runtime's
                // id and the two trailing values, so observers see nothing loaded.
                RuntimeStats statistics = new RuntimeStats(
                        false,
                        null,
                        runtimeManager.activeRuntime.id,
                        0L,
                        0,
                        0,
                        0L,
                        0L,
                        0.0d,
                        0.0d,
                        0,
                        0L,
                        0.0d,
                        0.0d,
                        0L,
                        0L,
                        0L,
                        0L,
                        false,
                        0L,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        null,
                        null,
                        false,
                        false,
                        false,
                        0L,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        null,
                        false,
                        0,
                        null,
                        0L,
                        0L,
                        false,
                        0,
                        null,
                        null,
                        false,
                        false,
                        -6,
                        -1);
                state.updateState(null, statistics);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons $COROUTINE_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(message);
                ServiceSession serviceSession = (ServiceSession) this.first;
                LoadAuthorization lease = (LoadAuthorization) this.third;
                // The lease is read under the session's lock, but the commit and apply below run
                // outside it; the lock is taken again only to clear the lease.
                synchronized (serviceSession) {
                    // Compared by reference, so an equal but distinct lease object is rejected.
                    if (serviceSession.loadAuthorization == lease) {
                        flag = true;
                    }
                }
                if (!flag) {
                    throw new IllegalArgumentException("the lifecycle lease does not own this deferred pending transaction");
                }
                RuntimeService repository = ((RuntimeManager) this.second).profileStore;
                ExecutionProfile savedProfile = repository.commitPending(lease);
                DeviceUtils.applyProfile((RuntimeManager) this.second, savedProfile);
                // Cleared only after commit and apply succeed; if either throws, the session keeps
                // its lease.
                synchronized (this.first) {
                    ((ServiceSession) this.first).loadAuthorization = null;
                }
                return savedProfile;
            default:
                LocalChatExecutionContext context = (LocalChatExecutionContext) this.third;
                CoroutineSingletons $COROUTINE_SUSPENDED3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(message);
                RuntimeManager manager = (RuntimeManager) this.first;
                LoadedModelSession loadedModelSession = manager.engineHandle;
                // With no engine handle the failure is returned as a value, not thrown, with an
                // empty capability set and an empty list.
                if (loadedModelSession == null) {
                    return new ExecutionError(
                            "model_not_loaded",
                            CapabilitySet.INSTANCE,
                            EmptyList.INSTANCE,
                            "No local model execution profile is loaded.");
                }
                RuntimeService runtimeService = manager.profileStore;
                ModelRuntimeIdentity identity = loadedModelSession.runtimeIdentity;
                // Resolves a snapshot of the request's parameters against the loaded session's
                // runtime identity.
                return runtimeService.resolveRequest(
                        ((ChatRequest) this.second).params.snapshot(),
                        ExecutionEvidenceParser.getHandle(context),
                        identity);
        }
    }
}
