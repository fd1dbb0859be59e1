package font;

import app.ui.compose.NoopKey;

public final class FontScope {
    /**
     * One handler instance, built when the class loads and shared by every loader scope.
     */
    public static final FontExceptionHandler scope;

    static {
        NoopKey noopKey = NoopKey.INSTANCE;
        scope = new FontExceptionHandler(noopKey);
    }
}
