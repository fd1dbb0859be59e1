/** Stands for Compose's ContentTransform under the app's name app.transitions.ContentTransform (extends the stand-in n.e0_2; sizeTransform is settable as in Compose). */
package app.transitions;

public class ContentTransform extends n.e0_2 {
    public SizeTransform sizeTransform;

    public ContentTransform(n.v0_2 targetContentEnter, n.w0_2 initialContentExit) {
        super(targetContentEnter, initialContentExit);
    }
}
