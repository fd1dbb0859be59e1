package app.runtime;

/**
 * The result of a call that has no value (Kotlin's Unit under the runtime's name).
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "VoidResult";
    }
}
