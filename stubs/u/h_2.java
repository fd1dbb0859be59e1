/** Stands for Compose's PressInteraction.Press under its short name u.h_2 (stand-in): where the press began. */
package u;

public class h_2 implements j_2, androidx.compose.foundation.interaction.PressInteraction.Press {
    public final long a;

    public h_2(long pressPosition) {
        this.a = pressPosition;
    }
}
