/*
 * Wraps a DiscardPopupTask as a coroutine context element, looked up by whatever key the caller
 * supplies at construction. Lookup, removal and combination use the standard single-element
 * behaviour. That means combining with another element that has the same key keeps the right-hand
 * one, and asking for any other key finds nothing.
 */
package app.db.sqlite;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Coroutine context element that carries a connection wrapper. */
public final class ConnectionElement implements CoroutineContext.Element {

    public final CoroutineContext.Key<?> _key;

    public final DiscardPopupTask connectionWrapper;

    public ConnectionElement(CoroutineContext.Key<?> _key, DiscardPopupTask connectionWrapper) {
        this._key = _key;
        this.connectionWrapper = connectionWrapper;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds in one step: the operation is applied once, to the initial value
        // and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return _key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
