package auth.dsh;

/** Another name of BrowserLaunchOutcome: a rejected launch implements it under this name. */
public interface CheckKind extends BrowserLaunchOutcome {
}
