package dsh;

/** A post-start upgrade confirmation outcome with its reason (see ConfirmationResult). */
public final class ConfirmationSkipped implements ConfirmationResult {
    public final String reason;

    public ConfirmationSkipped(String reason) {
        ee.l_2.i("reason", reason);
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "ConfirmationSkipped(reason=" + this.reason + ")";
    }
}
