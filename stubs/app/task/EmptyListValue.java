/** Stands for Kotlin's EmptyList under another of the code's names (an immutable empty list, extends app.task.EmptyItems). */
package app.task;

public final class EmptyListValue extends EmptyItems {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    private EmptyListValue() {
    }
}
