/** Stands for Compose's Alignment under the name RowAlignment (stand-in; androidx.compose.ui.BiasAlignment is the one class). */
package ui;

public interface RowAlignment extends androidx.compose.ui.Alignment {
}
