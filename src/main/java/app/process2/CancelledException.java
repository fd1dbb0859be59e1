package app.process2;

/**
 * The write's peer is gone: the terminal's child closed its side (the port reported end of file).
 * One shared instance.
 */
public final class CancelledException implements WriteResult {
    public static final CancelledException INSTANCE = new CancelledException();

    private CancelledException() {
    }

    @Override
    public final String toString() {
        return "PeerClosed";
    }
}
