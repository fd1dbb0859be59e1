/** Stands for Kotlin's EmptyList under another of the code's names (an immutable empty list, extends app.task.EmptyItems). */
package app.task;

public final class NoItems extends EmptyItems {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }
}
