/** Stands for Compose's Modifier under the name Modifier2 (stand-in; see androidx.compose.ui.Modifier). */
package ui;

public interface Modifier2 extends k1.q_2 {
}
