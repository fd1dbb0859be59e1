/** Stands for Compose's Alignment under the name HorizontalAlign (stand-in; androidx.compose.ui.BiasAlignment is the one class). */
package ui;

public interface HorizontalAlign extends androidx.compose.ui.Alignment {
}
