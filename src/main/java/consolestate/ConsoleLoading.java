package consolestate;

/** The DSH console while it loads (com.ralbetro.mca.ProgressCallback kind 24 compares it by equality). */
public final class ConsoleLoading implements ConsoleState {
    public static final ConsoleLoading INSTANCE = new ConsoleLoading();

    private ConsoleLoading() {
    }

    @Override
    public String toString() {
        return "ConsoleLoading";
    }
}
