/*
 * Draws the inner content of a McaButton through Compose. When not compact, it first draws the
 * load or unload icon and then an element of size 4. It then draws exactly one text label, chosen
 * from the loaded and engineEnabled flags. The three flags are fixed when the object is built, so
 * showing a different state needs a new instance.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import de.o_2;
import ee.l_2;
import k1.n_2;
import nd.a0_2;
import s0.d4_2;
import s0.xa_2;
import w.c_2;
import w.t1_2;
import w.w1_2;

public final class McaButtonContent implements o_2 {
    public final boolean compact;
    public final boolean loaded;
    public final boolean engineEnabled;

    public McaButtonContent(boolean compact, boolean loaded, boolean engineEnabled) {
        this.compact = compact;
        this.loaded = loaded;
        this.engineEnabled = engineEnabled;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        t1_2 scope = (t1_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        l_2.i("$this$McaButton", scope);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When U returns false, nothing is drawn and X() is called instead. For example, changed =
        // 16 makes (16 & 17) == 16, so the second argument passed to U is false.
        if (composerImpl.U(changed & 1, (changed & 17) != 16)) {
        // Each branch opens its own keyed group with d0 and closes it with q(false). This holds
        // even for the empty compact branch, so the groups stay balanced whichever branch runs.
        if (!this.compact) {
            composerImpl.d0(305991857);
            d4_2.b(this.loaded ? Icons.unloadIcon : Icons.loadIcon, null, w1_2.p(n_2.a, IconPlateSizes.iconMediumSize), 0L, composer, 48, 8);
            c_2.g(composer, w1_2.t(n_2.a, 4));
            composerImpl.q(false);
        } else {
            composerImpl.d0(306329168);
            composerImpl.q(false);
        }
        // The labels are checked in a fixed order. Loaded wins, so a loaded model shows the unload
        // label even when engineEnabled is false. Otherwise a disabled engine wins over the load
        // label.
        if (this.loaded) {
            composerImpl.d0(306392377);
            // The twelfth argument is 2 when compact and 1 otherwise. All three label calls pass
            // the same other arguments.
            xa_2.b("卸载", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, (this.compact ? 2 : 1), 0, null, composer, 6, 384, 241662);
            composerImpl.q(false);
        } else if (!this.engineEnabled) {
            composerImpl.d0(306553174);
            xa_2.b("引擎未启用", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, (this.compact ? 2 : 1), 0, null, composer, 6, 384, 241662);
            composerImpl.q(false);
        } else {
            composerImpl.d0(306695929);
            xa_2.b("加载", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, (this.compact ? 2 : 1), 0, null, composer, 6, 384, 241662);
            composerImpl.q(false);
        }
        } else {
            composerImpl.X();
        }
        return a0_2.a;
    }
}
