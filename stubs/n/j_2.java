/** Stands for Compose's AnimatedContent under its short name n.j_2 (stand-in): the content for the target state shows at once. */
package n;

import androidx.compose.foundation.Widgets;

public class j_2 {
    /** The content-key default (no key). */
    public static final int b = 0;

    public j_2() {
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Object targetState, k1.q_2 modifier, Object transitionSpec, Object contentAlignment, String label,
            Object contentKey, Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        Object alignment = contentAlignment == null ? k1.b_2.a : contentAlignment;
        Widgets.node(composer, w.o_2.d(alignment, false), modifier, () -> {
            if (content instanceof kotlin.jvm.functions.Function4) {
                ((kotlin.jvm.functions.Function4) content).invoke(Scopes.INSTANCE, targetState, composer, Integer.valueOf(0));
            }
        });
    }
}
