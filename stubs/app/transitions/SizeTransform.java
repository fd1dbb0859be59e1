/** Stands for Compose's SizeTransform under the app's name app.transitions.SizeTransform (stand-in: holds clip and the size spec; sizes change at once). */
package app.transitions;

public class SizeTransform {
    public final boolean clip;
    public final Object sizeAnimationSpec;

    public SizeTransform(boolean clip, Object sizeAnimationSpec) {
        this.clip = clip;
        this.sizeAnimationSpec = sizeAnimationSpec;
    }
}
