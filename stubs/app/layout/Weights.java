/** Stands for Compose's RowScope.weight under the app's name app.layout.Weights (a WeightModifier, fill = true). */
package app.layout;

public final class Weights {
    private Weights() {
    }

    /** Modifier.weight(weight) (fill = true). */
    public static WeightModifier weight(float weight) {
        return new WeightModifier(weight, true);
    }
}
