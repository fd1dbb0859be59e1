/*
 * Suspend lambda that deletes a captured file if it exists and returns the outcome wrapped in
 * nd.n_2. The outcome is Unit when no exception occurs, or a value built by
 * ResultUtils.createFailure from the thrown exception. invoke builds a fresh instance through
 * create, which stores the CoroutineScope in L$0, and then runs invokeSuspend on it. classId 0 and
 * 1 run identical code.
 */
package codec;

import java.io.File;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import results.ResultUtils;

public final class DeleteFileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final int classId;
    public final File $this_runCatching;

    /**
     * Arity 2 matches the scope and continuation arguments that invoke receives.
     */
    public DeleteFileAction(File file, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.$this_runCatching = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0: {
                DeleteFileAction action = new DeleteFileAction(this.$this_runCatching, continuation, 0);
                action.L$0 = obj;
                return action;
            }
            default: {
                DeleteFileAction action = new DeleteFileAction(this.$this_runCatching, continuation, 1);
                action.L$0 = obj;
                return action;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.classId) {
            case 0:
                return ((DeleteFileAction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DeleteFileAction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome = Unit.INSTANCE;
        File file = this.$this_runCatching;
        switch (this.classId) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                try {
                    // A missing file counts as success, and only a thrown exception, such as a
                    // SecurityException, changes the outcome from Unit.
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Throwable th) {
                    // The failure value replaces Unit as the outcome, and the exception is not
                    // rethrown.
                    outcome = ResultUtils.createFailure(th);
                }
                return new nd.n_2(outcome);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Throwable th2) {
                    outcome = ResultUtils.createFailure(th2);
                }
                return new nd.n_2(outcome);
            }
        }
    }
}
