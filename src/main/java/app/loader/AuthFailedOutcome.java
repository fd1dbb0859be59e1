package app.loader;

/** The probe state AuthFailed; it has one instance, compared by identity. */
public final class AuthFailedOutcome extends CommitOutcome {
    public static final AuthFailedOutcome instance = new AuthFailedOutcome();

    private AuthFailedOutcome() {
    }

    @Override
    public String toString() {
        return "AuthFailed";
    }
}
