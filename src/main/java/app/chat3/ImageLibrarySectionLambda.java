/*
 * Two-argument callback that replays one of two stored calls. The variant-0 constructor captures
 * arguments for AssistantEditor.editChatBackground, and the variant-1 constructor captures
 * arguments for s0.w0_2.b. The untyped fields first to fifth and chatUistate hold different types
 * per variant, and invoke casts them back according to variant, so each variant works only with
 * the values its own constructor stored.
 */
package app.chat3;

public final class ImageLibrarySectionLambda implements app.callbacks.BinaryFunction {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean selected;
    public final boolean enabled;
    public final de.a_2 onClick;
    public final Object fifth;
    public final de.n_2 chatModel;
    public final Object chatUistate;
    public final k1.q_2 modifier;
    /**
     * Flags captured at construction. invoke sets bit 0 before passing them to
     * androidx.compose.runtime.s_2.R, so 6 becomes 6 | 1 = 7.
     */
    public final int changed;

    /**
     * Sets variant 0. The four ChatBackground values go to first through fourth, onMessageRendered
     * to fifth and onResult to chatUistate, and invoke casts them back to exactly these types.
     */
    public ImageLibrarySectionLambda(k1.q_2 modifier, ChatBackground state, ChatBackground isStreaming, ChatBackground onRegenerate, ChatBackground onEditMessage, boolean onSendMessage, boolean onRetry, de.a_2 onCancelEdit, de.k_2 onMessageRendered, de.n_2 onMessageSpoilerTap, de.k_2 onResult, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.first = state;
        this.second = isStreaming;
        this.third = onRegenerate;
        this.fourth = onEditMessage;
        this.selected = onSendMessage;
        this.enabled = onRetry;
        this.onClick = onCancelEdit;
        this.fifth = onMessageRendered;
        this.chatModel = onMessageSpoilerTap;
        this.chatUistate = onResult;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.variant) {
            case 0: {
                de.n_2 function;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObj;
                ((Integer) flagsObj).intValue();
                int updatedChanged = androidx.compose.runtime.s_2.R(this.changed | 1);
                function = this.chatModel;
                // Arguments go out in constructor order, so the stored selected and enabled flags
                // become the sixth and seventh arguments.
                AssistantEditor.editChatBackground(this.modifier, (ChatBackground) this.first, (ChatBackground) this.second, (ChatBackground) this.third, (ChatBackground) this.fourth, this.selected, this.enabled, this.onClick, (de.k_2) this.fifth, function, (de.k_2) this.chatUistate, composer, updatedChanged);
                return nd.a0_2.a;
            }
            default: {
                de.n_2 function2;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObj;
                ((Integer) flagsObj).intValue();
                int updatedChanged = androidx.compose.runtime.s_2.R(this.changed | 1);
                function2 = this.chatModel;
                // Here first to fifth and chatUistate are cast to the variant-1 types, so a value
                // stored by the variant-0 constructor would fail these casts with
                // ClassCastException.
                s0.w0_2.b(this.selected, this.onClick, function2, this.modifier, this.enabled, (de.n_2) this.first, (r1.q0) this.second, (s0.r7_2) this.third, (s0.s7) this.fourth, (q.t_2) this.fifth, (u.k_2) this.chatUistate, composer, updatedChanged);
                return nd.a0_2.a;
            }
        }
    }

    /**
     * Sets variant 1. onCopy lands in first and interactionSource in chatUistate, so the same
     * slots carry unrelated types from the other constructor.
     */
    public ImageLibrarySectionLambda(boolean chatState, de.a_2 chatMessagesRef, de.n_2 onMessageSpoilerTap, k1.q_2 modifier, boolean onSubmit, de.n_2 onCopy, r1.q0 shape, s0.r7_2 colors, s0.s7 elevation, q.t_2 border, u.k_2 interactionSource, int changed) {
        this.variant = 1;
        this.selected = chatState;
        this.onClick = chatMessagesRef;
        this.chatModel = onMessageSpoilerTap;
        this.modifier = modifier;
        this.enabled = onSubmit;
        this.first = onCopy;
        this.second = shape;
        this.third = colors;
        this.fourth = elevation;
        this.fifth = border;
        this.chatUistate = interactionSource;
        this.changed = changed;
    }
}
