/** Stands for Compose's Clipboard under its short name (stand-in; extends the Kotlin-facing androidx.compose.ui.platform.Clipboard). */
package k2;

public interface y0_2 extends androidx.compose.ui.platform.Clipboard {
}
