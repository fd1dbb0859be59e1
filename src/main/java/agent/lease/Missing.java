package agent.lease;

/** No lease was found to release. */
public final class Missing implements SettleResult {
    public static final Missing INSTANCE = new Missing();

    private Missing() {
    }

    @Override
    public String toString() {
        return "Missing";
    }
}
