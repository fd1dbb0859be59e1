/** Stands for Kotlin's Unit under the Done name (INSTANCE is kotlin.Unit.INSTANCE itself, through core.UnitValue). */
package app.core;

public class Done extends core.UnitValue {
    protected Done() {
    }
}
