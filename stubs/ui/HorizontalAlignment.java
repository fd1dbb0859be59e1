/** Stands for Compose's Alignment under the name HorizontalAlignment (stand-in; androidx.compose.ui.BiasAlignment is the one class). */
package ui;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment {
    /** Alignment.Horizontal.align(size, space, layoutDirection) under its own name (= a). */
    default int align(int size, int space, Object layoutDirection) {
        return a(size, space, layoutDirection);
    }
}
