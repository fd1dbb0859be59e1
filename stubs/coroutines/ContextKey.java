/** Stands for the keys of Kotlin's Job and CoroutineExceptionHandler elements in the code's context world (stand-in). */
package coroutines;

public final class ContextKey implements context.Key {
    public static final ContextKey JOB = new ContextKey("Job");
    public static final ContextKey HANDLER = new ContextKey("CoroutineExceptionHandler");

    private final String name;

    private ContextKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
