/** Stands for Kotlin's Unit under the Completion name (INSTANCE is kotlin.Unit.INSTANCE itself, through core.UnitValue). */
package app.core;

public class Completion extends core.UnitValue {
    protected Completion() {
    }
}
