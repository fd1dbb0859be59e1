/** Stands for Material 3's Shapes defaults under the name material.AppShapes (stand-in): small = the 8 dp rounded shape (ShapeDefaults.Small). */
package material;

public final class AppShapes {
    private AppShapes() {
    }

    public static final layout.ShapeSpec small = new layout.ShapeSpec(8f);
}
