package app.console;

/**
 * The sign-in page was opened in the browser.
 */
public final class OpenedResult {
    public static final OpenedResult INSTANCE = new OpenedResult();

    private OpenedResult() {
    }

    @Override
    public String toString() {
        return "OpenedResult";
    }
}
