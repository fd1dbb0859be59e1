package app.chat3;

/**
 * The status of a dictionary whose file does not exist: the same state as before any import
 * (ImportStatus.INSTANCE), so it is described as not imported.
 */
public final class AbsentParameterMarker {
    public static final ImportStatus INSTANCE = ImportStatus.INSTANCE;

    private AbsentParameterMarker() {
    }
}
