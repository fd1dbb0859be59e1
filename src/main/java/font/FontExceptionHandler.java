/*
 * A coroutine exception handler element whose handleException has an empty body, so every
 * exception it receives is dropped; FontScope keeps one instance under
 * CoroutineExceptionHandler.Key.
 */
package font;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext contextElement, Throwable th) {
    }

    public FontExceptionHandler(CoroutineContext.Key contextKey) {
        super(contextKey);
    }
}
