/** Stands for Compose's row measure policy under the name layout.RowColumnPolicy (stand-in: every layout.RowColumnPolicies policy is one, as the code types a row's policy by this name; create hands on to RowColumnPolicies.row). */
package layout;

public interface RowColumnPolicy {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    static RowColumnPolicies.Row create(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.row(arrangement, alignment);
    }
}
