/** Stands for Material 3's ShapeKeyTokens under the name app.palette.Palette (stand-in: the shape key token it holds). */
package app.palette;

public class Palette {
    public final app.tokens.ShapeKey key;

    public Palette(app.tokens.ShapeKey key) {
        this.key = key;
    }
}
