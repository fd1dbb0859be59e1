/** Stands for Material 3's shape key tokens under the name app.palette.Palettes (stand-in). */
package app.palette;

public final class Palettes {
    private Palettes() {
    }

    /** The outlined buttons' container shape token (OutlinedButtonTokens.ContainerShape: CornerFull), as ToolPackagesPreviewItems' buttons read it. */
    public static final Palette surface = new Palette(app.tokens.ShapeKey.CornerFull);
}
