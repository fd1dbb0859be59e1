package app.console;

/**
 * The popup request expired before it was handled.
 */
public final class Expired {
    public static final Expired INSTANCE = new Expired();

    private Expired() {
    }

    @Override
    public String toString() {
        return "Expired";
    }
}
