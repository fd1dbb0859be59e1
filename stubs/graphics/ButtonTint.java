/** Stands for the colour of one Material 3 colour-scheme role as the app's buttons take it, under the name graphics.ButtonTint (stand-in: the role's colour in the current scheme, app.animation.ButtonColors.colorsFor gives it). */
package graphics;

public final class ButtonTint {
    public final long color;

    public ButtonTint(long color) {
        this.color = color;
    }
}
