package app.recovery;

/** The trial host's stop was proven: the process is gone and its slot is released. One instance. */
public final class StopReleased implements SafeModeMarker {
    public static final StopReleased INSTANCE = new StopReleased();

    private StopReleased() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StopReleased;
    }

    @Override
    public final int hashCode() {
        return 1937261946;
    }

    @Override
    public final String toString() {
        return "StopReleased";
    }
}
