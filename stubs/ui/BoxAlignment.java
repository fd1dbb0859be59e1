/** Stands for Compose's Alignment under the name BoxAlignment (stand-in; androidx.compose.ui.BiasAlignment is the one class). */
package ui;

public interface BoxAlignment extends androidx.compose.ui.Alignment {
}
