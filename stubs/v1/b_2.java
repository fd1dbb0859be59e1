/** Stands for Compose's Painter under its short name (stand-in). */
package v1;

public abstract class b_2 implements graphics.ImagePainter {
    /** intrinsicSize (a packed Size): Size.Unspecified, since the stand-in's painters have no size of their own. */
    public long getIntrinsicSize() {
        return geometry.PackedSize.UNSPECIFIED;
    }
}
