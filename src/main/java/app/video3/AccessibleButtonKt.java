package app.video3;

import androidx.compose.foundation.Widgets;

/**
 * The node graph's labelled button (worked out from NodeGraphScreensKt's calls: list entries, port
 * chips, zoom and toolbar buttons): a clickable box whose accessibility text is label, with an
 * optional state description and role description, showing content. The defaults mask works as
 * Kotlin's: bit 4 set means enabled keeps its default (true).
 */
public final class AccessibleButtonKt {
    private AccessibleButtonKt() {
    }

    public static void AccessibleButton(String label, de.a_2 onClick, k1.q_2 modifier, String stateDescription,
            boolean enabled, String roleDescription, e1.f_2 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        boolean isEnabled = (defaults & 16) != 0 || enabled;
        k1.q_2 base = modifier == null ? k1.n_2.a : modifier;
        de.k_2 describe = new de.k_2() {
            @Override
            public Object c(Object receiver) {
                r2.SemanticsPropertyReceiver properties = (r2.SemanticsPropertyReceiver) receiver;
                r2.y_2.d(properties, label);
                if (stateDescription != null) {
                    r2.y_2.k(properties, stateDescription);
                }
                return nd.a0_2.a;
            }
        };
        k1.q_2 described = r2.q_2.b(base, true, describe);
        k1.q_2 clickable = q.n_2.m(described, isEnabled, roleDescription != null ? roleDescription : label, null, onClick, 0);
        Widgets.node(composer, w.o_2.d(k1.b_2.Z, false), clickable, () -> {
            if (content == null) {
                return;
            }
            // Row-scoped button content (three arguments) gets the row scope; plain content the composer only.
            if (content.block instanceof kotlin.jvm.functions.Function3) {
                content.f(w.u1_2.a, composer, 0);
            } else {
                content.invoke(composer, 0);
            }
        });
    }
}
