/** Stands for Compose's InlineClassHelper.throwIllegalArgumentException under the name errors.Failures (as errors.Errors). */
package errors;

public final class Failures {
    private Failures() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
