/**
 * Stands for Compose's PointerInputEventHandler (stand-in): the suspend block of a pointerInput modifier.
 * The code implements invoke under several names of the pointer scope and the continuation; invoke(d2.b0_2,
 * sd.d_2) hands on to the overload the handler's class declares.
 */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    default Object invoke(d2.b0_2 scope, sd.d_2 continuation) {
        for (java.lang.reflect.Method m : getClass().getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (m.getName().equals("invoke") && p.length == 2 && m.getDeclaringClass() != PointerInputEventHandler.class
                    && !(p[0] == d2.b0_2.class && p[1] == sd.d_2.class)
                    && p[0].isInstance(scope) && p[1].isInstance(continuation)) {
                try {
                    return m.invoke(this, scope, continuation);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " handles no pointer scope of type " + scope.getClass().getName());
    }

    default Object invoke(pointer.icon.PointerScope scope, coroutines.Continuation continuation) {
        return invoke((d2.b0_2) scope, (sd.d_2) continuation);
    }

    default Object invoke(pointer.icon.PointerScope scope, ud.Continuation continuation) {
        return invoke((d2.b0_2) scope, (sd.d_2) continuation);
    }

    default Object invoke(app.pointer.PointerScope scope, continuations.Resumable continuation) {
        return invoke((d2.b0_2) scope, (sd.d_2) continuation);
    }

    default Object invoke(pointer.PointerInputScope scope, coroutines.Continuation continuation) {
        return invoke((d2.b0_2) scope, (sd.d_2) continuation);
    }

    default Object invoke(pointer.icon.DiscardPopupTask scope, kotlin.coroutines.Continuation continuation) {
        return invoke((d2.b0_2) scope, (sd.d_2) continuation);
    }

    default Object invoke(app.input.PointerScope scope, continuations.ResumeHandle continuation) {
        return invoke((d2.b0_2) scope, (sd.d_2) continuation);
    }
}
