/** Stands for Kotlin's Unit under the name results.EmptyResult (extends core.UnitValue; INSTANCE is kotlin.Unit.INSTANCE). */
package results;

public final class EmptyResult extends core.UnitValue {
    private EmptyResult() {
    }
}
