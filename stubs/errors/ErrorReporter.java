/** Stands for Compose's InlineClassHelper.throwIllegalArgumentException under the name errors.ErrorReporter (as errors.Errors). */
package errors;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
