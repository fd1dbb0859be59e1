package adb;

/** The header ended early (AdbKeys.readPacket maps it to a TRUNCATED_HEADER StreamFailure). */
public final class TruncatedHeader {
    public static final TruncatedHeader INSTANCE = new TruncatedHeader();

    private TruncatedHeader() {
    }

    @Override
    public String toString() {
        return "TruncatedHeader";
    }
}
