/** Stands for Kotlin's EmptySet under another name; INSTANCE is app.task.CapabilitySet's one instance. */
package collect;

public final class EmptySetInstance extends app.task.CapabilitySet {
    private EmptySetInstance() {
    }
}
