/*
 * Carries six small suspend predicates and handlers in one SuspendLambda, chosen by kind; each
 * takes a single value and returns without suspending. create copies the lambda with the same kind
 * and binds the incoming value. invoke runs that copy at once with Unit as the resume value, so
 * the instance called never has its own value changed. Most kinds answer a yes-or-no question
 * about a state, phase or command; one hands back its value unchanged and one finishes an attempt
 * as failed.
 */
package app.importer;

import app.chat2.StreamOutcome;
import app.video2.AttemptReporter;
import app.video2.Failed;
import dsh.model.RuntimePhase;
import dsh.model.RuntimeSnapshot;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharingCommand;
import video.model.DownloadError;
import video.model.RunStateMachine;
import video.model.VideoRunProjection;

import java.util.Set;

public final class StateWaitLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public Object value;

    /**
     * arity is forwarded to SuspendLambda; create always passes 2.
     */
    public StateWaitLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0: {
                StateWaitLambda lambda = new StateWaitLambda(2, completion, 0);
                lambda.value = value;
                return lambda;
            }
            case 1: {
                StateWaitLambda lambda = new StateWaitLambda(2, completion, 1);
                lambda.value = value;
                return lambda;
            }
            case 2: {
                StateWaitLambda lambda = new StateWaitLambda(2, completion, 2);
                lambda.value = value;
                return lambda;
            }
            case 3: {
                StateWaitLambda lambda = new StateWaitLambda(2, completion, 3);
                lambda.value = value;
                return lambda;
            }
            case 4: {
                StateWaitLambda lambda = new StateWaitLambda(2, completion, 4);
                lambda.value = value;
                return lambda;
            }
            // Any kind outside 0 to 4, including negatives, produces a copy with kind 5, which
            // reaches the default branch either way.
            default: {
                StateWaitLambda lambda = new StateWaitLambda(2, completion, 5);
                lambda.value = value;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch is identical: the copy made by create carries the kind, so invokeSuspend
        // picks the branch.
        switch (kind) {
            case 0: return ((StateWaitLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((StateWaitLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((StateWaitLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((StateWaitLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((StateWaitLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default: return ((StateWaitLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (kind) {
            case 0: {
                VideoRunProjection run = (VideoRunProjection) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows a failed resume value before any work, so a failure
                // never reaches the checks below.
                ResultKt.throwOnFailure($result);
                boolean terminal;
                // A null run counts as not terminal; otherwise RunStateMachine.isTerminal decides
                // from run.state.
                if (run != null) {
                    Set terminalStates = RunStateMachine.terminalStates;
                    terminal = RunStateMachine.isTerminal(run.state);
                } else {
                    terminal = false;
                }
                return terminal;
            }
            case 1: {
                androidx.compose.runtime.w1_2 state = (androidx.compose.runtime.w1_2) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Yields true only for ShutDown; every other state, and null, yields false.
                return (state == androidx.compose.runtime.w1_2.ShutDown);
            }
            case 2: {
                SharingCommand command = (SharingCommand) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Any command other than START yields true, including null.
                return (command != SharingCommand.START);
            }
            case 3: {
                StreamOutcome event = (StreamOutcome) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // The event is returned unchanged, so the caller receives the value it passed in.
                return event;
            }
            case 4: {
                AttemptReporter attempt = (AttemptReporter) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Whatever the value, the attempt is finished as Failed with BACKEND_UNAVAILABLE
                // and the fixed message, and the branch then returns Unit.
                attempt.finish(
                        new Failed(
                                DownloadError.BACKEND_UNAVAILABLE,
                                "视频 native bridge 尚未接入（V1-03）"
                        )
                );
                return Unit.INSTANCE;
            }
            default: {
                RuntimeSnapshot snapshot = (RuntimeSnapshot) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // snapshot must be non-null; the result is true for STOPPED or FAILED and false
                // for every other phase.
                RuntimePhase phase = snapshot.phase;
                return (phase == RuntimePhase.STOPPED || phase == RuntimePhase.FAILED);
            }
        }
    }
}
