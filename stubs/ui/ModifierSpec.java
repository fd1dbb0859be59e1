/** Stands for Compose's Modifier under the name ModifierSpec (stand-in; see androidx.compose.ui.Modifier). */
package ui;

public interface ModifierSpec extends k1.q_2 {
}
