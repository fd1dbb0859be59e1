/** Stands for Compose's ColumnMeasurePolicy and, where the code reuses the name, a Modifier (layout.ModifierChain; the stand-in's bottom Modifier extends it). */
package layout;

public interface ModifierChain extends k1.q_2 {
}
