/** Stands for Compose's FocusInteraction.Unfocus(focus) under the name surfaces.SurfaceRelease (stand-in). */
package surfaces;

public final class SurfaceRelease {
    public final SurfaceToken focus;

    public SurfaceRelease(SurfaceToken focus) {
        this.focus = focus;
    }
}
