/*
 * Captures the arguments of one composable call and replays them when invoked with a composer.
 * Kind 0 renders AgentHomeComponents.MessageCard with a de.a_2 payload, and kind 1 renders
 * AssistantSettingsKt.FormattedContentText with a ChatMessageIdentity payload. Each constructor
 * fixes the kind from its parameter types, so the payload cast in invoke matches what was stored.
 */
package app.agent.ui2;

import app.chat3.AssistantSettingsKt;
import app.chat3.ChatMessageIdentity;

public final class DeferredComposable implements app.callbacks.BinaryFunction {
    public final int kind;
    public final String text;
    public final k1.q_2 modifier;
    /**
     * Typed Object so that both kinds share one field. invoke casts it back, which holds only
     * because each constructor sets kind together with it.
     */
    public final Object payload;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public DeferredComposable(String text, k1.q_2 modifier, ChatMessageIdentity payload, boolean flag, int changed,
            int defaults) {
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.payload = payload;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    de.a_2 action = (de.a_2) this.payload;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // ORs bit 1 into the stored changed value before s_2.R: changed = 4 becomes 5,
                    // and changed = 5 stays 5. defaults is passed through untouched, and kind 1
                    // does the same.
                    int updated = androidx.compose.runtime.s_2.R(this.changed | 1);
                    AgentHomeComponents.MessageCard(this.text, this.modifier, this.flag, action, composer, updated,
                            this.defaults);
                    break;
                }
            default:
                {
                    ChatMessageIdentity chatMessageIdentity = (ChatMessageIdentity) this.payload;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int updated = androidx.compose.runtime.s_2.R(this.changed | 1);
                    AssistantSettingsKt.FormattedContentText(this.text, this.modifier, chatMessageIdentity, this.flag,
                            composer, updated, this.defaults);
                    break;
                }
        }
        return nd.a0_2.a;
    }

    public DeferredComposable(String text, k1.q_2 modifier, boolean flag, de.a_2 payload, int changed, int defaults) {
        this.kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.flag = flag;
        this.payload = payload;
        this.changed = changed;
        this.defaults = defaults;
    }
}
