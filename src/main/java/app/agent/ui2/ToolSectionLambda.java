/*
 * Captures the arguments of one of three composables so they can be replayed later with a
 * Composer. Kind 0 calls AgentHomeComponents.RenderActionButton, kind 1 calls
 * AssistantEditor.SessionEditor, and any other kind calls ToolPackageScreens.ToolPackageRow. Each
 * constructor sets kind and stores its own argument types in the shared Object fields config,
 * content and flags. invoke casts these back according to kind, so a field's type is fixed by the
 * constructor that was used.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import agent.AgentPackageAction;
import app.agent4.AgentExecutablePackageUiItem;
import app.agent6.ToolPackageItem;
import app.chat3.AssistantEditor;
import com.ralbetro.mca.ChatSessionStore;
import app.tools.ToolPackageScreens;
import java.util.Set;

public final class ToolSectionLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final String text;
    /**
     * Typed as Object because each kind stores a different type here. The casts in invoke must
     * match the constructor that set kind.
     */
    public final Object config;
    public final Object content;
    public final boolean enabled;
    public final Object flags;
    /**
     * Holds the int given to the constructor. invoke ORs in bit 0 before calling s_2.R, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int model;

    public ToolSectionLambda(AgentExecutablePackageUiItem config, AgentPackageAction content, String text, boolean enabled, de.n_2 flags, int model) {
        this.kind = 0;
        this.config = config;
        this.content = content;
        this.text = text;
        this.enabled = enabled;
        this.flags = flags;
        this.model = model;
    }

    /**
     * For kind 1, content holds the de.k_2 callback and flags holds the k1.q_2 modifier. This is
     * the reverse of their roles in kind 2.
     */
    public ToolSectionLambda(ChatSessionStore config, String text, boolean enabled, de.k_2 content, k1.q_2 flags, int model) {
        this.kind = 1;
        this.config = config;
        this.text = text;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.model = model;
    }

    /**
     * For kind 2, content holds the Set and flags holds the de.k_2 callback.
     */
    public ToolSectionLambda(String text, ToolPackageItem config, Set content, boolean enabled, de.k_2 flags, int model) {
        this.kind = 2;
        this.text = text;
        this.config = config;
        this.content = content;
        this.enabled = enabled;
        this.flags = flags;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The received Integer is ignored. The stored model value, not p2, feeds s_2.R.
                int localInfo = androidx.compose.runtime.s_2.R(model | 1);
                AgentHomeComponents.RenderActionButton((AgentExecutablePackageUiItem) config, (AgentPackageAction) content, text, enabled, (de.n_2) flags, composer, localInfo);
                return nd.a0_2.a;
            }
            case 1 -> {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int model2 = androidx.compose.runtime.s_2.R(model | 1);
                AssistantEditor.SessionEditor((ChatSessionStore) config, text, enabled, (de.k_2) content, (k1.q_2) flags, composer, model2);
                return nd.a0_2.a;
            }
            default -> {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int model3 = androidx.compose.runtime.s_2.R(model | 1);
                ToolPackageScreens.ToolPackageRow(text, (ToolPackageItem) config, (Set) content, enabled, (de.k_2) flags, composer, model3);
                return nd.a0_2.a;
            }
        }
    }
}
