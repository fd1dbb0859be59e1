/** Stands for Compose's PressInteraction.Cancel under its short name u.n_2 (stand-in): the press it cancels. */
package u;

public class n_2 implements j_2, androidx.compose.foundation.interaction.PressInteraction {
    public final h_2 a;

    public n_2(h_2 press) {
        this.a = press;
    }
}
