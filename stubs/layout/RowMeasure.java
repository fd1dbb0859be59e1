/** Stands for Compose's row measure policy under the name layout.RowMeasure (stand-in: every layout.RowColumnPolicies policy is one, as the code types a row's policy by this name; rowMeasurePolicy hands on to RowColumnPolicies.row). */
package layout;

public interface RowMeasure {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    static RowColumnPolicies.Row rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.row(arrangement, alignment);
    }
}
