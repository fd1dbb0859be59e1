/*
 * Pointer input handler that, depending on kind, runs one of two gesture detectors bound to the
 * same MutableState. Kind 0 runs PointerGestures.detect with a ValueUpdater over the state. Any
 * other kind runs PointerHandlers.detectTaps with only an onTap StateSetterCallback. In both cases
 * a COROUTINE_SUSPENDED result is passed back unchanged so the coroutine can resume, and a
 * finished result becomes Unit.
 */
package app.terminal;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.runtime3.PointerGestures;
import app.runtime3.PointerHandlers;
import app.runtime3.ValueUpdater;

import app.settings2.StateSetterCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import pointer.icon.DiscardPopupTask;

public final class TabPointerHandler implements PointerInputEventHandler {
    
    public final MutableState scrollState;
    public final int kind;
    
    public TabPointerHandler(int i, MutableState mutableState) {
        this.kind = i;
        this.scrollState = mutableState;
    }
    
    @Override
    public final Object invoke(DiscardPopupTask scope, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ValueUpdater handler = new ValueUpdater(1, scrollState);
                Object u = PointerGestures.detect(scope, handler, continuation);
                return u == CoroutineSingletons.COROUTINE_SUSPENDED ? u : Unit.INSTANCE;
            }
            default: {
                StateSetterCallback onTap = new StateSetterCallback(7, scrollState);
                Object result = PointerHandlers.detectTaps(scope, null, null, null, onTap, continuation, 7);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
    
}
