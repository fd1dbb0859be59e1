/** Stands for Material 3's CardDefaults.shape under the name theme.AppShapes (stand-in): card is the medium corner shape, 12 dp. */
package theme;

public final class AppShapes {
    private AppShapes() {
    }

    public static final shapes.CornerShape card = shape.CornerShapes.rounded(12f);
}
