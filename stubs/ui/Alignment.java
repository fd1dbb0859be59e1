/** Stands for Compose's Alignment under the name ui.Alignment (stand-in; also holds centerVertically). */
package ui;

public interface Alignment extends androidx.compose.ui.Alignment {
    androidx.compose.ui.BiasAlignment centerVertically = k1.b_2.t0;
}
