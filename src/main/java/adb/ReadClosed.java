package adb;

/** The stream is closed or missing, or the read failed (AdbPairConnection.readMessage). */
public final class ReadClosed implements ReadResult {
    public static final ReadClosed INSTANCE = new ReadClosed();

    private ReadClosed() {
    }

    @Override
    public String toString() {
        return "ReadClosed";
    }
}
