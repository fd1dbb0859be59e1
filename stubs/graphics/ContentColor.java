/** Stands for a resolved Material 3 colour-scheme role under the name graphics.ContentColor (stand-in: value is the colour, as app.animation.ButtonColors.colors reads a role in the current scheme). */
package graphics;

public final class ContentColor {
    public final long value;

    public ContentColor(long value) {
        this.value = value;
    }
}
