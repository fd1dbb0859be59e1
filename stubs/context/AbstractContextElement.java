/** Stands for Kotlin's AbstractCoroutineContextElement under the name the code uses (stand-in): an element with its key. */
package context;

import app.callbacks.BinaryFunction;

public abstract class AbstractContextElement implements context.Element {
    private final context.Key key;

    protected AbstractContextElement(context.Key key) {
        this.key = key;
    }

    @Override
    public context.Key getKey() {
        return this.key;
    }

    @Override
    public context.Element get(context.Key key) {
        return this.key == key ? this : null;
    }

    @Override
    public Object fold(BinaryFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public context.CoroutineContext minusKey(context.Key key) {
        return this.key == key ? EmptyContext.INSTANCE : this;
    }

    @Override
    public context.CoroutineContext plus(context.CoroutineContext context) {
        return ContextList.of(this).plus(context);
    }
}
