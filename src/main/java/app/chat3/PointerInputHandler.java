/*
 * Serves as a Compose PointerInputEventHandler whose invoke is a suspending call with an explicit
 * continuation. Kind 0 builds fresh shared state on each invocation and hands four lambdas over it
 * to Mutator.mutate; kind 1 wraps the stored function and slop in a TerminalPanelContent and hands
 * it to Animations.animate.
 */
package app.chat3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.agent.ui2.ActionDispatcher;
import app.agent.ui2.SwitchLambda;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat.ui.ComposeContentLambda;
import lambdas.Callback;
import app.core.Done;
import continuations.ResumeHandle;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.input.PointerScope;
import app.runtime3.Animations;
import app.runtime3.Mutator;
import app.runtime3.Params;
import app.terminal.TerminalPanelContent;
import app.util.AdvanceState;
import app.util.BoolHolder;

/**
 * Pointer input handler: kind 0 tracks a drag against a threshold and then runs a
 * callback; kind 1 forwards gestures to a handler with the given threshold.
 */
public class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final float touchSlop;
    /**
     * Holds a ValueSupplier in kind 0 and a UnaryFunction in kind 1; invoke casts it back by kind.
     */
    public final Callback handler;

    public PointerInputHandler(float touchSlop, ValueSupplier valueSupplier) {
        this.kind = 0;
        this.touchSlop = touchSlop;
        this.handler = valueSupplier;
    }

    public PointerInputHandler(UnaryFunction unaryFunction, float touchSlop) {
        this.kind = 1;
        this.handler = unaryFunction;
        this.touchSlop = touchSlop;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, ResumeHandle continuation) {
        Object unit = Done.INSTANCE;
        float slop = this.touchSlop;
        Callback callback = this.handler;
        switch (this.kind) {
            case 0: {
                // BoolHolder and AdvanceState are created per call and shared by the four lambdas
                // below, so state never carries over from one invocation to the next.
                BoolHolder boolHolder = new BoolHolder(0);
                AdvanceState advanceState = new AdvanceState();
                SwitchLambda switchLambda = new SwitchLambda(9, boolHolder, advanceState);
                ValueSupplier valueSupplier = (ValueSupplier) callback;
                // Only this lambda receives the slop and the stored callback.
                TrialJournalEntry journalEntry = new TrialJournalEntry(boolHolder, advanceState, slop, valueSupplier);
                ActionDispatcher actionDispatcher = new ActionDispatcher(10, boolHolder, advanceState);
                ComposeContentLambda contentLambda = new ComposeContentLambda(4, boolHolder, advanceState);
                float threshold = Animations.THRESHOLD;
                Object mutate = Mutator.mutate(pointerScope, new Params(switchLambda, contentLambda, journalEntry, actionDispatcher, null, 1), continuation);
                // A COROUTINE_SUSPENDED marker must be returned unchanged so the caller suspends
                // and later resumes through the continuation; any completed result becomes
                // Done.INSTANCE.
                return mutate == CoroutineSingletons.COROUTINE_SUSPENDED ? mutate : unit;
            }
            default: {
                Object animate = Animations.animate(pointerScope, null, null, new TerminalPanelContent((UnaryFunction) callback, slop), continuation, 7);
                return animate == CoroutineSingletons.COROUTINE_SUSPENDED ? animate : unit;
            }
        }
    }
}
