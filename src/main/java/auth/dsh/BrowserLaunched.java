package auth.dsh;

/** The browser was started on the sign-in page. Carries no state; INSTANCE is the one value. */
public final class BrowserLaunched implements BrowserLaunchOutcome {
    public static final BrowserLaunched INSTANCE = new BrowserLaunched();

    private BrowserLaunched() {
    }

    @Override
    public String toString() {
        return "Launched";
    }
}
