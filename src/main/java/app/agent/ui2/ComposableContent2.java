package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.callbacks.BinaryFunction;
import kotlin.Unit;
import vector.VectorIcon;

/**
 * Icon content over one captured icon, picked by kind. Kind 2 is the icon of
 * app.video3.ComfyRemoteEndpointScreens.showOptionRow's action button: Material's Icon with no
 * description of its own (the button carries it) and the button's content colour.
 */
public final class ComposableContent2 implements BinaryFunction {
    public final VectorIcon icon;
    public final int kind;

    public ComposableContent2(VectorIcon icon, int kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 2: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // 16L is Color.Unspecified: the tint follows the content colour.
                    s0.d4_2.b(this.icon, null, k1.n_2.a, 16L, (androidx.compose.runtime.m_2) composer, 48, 4);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ComposableContent2 kind " + this.kind);
        }
    }
}
