package adb;

/** End of stream before the first header byte (AdbKeys.readPacket). */
public final class EmptyFrame implements ParseResult {
    public static final EmptyFrame INSTANCE = new EmptyFrame();

    private EmptyFrame() {
    }

    @Override
    public String toString() {
        return "EmptyFrame";
    }
}
