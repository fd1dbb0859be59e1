/*
 * Two-argument callback that renders the knowledge-base section through
 * ComponentFactory.KnowledgeBaseSection. It passes the captured set, the stored de.k_2 and de.a_2
 * values, and the composer it receives.
 */
package app.chat3;

import java.util.Set;

public final class KnowledgeBaseSectionLambda implements app.callbacks.BinaryFunction {
    public final int variant;
    public final Set chatBg;
    public final de.k_2 chatIconState;
    public final de.a_2 composer;

    /**
     * The set is stored as chatBg, composer2 as chatIconState, and canGoBack as the field named
     * composer.
     */
    public KnowledgeBaseSectionLambda(Set context, de.k_2 composer2, de.a_2 canGoBack, int canGoForward, int variant) {
        this.variant = variant;
        this.chatBg = context;
        this.chatIconState = composer2;
        this.composer = canGoBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call with androidx.compose.runtime.s_2.R(385), so variant
        // does not change the result. The first argument must be an androidx.compose.runtime.m_2
        // and the second an Integer, or the casts throw.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.m_2 currentComposer = (androidx.compose.runtime.m_2) obj;
                ((Integer) obj2).intValue();
                int changed = androidx.compose.runtime.s_2.R(385);
                ComponentFactory.KnowledgeBaseSection(this.chatBg, this.chatIconState, this.composer, currentComposer, changed);
                return nd.a0_2.a;
            }
            default: {
                androidx.compose.runtime.m_2 currentComposer = (androidx.compose.runtime.m_2) obj;
                ((Integer) obj2).intValue();
                int changed = androidx.compose.runtime.s_2.R(385);
                ComponentFactory.KnowledgeBaseSection(this.chatBg, this.chatIconState, this.composer, currentComposer, changed);
                return nd.a0_2.a;
            }
        }
    }
}
