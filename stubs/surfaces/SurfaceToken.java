/** Stands for Compose's FocusInteraction.Focus under the name surfaces.SurfaceToken (stand-in). */
package surfaces;

public final class SurfaceToken {
}
