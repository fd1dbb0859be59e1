/*
 * Unary callback that takes a Throwable-typed argument, invokes d() on the captured yh.h_2 handle
 * and returns Unit.
 */
package codec;

import kotlin.Unit;

public final class CancelHandler implements app.callbacks.UnaryFunction {
    public final int classId;
    public final yh.h_2 $handle;

    public CancelHandler(yh.h_2 handle, int classId) {
        this.classId = classId;
        this.$handle = handle;
    }

    @Override
    public final Object c(Object obj) {
        yh.h_2 handle = this.$handle;
        Throwable th = (Throwable) obj;
        // All three classId branches make the same d() call, so the id does not change behaviour.
        switch (this.classId) {
            case 0:
                handle.d();
                break;
            case 1:
                handle.d();
                break;
            default:
                handle.d();
                break;
        }
        return Unit.INSTANCE;
    }
}
