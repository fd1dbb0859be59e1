/*
 * Drawer state that keeps the open or closed value in two places: the superclass, seeded from the
 * initial DrawerValue, and a SwipeState built here with a confirm handler, a change handler
 * holding this object, the ScaffoldDefaults animation spec and the shared spring runtime.
 * Animations go through animateTo, which reads the current offset and runs the SwipeState on the
 * default dispatcher. getCurrentState and isOpen read back from that SwipeState.
 */
package app.animation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.s_2;
import app.callbacks.UnaryFunction;
import kotlin.Unit;
import ud.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch2.DispatcherHolder;
import app.dsh.AnchorState;
import app.dsh.AnimationSpec;
import app.dsh.AnimationSpecs;
import app.dsh.AnimationTarget;
import app.dsh.SpringRuntime;
import app.lambdas.RememberLambda;
import app.runtime3.ScrollDefaults;
import app.runtime3.SwipeState;
import app.task.SwitchTask;

public final class DrawerStateHolder extends s0.n3_2 {
    public final UnaryFunction content;
    public final SwipeState swipeState;
    public final MutableState currentState = s_2.F(null);
    /** The density the drawer is laid out in; the navigation drawer sets it with the two motion specs (ActionCallback's last kind). */
    public final MutableState densityState = s_2.F(null);
    public AnchorState openAnchor = AnimationSpecs.create();
    /**
     * Target that animateClose hands to animateTo.
     */
    public AnchorState closedAnchor = AnimationSpecs.create();

    /**
     * Open maps to the superclass's Open value and every other DrawerValue to Closed; the same
     * value and callback also seed the SwipeState.
     */
    public DrawerStateHolder(DrawerValue drawerValue, UnaryFunction unaryFunction) {
        // Also the stand-in drawer state (s0.n3_2) the navigation drawer and its open / close launches read.
        super(drawerValue == DrawerValue.Open ? s0.o3_2.Open : s0.o3_2.Closed, unaryFunction);
        this.content = unaryFunction;
        AnimationSpec animationSpec = ScaffoldDefaults.spec;
        SpringRuntime springRuntime = ScrollDefaults.sharedRuntime;
        RememberLambda rememberLambda = new RememberLambda(20);
        SwitchTask switchTask = new SwitchTask(this, 11);
        SwipeState swipeState = new SwipeState(drawerValue, unaryFunction);
        swipeState.confirmHandler = rememberLambda;
        swipeState.changeHandler = switchTask;
        swipeState.animationSpec = animationSpec;
        swipeState.runtime = springRuntime;
        this.swipeState = swipeState;
    }

    public static Object animateTo(DrawerStateHolder drawerStateHolder, DrawerValue drawerValue, AnimationTarget animationTarget, Continuation continuation) {
        SwipeState swipeState = drawerStateHolder.swipeState;
        // The offset read at call time is captured in the ModelSession that is passed to run.
        float offset = swipeState.offsetSource.offset();
        ModelSession modelSession = new ModelSession(drawerStateHolder, offset, animationTarget, null, 0);
        Object result = swipeState.run(drawerValue, DispatcherHolder.Default, modelSession, continuation);
        // Coroutine convention: COROUTINE_SUSPENDED is passed up so the caller suspends, and any
        // other result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object animateClose(Continuation continuation) {
        Object result = animateTo(this, DrawerValue.Closed, this.closedAnchor, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final DrawerValue getCurrentState() {
        // Reads the SwipeState's stateHolder, not the currentState field, so the answer follows
        // the swipe state.
        return (DrawerValue) this.swipeState.stateHolder.getValue();
    }

    public final boolean isOpen() {
        return getCurrentState() == DrawerValue.Open;
    }
}
