package app.chat3;

/** A dictionary read when no file is stored for it. */
public final class AbsentItemMarker implements ChatItemMarker {
    public static final AbsentItemMarker INSTANCE = new AbsentItemMarker();

    private AbsentItemMarker() {
    }

    @Override
    public String toString() {
        return "Absent";
    }
}
