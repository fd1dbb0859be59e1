package androidx.compose.runtime;

/**
 * Single-element coroutine context keyed by the static e_2(6); fold applies the function once to
 * the accumulator and this element, and get, minusKey and plus delegate to EngineSupport helpers.
 * e2_2 uses an instance as its left-composition marker Y.
 */
public final class g implements context.Element {
    public static final e_2 a = new e_2(6);

    @Override
    public final Object fold(app.callbacks.BinaryFunction binaryFunction, Object obj) {
        return binaryFunction.invoke(obj, this);
    }

    @Override
    public final context.Element get(context.Key key) {
        return app.agent6.EngineSupport.getContextElement(this, key);
    }

    @Override
    public final context.Key getKey() {
        return a;
    }

    @Override
    public final context.CoroutineContext minusKey(context.Key key) {
        return app.agent6.EngineSupport.minusContextKey(this, key);
    }

    @Override
    public final context.CoroutineContext plus(context.CoroutineContext coroutineContext) {
        return app.agent6.EngineSupport.addContext(this, coroutineContext);
    }
}
