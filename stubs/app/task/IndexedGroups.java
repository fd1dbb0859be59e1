/** Stands for Kotlin's List (its size read as count) under the name app.task.IndexedGroups; text.MatchGroups extends it. */
package app.task;

public interface IndexedGroups extends java.util.List<String> {
    default int count() {
        return size();
    }
}
