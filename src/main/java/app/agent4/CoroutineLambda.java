/*
 * Serves as a three-argument suspend callback whose behaviour is chosen by variant. Variants 0 and
 * 1 pair their first two arguments into a Pair or a PageContent. Variant 2 launches a
 * ScaleAnimationJob in a saved coroutine scope. Each apply call builds a fresh instance to hold
 * the values and runs its invokeSuspend with Unit, so the receiver's own fields are not
 * overwritten.
 */
package app.agent4;

import app.callbacks.TernaryFunction;
import app.dsh.AnimationController;
import app.results.ResultUtils;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.CoroutineScope;
import com.ralbetro.mca.ScaleAnimationJob;
import kotlin.Pair;
import kotlin.Unit;
import sd.Continuation;
import ud.SuspendLambda;

public final class CoroutineLambda extends SuspendLambda implements TernaryFunction {
    /**
     * Variant 0 pairs a String key with an AgentTaskFeed, and variant 1 pairs a ContentSnapshot
     * with an AgentPackageUiState. Any other value runs the animation branch.
     */
    public final int variant;
    /**
     * These hold the two values invokeSuspend reads. For variants 0 and 1 apply sets them on the
     * fresh instance; for variant 2 the second constructor sets them.
     */
    public Object firstArg;
    public Object secondArg;

    public CoroutineLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object p1, Object p2, Object p3) {
        // The third argument is the continuation handed to the new instance. p1 and p2 are cast
        // per variant and ignored in the default branch.
        Continuation continuation = (Continuation) p3;
        switch (this.variant) {
            case 0:
                String key = (String) p1;
                AgentTaskFeed agentTaskFeed = (AgentTaskFeed) p2;
                CoroutineLambda feedLambda = new CoroutineLambda(3, continuation, 0);
                feedLambda.firstArg = key;
                feedLambda.secondArg = agentTaskFeed;
                return feedLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                ContentSnapshot contentSnapshot = (ContentSnapshot) p1;
                AgentPackageUiState agentPackageUiState = (AgentPackageUiState) p2;
                CoroutineLambda pageLambda = new CoroutineLambda(3, continuation, 1);
                pageLambda.firstArg = contentSnapshot;
                pageLambda.secondArg = agentPackageUiState;
                return pageLambda.invokeSuspend(Unit.INSTANCE);
            default:
                // The default branch reuses this instance's scope and controller, so every call
                // launches for the same pair. Its invokeSuspend result is dropped and Unit is
                // returned.
                CoroutineLambda pressLambda = new CoroutineLambda((CoroutineScope) this.firstArg, (AnimationController) this.secondArg, continuation);
                Unit unit = Unit.INSTANCE;
                pressLambda.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // Each branch passes the resumed value through throwOnFailure before reading any
                // field.
                ResultUtils.throwOnFailure(result);
                return new Pair((String) this.firstArg, (AgentTaskFeed) this.secondArg);
            case 1:
                ResultUtils.throwOnFailure(result);
                return new PageContent((ContentSnapshot) this.firstArg, (AgentPackageUiState) this.secondArg);
            default:
                ResultUtils.throwOnFailure(result);
                CoroutineLauncher.launch((CoroutineScope) this.firstArg, null, null, new ScaleAnimationJob((AnimationController) this.secondArg, null, 3), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 2 and stores the scope and the controller once; apply copies them into each new
     * instance.
     */
    public CoroutineLambda(CoroutineScope coroutineScope, AnimationController animationController, Continuation continuation) {
        super(3, continuation);
        this.variant = 2;
        this.firstArg = coroutineScope;
        this.secondArg = animationController;
    }
}
