/** Stands for Material 3's ShapeKeyTokens under the name colorroles.ColorRole (stand-in: a shape key token, read by app.animation.ButtonColors.colors(Palette, composer) as app.palette.Palette is). */
package colorroles;

public class ColorRole extends app.palette.Palette {
    public ColorRole(app.tokens.ShapeKey key) {
        super(key);
    }
}
