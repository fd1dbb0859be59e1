/** Stands for Compose's Alignment under its short name (stand-in; androidx.compose.ui.BiasAlignment is the one class). */
package k1;

public interface i_2 extends androidx.compose.ui.Alignment {
}
