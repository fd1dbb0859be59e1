/** Stands for Compose's Modifier under the name app.ui.Modifier4 (stand-in: androidx.compose.ui.Modifier extends it). */
package app.ui;

public interface Modifier4 extends k1.q_2 {
}
