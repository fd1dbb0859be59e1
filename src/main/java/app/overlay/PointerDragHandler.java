/*
 * Pointer input handler that passes the scope and continuation to y3_2.e together with two
 * ActionDispatcher3 wrappers, one built from startAction and one from endAction. mode picks the
 * dispatcher codes: 14 and 15 when mode is 0, and 16 and 17 for any other value.
 */
package app.overlay;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ralbetro.mca.ActionDispatcher3;
import d2.b0_2;
import de.a_2;
import nd.a0_2;
import app.runtime3.y3_2;
import sd.d_2;

public final class PointerDragHandler
implements PointerInputEventHandler {
    public final int mode;
    public final a_2 startAction;
    public final a_2 endAction;

    public PointerDragHandler(a_2 startAction, a_2 endAction, int mode) {
        this.mode = mode;
        this.startAction = startAction;
        this.endAction = endAction;
    }

    @Override
    public final Object invoke(b0_2 scope, d_2 continuation) {
        int mode = this.mode;
        if (mode == 0) {
            Object result = y3_2.e(scope, null, new ActionDispatcher3(14, de.Adapt.valueSupplier(this.startAction)), null, new ActionDispatcher3(15, de.Adapt.valueSupplier(this.endAction)), continuation, 5);
            // If y3_2.e suspends, its suspension marker is passed straight up so the caller
            // suspends too; otherwise the handler finishes with a0_2.a.
            if (result == td.a_2.COROUTINE_SUSPENDED) return result;
            return a0_2.a;
        }
        Object result = y3_2.e(scope, null, new ActionDispatcher3(16, de.Adapt.valueSupplier(this.startAction)), null, new ActionDispatcher3(17, de.Adapt.valueSupplier(this.endAction)), continuation, 5);
        if (result == td.a_2.COROUTINE_SUSPENDED) return result;
        return a0_2.a;
    }
}
