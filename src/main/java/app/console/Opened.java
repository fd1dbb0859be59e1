package app.console;

/**
 * The popup was opened.
 */
public final class Opened {
    public static final Opened INSTANCE = new Opened();

    private Opened() {
    }

    @Override
    public String toString() {
        return "Opened";
    }
}
