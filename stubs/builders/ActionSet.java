/** Stands for Kotlin's SetBuilder under the name builders.ActionSet (extends app.builders.SetBuilder; map is its backing key view, as HostStatusWorker reads it). */
package builders;

public class ActionSet extends app.builders.SetBuilder<Object> {
    /** The builder's backing map: its keys are the set's elements. */
    public final Backing map = backing;

    public ActionSet() {
    }
}
