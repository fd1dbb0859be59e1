/**
 * Stands for Kotlin's CoroutineContext under the name the code uses (stand-in: the members as the code calls them).
 * It is a kotlin.coroutines.CoroutineContext too, so a context built in this world can be a kotlinx scope's context
 * (androidx.compose.runtime.e2_2): Kotlin's members hand on to a Combined context once a Kotlin element (a Job ...) is
 * added; a context of this world alone holds no Kotlin element.
 */
package context;

import app.callbacks.BinaryFunction;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    context.Element get(context.Key key);

    /** Folds the elements into initial, left to right; operation gets (accumulated, element). */
    Object fold(BinaryFunction operation, Object initial);

    context.CoroutineContext minusKey(context.Key key);

    context.CoroutineContext plus(context.CoroutineContext context);

    /** Kotlin's get: no Kotlin element in a context of this world. */
    @Override
    default <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return null;
    }

    /** Kotlin's fold: no Kotlin element to fold. */
    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    /** Kotlin's minusKey: nothing of Kotlin's to take out. */
    @Override
    default kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return this;
    }

    /** Kotlin's plus: a context of this world joins as this world's plus; a Kotlin context is kept beside this one. */
    @Override
    default context.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        if (context instanceof context.CoroutineContext) {
            return plus((context.CoroutineContext) context);
        }
        return new Combined(this, context);
    }
}
