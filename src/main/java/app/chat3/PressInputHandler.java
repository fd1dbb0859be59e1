/*
 * Pointer input handler that tracks presses in pressedState. When enabled, it runs
 * PointerGestures.detect with a PressGestureBlock bound to the same state. When disabled, it
 * forces the state to false and returns at once without detecting anything.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.runtime3.PointerGestures;
import coroutines.Continuation;
import kotlin.Unit;
import pointer.icon.PointerScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PressInputHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final MutableState pressedState;

    public PressInputHandler(MutableState pressedState, boolean enabled) {
        this.enabled = enabled;
        this.pressedState = pressedState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.enabled) {
            // When disabled, no press may stay recorded
            this.pressedState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        Object objP = PointerGestures.detect(scope, new PressGestureBlock(this.pressedState, null, 0), continuation);
        // If detect suspended, its suspension marker is passed up so the coroutine can be resumed
        // later; any other result completes as Unit.
        return objP == CoroutineSingletons.COROUTINE_SUSPENDED ? objP : Unit.INSTANCE;
    }
}
