package app.console;

/**
 * The console command that refreshes the session.
 */
public final class RefreshCommand implements Command {
    public static final RefreshCommand INSTANCE = new RefreshCommand();

    private RefreshCommand() {
    }

    @Override
    public String toString() {
        return "RefreshCommand";
    }
}
