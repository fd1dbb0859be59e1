package auth.dsh;

/** What happened when the sign-in page was to be opened: launched, no browser to handle it, or rejected. */
public interface BrowserLaunchOutcome {
}
