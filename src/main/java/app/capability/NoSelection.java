package app.capability;

/**
 * The folder picker was closed without a selection.
 */
public final class NoSelection implements CaptureResult {
    public static final NoSelection INSTANCE = new NoSelection();

    private NoSelection() {
    }

    @Override
    public String toString() {
        return "NoSelection";
    }
}
