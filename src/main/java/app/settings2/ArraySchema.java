package app.settings2;

/**
 * The web-search settings screen's top-level functions, as their callers in this package reach
 * them. So far it holds runSuspending, the re-entry point SuspendContinuation's saved frame
 * resumes: nothing in this code makes a first call of it, so a frame can only reach it without
 * having been started, which is an error.
 */
public final class ArraySchema {
    private ArraySchema() {
    }

    public static Object runSuspending(Object first, Object block, sd.d_2 frame) {
        throw new IllegalStateException("runSuspending was resumed without having been started");
    }
}
