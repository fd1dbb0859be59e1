/** Stands for Compose's InlineClassHelper throw helpers (throwIllegalArgumentException) under the name errors.Errors. */
package errors;

public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
