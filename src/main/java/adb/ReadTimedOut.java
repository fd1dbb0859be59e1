package adb;

/** The read timed out (a SocketTimeoutException in AdbPairConnection.readMessage). */
public final class ReadTimedOut implements ReadResult {
    public static final ReadTimedOut INSTANCE = new ReadTimedOut();

    private ReadTimedOut() {
    }

    @Override
    public String toString() {
        return "ReadTimedOut";
    }
}
