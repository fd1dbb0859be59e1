/** Stands for Compose's Arrangement under the name layout.ColumnPolicyHolder (stand-in; layout.SpacedArrangement is the value class). */
package layout;

public interface ColumnPolicyHolder extends w.e_2 {
}
