/** Stands for Kotlin's EmptyList under another of the code's names (an immutable empty list, extends app.task.EmptyItems). */
package app.task;

public final class EmptyListHolder extends EmptyItems {
    public static final EmptyListHolder INSTANCE = new EmptyListHolder();

    private EmptyListHolder() {
    }
}
