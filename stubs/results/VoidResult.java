/** Stands for Kotlin's Unit under the name results.VoidResult (extends core.UnitValue; INSTANCE is kotlin.Unit.INSTANCE). */
package results;

public final class VoidResult extends core.UnitValue {
    private VoidResult() {
    }
}
