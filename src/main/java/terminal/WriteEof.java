package terminal;

/** A write found the terminal's input at end of stream. */
public final class WriteEof {
    public static final WriteEof INSTANCE = new WriteEof();

    private WriteEof() {
    }

    @Override
    public final String toString() {
        return "WriteEof";
    }
}
