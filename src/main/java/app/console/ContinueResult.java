package app.console;

/**
 * The error answer that the sign-in attempt must be continued (it expired or was interrupted).
 */
public final class ContinueResult implements ErrorResult {
    public static final ContinueResult INSTANCE = new ContinueResult();

    private ContinueResult() {
    }

    @Override
    public String toString() {
        return "ContinueResult";
    }
}
