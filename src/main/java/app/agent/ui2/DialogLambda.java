/*
 * Wraps a two-argument composable callback around one of two stored argument sets and forwards
 * them on `invoke`. The `kind` set by the constructor selects the target. The all-`String`
 * constructor sets 0 and calls `AgentScreens.actionDialog`. The other constructor sets 1, which
 * reaches the default branch calling `p4_2.b`.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.animation.m4_2;
import s0.p4_2;
import w.l1_2;

public final class DialogLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    /**
     * The fields hold different types per kind. For kind 0, `title`, `subtitle` and `hint` are
     * strings, `icon` is a `de.a_2` and `onDismiss` is a `de.k_2`. For kind 1 they hold `de.n_2`,
     * `m4_2` and `l1_2` values. The casts in `invoke` depend on this pairing, so a constructor
     * change must match its branch.
     */
    public final Object title;
    public final de.a_2 onAction;
    public final k1.q_2 modifier;
    public final Object subtitle;
    public final Object hint;
    public final boolean enabled;
    public final Object icon;
    public final Object onDismiss;
    public final int flags;

    public DialogLambda(de.n_2 content, de.a_2 onClick, k1.q_2 modifier, de.n_2 leading, de.n_2 trailing, boolean z, m4_2 colors, l1_2 padding, int i) {
        this.kind = 1;
        this.title = content;
        this.onAction = onClick;
        this.modifier = modifier;
        this.subtitle = leading;
        this.hint = trailing;
        this.enabled = z;
        this.icon = colors;
        this.onDismiss = padding;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, cast to `Composer`; the second is ignored in both
        // branches.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // The saved `flags` get their low bit set before going through `s_2.R`, for
                // example 4 becomes 5.
                AgentScreens.actionDialog((String) title, (String) subtitle, (String) hint, onAction, (de.a_2) icon, enabled, modifier, (de.k_2) onDismiss, composer, s_2.R(flags | 1));
                return nd.a0_2.a;
            default:
                p4_2.b((de.n_2) title, onAction, modifier, (de.n_2) subtitle, (de.n_2) hint, enabled, (m4_2) icon, (l1_2) onDismiss, composer, s_2.R(flags | 1));
                return nd.a0_2.a;
        }
    }

    /**
     * Kind 0 keeps the two `de.a_2` callbacks in `onAction` and `icon`, in the order
     * `actionDialog` expects them.
     */
    public DialogLambda(String str, String str2, String str3, de.a_2 valueSupplier, de.a_2 valueSupplier2, boolean z, k1.q_2 modifier, de.k_2 unaryFunction, int i) {
        this.kind = 0;
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.onAction = valueSupplier;
        this.icon = valueSupplier2;
        this.enabled = z;
        this.modifier = modifier;
        this.onDismiss = unaryFunction;
        this.flags = i;
    }
}
