/** Stands for Compose's ColumnMeasurePolicy under the name app.layout.McaControlsPanel (stand-in; w.ModifierChain, what w.ModifierFactory.column gives, implements it). */
package app.layout;

public interface McaControlsPanel extends androidx.compose.ui.layout.MeasurePolicy {
}
