/** Stands for Compose's Alignment.Vertical under the name app.layout.VerticalAlignmentRule (stand-in; androidx.compose.ui.BiasAlignment, the one class, implements it). */
package app.layout;

public interface VerticalAlignmentRule extends androidx.compose.ui.Alignment {
}
