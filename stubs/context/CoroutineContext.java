/** Stands for Kotlin's CoroutineContext under the name the code uses (stand-in: the members as the code calls them). */
package context;

import app.callbacks.BinaryFunction;

public interface CoroutineContext {
    Element get(Key key);

    /** Folds the elements into initial, left to right; operation gets (accumulated, element). */
    Object fold(BinaryFunction operation, Object initial);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);
}
