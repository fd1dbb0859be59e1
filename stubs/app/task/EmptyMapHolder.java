/** Stands for Kotlin's EmptyMap under another of the code's names (extends app.task.EmptyMaps). */
package app.task;

public final class EmptyMapHolder extends EmptyMaps {
    private EmptyMapHolder() {
    }
}
