package app.console;

/**
 * No console selection.
 */
public final class ConsoleNone {
    public static final ConsoleNone INSTANCE = new ConsoleNone();

    private ConsoleNone() {
    }

    @Override
    public String toString() {
        return "ConsoleNone";
    }
}
