/** Stands for Kotlin's Unit under another name (extends core.UnitValue; INSTANCE is kotlin.Unit.INSTANCE). */
package core;

public final class NoValue extends core.UnitValue {
    private NoValue() {
    }
}
