package font;

import app.ui.compose.ErrorHandler;
import coroutine.AbstractCoroutineContext;
import coroutine.ContextElement;
import coroutine.ContextKey;

public final class FontExceptionHandler extends AbstractCoroutineContext implements ErrorHandler {
    @Override
    public final void handleException(Throwable th, ContextElement contextElement) {
    }

    public FontExceptionHandler(ContextKey contextKey) {
        super(contextKey);
    }
}
