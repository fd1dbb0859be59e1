/** Stands for Compose's composition error context (CompositionErrorContextImpl: the diagnostics.ErrorReporter element of a composition) under the name tooling.CompositionInspector (stand-in: holds the composition; WorkLoadQuery kind 16 looks a value up in it). */
package tooling;

public class CompositionInspector extends context.AbstractContextElement implements diagnostics.ErrorReporter {
    public final androidx.compose.runtime.l0_2 composition;

    public CompositionInspector(androidx.compose.runtime.l0_2 composition) {
        super(diagnostics.ErrorReporter.KEY);
        this.composition = composition;
    }
}
