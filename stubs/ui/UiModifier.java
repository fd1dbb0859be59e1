/** Stands for Compose's Modifier under the name UiModifier (stand-in; see androidx.compose.ui.Modifier). */
package ui;

public interface UiModifier extends k1.q_2 {
}
