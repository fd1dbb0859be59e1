/** Stands for Kotlin's EmptySet under another name; INSTANCE is app.task.CapabilitySet's one instance. */
package app.task;

public final class EmptySetHolder extends CapabilitySet {
    private EmptySetHolder() {
    }
}
