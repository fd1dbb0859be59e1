package app.localapi;

/**
 * The coordinator preflight's answer that the request may go on.
 */
public final class OutcomeConstants implements Marker {
    public static final OutcomeConstants INSTANCE = new OutcomeConstants();

    private OutcomeConstants() {
    }

    @Override
    public String toString() {
        return "OutcomeConstants";
    }
}
