/** Stands for Compose's Alignment under the name VerticalAlignment (stand-in; androidx.compose.ui.BiasAlignment is the one class). */
package ui;

public interface VerticalAlignment extends androidx.compose.ui.Alignment {
}
