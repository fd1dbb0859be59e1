package app.chat3;

/** The dictionary import state when the stored file could not be read ("读取失败"). */
public final class ReadFailed implements ParameterMarker {
    public static final ReadFailed INSTANCE = new ReadFailed();

    private ReadFailed() {
    }

    @Override
    public String toString() {
        return "ReadFailed";
    }
}
