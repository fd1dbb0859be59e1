/** Stands for Compose's Alignment under the name ColumnAlignment (stand-in; androidx.compose.ui.BiasAlignment is the one class). */
package ui;

public interface ColumnAlignment extends androidx.compose.ui.Alignment {
}
