/*
 * Runs one of three Boolean probes against a RuntimeManager inside a coroutine, with the probe
 * chosen by caseIndex. create makes a new instance with the same engine and index and stores the
 * scope as receiver; invoke does the same and runs invokeSuspend with Unit at once. Each probe
 * catches any Throwable, and a Result.Failure value becomes Boolean.FALSE, so callers get false
 * instead of an exception when the runtime can't answer.
 */
package app.inference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class SkippedResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    /**
     * Index 0 reads workerSessionLost from the runtime stats, index 1 reads checkRuntimeFlag, and
     * any other value reads the loaded flag of the published stats; create turns any index other
     * than 0 or 1 into 2.
     */
    public final int caseIndex;

    public final RuntimeManager engine;

    public SkippedResult(RuntimeManager engine, Continuation completion, int index) {
        super(2, completion);
        caseIndex = index;
        this.engine = engine;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (caseIndex) {
            case 0: {
                SkippedResult copy = new SkippedResult(engine, completion, 0);
                copy.receiver = value;
                return copy;
            }
            case 1: {
                SkippedResult copy = new SkippedResult(engine, completion, 1);
                copy.receiver = value;
                return copy;
            }
            default: {
                SkippedResult copy = new SkippedResult(engine, completion, 2);
                copy.receiver = value;
                return copy;
            }
        }
    }

    @Override
    public final Object invoke(Object scopeValue, Object completionValue) {
        int caseIndex = this.caseIndex;
        CoroutineScope scope = (CoroutineScope) scopeValue;
        Continuation completion = (Continuation) completionValue;

        // All three branches do the same thing; create keeps the index on the copy, and
        // invokeSuspend uses it to pick the matching probe.
        switch (caseIndex) {
            case 0:
                return ((SkippedResult) create(scope, completion)).invokeSuspend(Unit.INSTANCE);

            case 1:
                return ((SkippedResult) create(scope, completion)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((SkippedResult) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        RuntimeManager manager = engine;

        switch (caseIndex) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) receiver;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.o0(result);

                BackendKind backend = manager.activeRuntime;
                Object value;
                // Only these four backends are asked for stats JSON; any other active backend
                // answers false without touching a runtime.
                if (backend != BackendKind.LLAMA_CPP && backend != BackendKind.MNN_CPU && backend != BackendKind.JALVIMEX_QAIRT && backend != BackendKind.LITERT_LM) {
                    value = Boolean.FALSE;
                } else {
                    try {
                        // optBoolean gives false when the key is absent or not a boolean-like
                        // value, while JSON that fails to parse throws and is caught below.
                        value = new JSONObject(manager.requireRuntime(manager.activeRuntime).getRuntimeStatsJson())
                                .optBoolean("workerSessionLost", false);
                    } catch (Throwable e) {
                        // Whatever a.a_2.s returns for the throwable is tested next, and a
                        // Result.Failure is replaced with false.
                        value = a.a_2.s(e);
                    }
                    Boolean falseValue = Boolean.FALSE;
                    if (value instanceof Result.Failure) {
                        value = falseValue;
                    }
                }
                return value;
            }


            case 1: {
                CoroutineScope scope = (CoroutineScope) receiver;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.o0(result);

                Object value;
                try {
                    // Returned as is on success, so its type is whatever checkRuntimeFlag gives;
                    // only a failure is replaced with false.
                    value = manager.requireRuntime(manager.activeRuntime).checkRuntimeFlag();
                } catch (Throwable e) {
                    value = a.a_2.s(e);
                }
                Boolean falseValue = Boolean.FALSE;
                return value instanceof Result.Failure ? falseValue : value;
            }


            default: {
                CoroutineScope scope = (CoroutineScope) receiver;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.o0(result);

                Object value;
                try {
                    // The stats flag is the published stats' loaded flag (as index 1 reads the runtime's).
                    value = Boolean.valueOf(manager.getStats().getValue().loaded);
                } catch (Throwable e) {
                    value = a.a_2.s(e);
                }
                // The call to getStats().getValue() is inside the try too, so a failing stats
                // source also yields false.
                Boolean falseValue = Boolean.FALSE;
                return value instanceof Result.Failure ? falseValue : value;
            }

        }
    }
}
