/*
 * Composable callback that ignores its incoming change flags and calls
 * ComponentFactory.ImagePreview with the stored tint and flags.
 */
package app.chat3;

public final class ImagePreviewContent implements app.callbacks.BinaryFunction {
    public final long tint;

    public final int flags;

    public ImagePreviewContent(int i, long j) {
        this.tint = j;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit of the stored flags before passing them through R, so the flags passed
        // on are the same on every invocation.
        int iR = androidx.compose.runtime.s_2.R(this.flags | 1);
        ComponentFactory.ImagePreview(this.tint, composer, iR);
        return nd.a0_2.a;
    }
}
