/** Stands for Kotlin's Unit under issue 17's Done name (INSTANCE is kotlin.Unit.INSTANCE itself, through core.UnitValue). */
package app.core;

public class Done extends core.UnitValue {
    protected Done() {
    }
}
