package app.model.files;

import com.google.common.base.Preconditions;

/**
 * The argument, state and index checks that Java callers use under this name (the Kotlin
 * functions of SharedUtils.kt live in SharedUtilsKt).
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Throws IllegalArgumentException when expression is false. */
    public static void requireTrue(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException with message when expression is false. */
    public static void requireWithMessage(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalStateException when expression is false. */
    public static void checkStateFlag(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Valid when 0 <= index < size; returns the index. */
    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    /** Valid when 0 <= start <= end <= size. */
    public static void checkRangeIndices(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    /**
     * Re-entry points of the run-command frames agent.runtime keeps (CommitContinuation: pause,
     * FinishContinuation: start, SettleContinuation: cancel). The run commands themselves are the
     * Kotlin app.shared functions the workflow engine calls; no first call of these Java forms
     * exists in this code, so a frame can only reach one if it was never started, which is an error.
     */
    public static Object pauseRunCommand(Object engine, Object command, sd.d_2 frame) {
        throw new IllegalStateException("pauseRunCommand was resumed without having been started");
    }

    public static Object startRunCommand(Object engine, Object command, sd.d_2 frame) {
        throw new IllegalStateException("startRunCommand was resumed without having been started");
    }

    public static Object cancelRunCommand(Object engine, Object command, sd.d_2 frame) {
        throw new IllegalStateException("cancelRunCommand was resumed without having been started");
    }
}
