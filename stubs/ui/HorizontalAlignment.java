/** Stands for Compose's Alignment under the name HorizontalAlignment (stand-in; androidx.compose.ui.BiasAlignment is the one class). */
package ui;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment {
}
