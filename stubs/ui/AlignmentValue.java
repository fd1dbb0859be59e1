/** Stands for Compose's Alignment under the name AlignmentValue (stand-in; androidx.compose.ui.BiasAlignment is the one class). */
package ui;

public interface AlignmentValue extends androidx.compose.ui.Alignment {
}
