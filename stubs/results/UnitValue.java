/** Stands for Kotlin's Unit under another name (extends core.UnitValue; INSTANCE is kotlin.Unit.INSTANCE). */
package results;

public final class UnitValue extends core.UnitValue {
    private UnitValue() {
    }
}
