/** Stands for Compose's PressInteraction.Press under the name app.interaction.PressEvent (extends the stand-in u.h_2). */
package app.interaction;

public class PressEvent extends u.h_2 {
    public PressEvent(long pressPosition) {
        super(pressPosition);
    }
}
