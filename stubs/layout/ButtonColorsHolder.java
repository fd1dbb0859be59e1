/** Stands for Compose's PaddingValues as a button's content padding under the name layout.ButtonColorsHolder (stand-in; AgentHomeComponents reads ButtonDefaults.ContentPadding, s0.y_2.a, as one; w.n1_2 implements it). */
package layout;

public interface ButtonColorsHolder {
}
