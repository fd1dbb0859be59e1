package auth.dsh;

/** No activity could open the sign-in page. Carries no state; INSTANCE is the one value. */
public final class BrowserNotHandled implements BrowserLaunchOutcome {
    public static final BrowserNotHandled INSTANCE = new BrowserNotHandled();

    private BrowserNotHandled() {
    }

    @Override
    public String toString() {
        return "NotHandled";
    }
}
