/** Stands for Kotlin's Unit under the app's UnitValue/NoValue names (INSTANCE is kotlin.Unit.INSTANCE itself). */
package core;

public class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    protected UnitValue() {
    }
}
