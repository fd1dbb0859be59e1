/** Stands for Material 3's shape key tokens under the name colorroles.ColorRoles (stand-in). */
package colorroles;

public final class ColorRoles {
    private ColorRoles() {
    }

    /** The outlined buttons' container shape token (CornerFull), as AgentHomeComponents' outlined buttons read it (app.palette.Palettes.surface's token). */
    public static final ColorRole surfaceContainer = new ColorRole(app.tokens.ShapeKey.CornerFull);
}
