/** Stands for Kotlin's EmptyList under another of the code's names (an immutable empty list, extends app.task.EmptyItems). */
package app.task;

public final class SharedEmptyList extends EmptyItems {
    public static final SharedEmptyList INSTANCE = new SharedEmptyList();

    private SharedEmptyList() {
    }
}
