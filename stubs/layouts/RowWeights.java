/** Stands for Compose's RowScope.weight under the name layouts.RowWeights (a LinearLayout weight, fill = true). */
package layouts;

public final class RowWeights {
    private RowWeights() {
    }

    /** Modifier.weight(weight). */
    public static app.layout.WeightModifier weight(float weight) {
        return new app.layout.WeightModifier(weight, true);
    }
}
