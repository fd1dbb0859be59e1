/** Stands for Compose's Modifier under the name Modifier (stand-in; see androidx.compose.ui.Modifier). Extends ui.Modifier2 for its then(other). */
package ui;

public interface Modifier extends Modifier2 {
}
