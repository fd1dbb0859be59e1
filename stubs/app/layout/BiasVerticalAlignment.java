/** Stands for Compose's Alignment.Vertical under the name app.layout.BiasVerticalAlignment (stand-in; androidx.compose.ui.BiasAlignment, the one class, implements it). */
package app.layout;

public interface BiasVerticalAlignment extends androidx.compose.ui.Alignment {
}
