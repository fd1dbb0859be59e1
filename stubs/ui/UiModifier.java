/** Stands for Compose's Modifier under the name UiModifier (stand-in; see androidx.compose.ui.Modifier). Extends ui.Modifier2 for its then(other). */
package ui;

public interface UiModifier extends Modifier2 {
}
