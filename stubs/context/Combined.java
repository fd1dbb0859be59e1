/**
 * A context of this world beside a Kotlin one (stand-in): this world's members read ours, Kotlin's members read
 * theirs, so kotlinx sees the Kotlin elements (a job, a dispatcher) and the code sees its own.
 */
package context;

import app.callbacks.BinaryFunction;

public final class Combined implements context.CoroutineContext {
    public final context.CoroutineContext ours;
    public final kotlin.coroutines.CoroutineContext theirs;

    public Combined(context.CoroutineContext ours, kotlin.coroutines.CoroutineContext theirs) {
        this.ours = ours;
        this.theirs = theirs;
    }

    @Override
    public context.Element get(context.Key key) {
        return this.ours.get(key);
    }

    @Override
    public Object fold(BinaryFunction operation, Object initial) {
        return this.ours.fold(operation, initial);
    }

    @Override
    public context.CoroutineContext minusKey(context.Key key) {
        return new Combined(this.ours.minusKey(key), this.theirs);
    }

    @Override
    public context.CoroutineContext plus(context.CoroutineContext context) {
        if (context instanceof Combined) {
            Combined other = (Combined) context;
            return new Combined(this.ours.plus(other.ours), this.theirs.plus(other.theirs));
        }
        return new Combined(this.ours.plus(context), this.theirs);
    }

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return this.theirs.get(key);
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return this.theirs.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return new Combined(this.ours, this.theirs.minusKey(key));
    }

    @Override
    public context.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        if (context instanceof context.CoroutineContext) {
            return plus((context.CoroutineContext) context);
        }
        return new Combined(this.ours, this.theirs.plus(context));
    }

    @Override
    public String toString() {
        return "[" + this.ours + ", " + this.theirs + "]";
    }
}
