/*
 * Pointer-input handler whose kind selects one of two gesture detectors. Kind 0 runs transform
 * detection on a bitmap with two state holders; any other kind runs drag detection gated by an
 * overlay's draggable flag. The stored objects are typed Object and cast per branch, so each kind
 * must be constructed with the matching argument types.
 */
package app.chat3;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import ud.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.gestures.DragGestures;
import app.gestures.TransformGestures;
import app.handlers.ModeCallback;
import app.overlay.OverlayState;
import kotlin.Unit;
import com.ralbetro.mca.DispatchingCallback;
import pointer.icon.PointerScope;

public final class PointerActionHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object source;
    public final Object callbackA;
    public final Object callbackB;

    public PointerActionHandler(Object source, Object callbackA, Object callbackB, int kind) {
        this.kind = kind;
        this.source = source;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) this.source;
                androidx.compose.runtime.e1_2 mutableState = (androidx.compose.runtime.e1_2) this.callbackA;
                androidx.compose.runtime.e1_2 mutableState2 = (androidx.compose.runtime.e1_2) this.callbackB;
                // ViewportGestureLambda is built with mode 1 from the bitmap and both state
                // holders.
                Object u = TransformGestures.detect(scope, new ViewportGestureLambda(bitmap, mutableState, mutableState2, 1), continuation);
                // A COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends;
                // any other result completes as Unit.
                return u == CoroutineSingletons.COROUTINE_SUSPENDED ? u : Unit.INSTANCE;
            default:
                Object g;
                // draggable is read once at the start; when it is false, the handler returns Unit
                // without installing drag detection.
                if (!((Boolean) ((androidx.compose.runtime.s2_2) ((OverlayState) this.source).draggable).getValue()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                ValueSupplier valueSupplier = (ValueSupplier) this.callbackA;
                // Both ModeCallbacks wrap the same supplier, with modes 6 and 7, and callbackB is
                // wrapped in a DispatchingCallback.
                g = DragGestures.detect(scope, new ModeCallback(6, valueSupplier), new ModeCallback(7, valueSupplier), new DispatchingCallback((BinaryFunction) this.callbackB, 7, (byte) 0), continuation, 1);
                return g == CoroutineSingletons.COROUTINE_SUSPENDED ? g : Unit.INSTANCE;
        }
    }
}
