/** Stands for Compose's PressInteraction.Release under its short name u.i_2 (stand-in): the press it ends. */
package u;

public class i_2 implements j_2, androidx.compose.foundation.interaction.PressInteraction {
    public final h_2 a;

    public i_2(h_2 press) {
        this.a = press;
    }
}
