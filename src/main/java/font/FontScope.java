/*
 * Holds the single FontExceptionHandler, keyed by CoroutineExceptionHandler.Key, that FontLoader's
 * constructor combines into its coroutine context.
 */
package font;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontScope {
    public static final FontExceptionHandler scope;

    static {
        scope = new FontExceptionHandler(CoroutineExceptionHandler.Key);
    }
}
