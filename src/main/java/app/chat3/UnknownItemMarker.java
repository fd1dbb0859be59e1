package app.chat3;

/** A dictionary read whose path is not a regular file: nothing could be read. */
public final class UnknownItemMarker implements ChatItemMarker {
    public static final UnknownItemMarker INSTANCE = new UnknownItemMarker();

    private UnknownItemMarker() {
    }

    @Override
    public String toString() {
        return "Unreadable";
    }
}
