package app.browser;

/**
 * The browser call that lists the open tabs (no arguments).
 */
public final class CacheError implements Action {
    public static final CacheError INSTANCE = new CacheError();

    private CacheError() {
    }

    @Override
    public String toString() {
        return "CacheError";
    }
}
