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
}
