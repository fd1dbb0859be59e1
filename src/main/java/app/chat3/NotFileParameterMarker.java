package app.chat3;

/**
 * The status of a dictionary whose path is not a readable regular file: the read-failed state
 * (ReadFailed.INSTANCE), so the user is asked to import again.
 */
public final class NotFileParameterMarker {
    public static final ReadFailed INSTANCE = ReadFailed.INSTANCE;

    private NotFileParameterMarker() {
    }
}
