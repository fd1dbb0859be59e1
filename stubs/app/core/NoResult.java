/** Stands for Kotlin's Unit under the NoResult name (INSTANCE is kotlin.Unit.INSTANCE itself, through core.UnitValue). */
package app.core;

public class NoResult extends core.UnitValue {
    protected NoResult() {
    }
}
