/** Stands for Compose's Alignment under the name VerticalAlign (stand-in; androidx.compose.ui.BiasAlignment is the one class). */
package ui;

public interface VerticalAlign extends androidx.compose.ui.Alignment {
}
