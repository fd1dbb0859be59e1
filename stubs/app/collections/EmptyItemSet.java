/** Stands for Kotlin's EmptySet under the app.collections name; INSTANCE is app.task.CapabilitySet's one instance. */
package app.collections;

public final class EmptyItemSet extends app.task.CapabilitySet {
    private EmptyItemSet() {
    }
}
