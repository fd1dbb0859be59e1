/*
 * Two-argument callback that renders an image card section through
 * CanvasZoomUtils.ImageCardSection, using the message, failed flag and modifier captured when it
 * was built.
 */
package app.chat3;

public final class ImageCardSectionLambda implements app.callbacks.BinaryFunction {
    public final int variant;
    public final Taggable message;
    public final boolean failed;
    public final k1.q_2 modifier;

    /**
     * retryState is stored as failed and onCopy as modifier.
     */
    public ImageCardSectionLambda(Taggable messageIn, boolean retryState, k1.q_2 onCopy, int onEditImage, int variant) {
        this.variant = variant;
        this.message = messageIn;
        this.failed = retryState;
        this.modifier = onCopy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so variant does not change the output. The first
        // argument must be an androidx.compose.runtime.m_2 and the second an Integer, or the casts
        // throw. The Integer is unboxed but its value is not used, and
        // androidx.compose.runtime.s_2.R always gets 1.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                ((Integer) obj2).intValue();
                int changed = androidx.compose.runtime.s_2.R(1);
                CanvasZoomUtils.ImageCardSection(this.message, this.failed, this.modifier, composer, changed);
                return nd.a0_2.a;
            }
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                ((Integer) obj2).intValue();
                int changed = androidx.compose.runtime.s_2.R(1);
                CanvasZoomUtils.ImageCardSection(this.message, this.failed, this.modifier, composer, changed);
                return nd.a0_2.a;
            }
        }
    }
}
