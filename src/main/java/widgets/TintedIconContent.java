package widgets;

import app.feedback.ui.Icons;

/**
 * The icon slot of an icon button, tinted with the colour it is given. Worked out from
 * ImageGenStatusBanner, which passes kind 2 and the status text's colour for the button that
 * leaves chat image mode ("退出聊天生图模式"): a close icon, so the button reads as an exit. Kind 2
 * is the only one its callers build.
 */
public final class TintedIconContent implements app.callbacks.BinaryFunction {
    public final int kind;
    public final long tint;

    public TintedIconContent(int kind, long tint) {
        this.kind = kind;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
        int changed = (Integer) changedObject;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        // Skips only when the caller reports the slot unchanged (low two bits equal 2).
        if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // The button gives no content description: its own label already says what it does.
            s0.d4_2.b(Icons.closeIcon, null, k1.n_2.a, this.tint, composer, 48, 0);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
