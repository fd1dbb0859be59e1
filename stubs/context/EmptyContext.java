/** Stands for Kotlin's EmptyCoroutineContext under the name the code uses (stand-in). */
package context;

import app.callbacks.BinaryFunction;

public final class EmptyContext implements context.CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public context.Element get(context.Key key) {
        return null;
    }

    @Override
    public Object fold(BinaryFunction operation, Object initial) {
        return initial;
    }

    @Override
    public context.CoroutineContext minusKey(context.Key key) {
        return this;
    }

    @Override
    public context.CoroutineContext plus(context.CoroutineContext context) {
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
