/** Stands for Compose's Modifier under the name Modifier (stand-in; see androidx.compose.ui.Modifier). */
package ui;

public interface Modifier extends k1.q_2 {
}
