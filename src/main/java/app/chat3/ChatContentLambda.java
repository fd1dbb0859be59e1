/*
 * Captures every argument of one ChatScreenComposables.renderLinkList call so that the call can
 * run later with the Composer it is given. The constructor stores its arguments unchanged, and
 * invoke passes them back in the same order, followed by the Composer and the two flag words.
 */
package app.chat3;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class ChatContentLambda implements app.callbacks.BinaryFunction {
    public final boolean $actionsEnabled;
    public final ChatBackground $centerAction;
    /**
     * Before going through androidx.compose.runtime.s_2.R, this word always gets bit 1 set by OR
     * 1; $changed1 goes through s_2.R as it is.
     */
    public final int $changed;
    public final int $changed1;
    public final ChatBackground $extraAction;
    public final boolean $isEnabled;
    public final ChatBackground $leadingAction;
    public final String $links;
    public final List $messages;
    public final k1.q_2 $modifier;
    public final Float $progress;
    public final boolean $showFooter;
    public final boolean $showHeader;
    public final boolean $theme;
    public final ChatBackground $trailingAction;
    public final ChatUiState $viewModel;
    public final boolean $visible;
    public final ChatScreenActions $zViewUi;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Arguments are matched by position, not by name: z lands in $theme and is sent third, so
        // the constructor order, the field order here and the renderLinkList signature must change
        // together. arg2 is never read.
        ChatScreenComposables.renderLinkList(
            this.$viewModel, this.$links, this.$theme, this.$visible, this.$showHeader, this.$progress, this.$messages, this.$actionsEnabled, this.$leadingAction, this.$centerAction, this.$trailingAction, this.$extraAction, this.$showFooter, this.$isEnabled, this.$modifier, this.$zViewUi, (Composer) arg1, androidx.compose.runtime.s_2.R(this.$changed | 1), androidx.compose.runtime.s_2.R(this.$changed1));
        return nd.a0_2.a;
    }

    public ChatContentLambda(ChatUiState viewModel, String links, boolean z, boolean z2, boolean z3, Float progress, List list2, boolean actionsEnabled, ChatBackground chatBackgroundState, ChatBackground chatBackgroundState2, ChatBackground chatBackgroundState3, ChatBackground chatBackgroundState4, boolean z4, boolean z5, k1.q_2 modifier, ChatScreenActions chatScreenActions, int i, int i2) {
        this.$viewModel = viewModel;
        this.$links = links;
        this.$theme = z;
        this.$visible = z2;
        this.$showHeader = z3;
        this.$progress = progress;
        this.$messages = list2;
        this.$actionsEnabled = actionsEnabled;
        this.$leadingAction = chatBackgroundState;
        this.$centerAction = chatBackgroundState2;
        this.$trailingAction = chatBackgroundState3;
        this.$extraAction = chatBackgroundState4;
        this.$showFooter = z4;
        this.$isEnabled = z5;
        this.$modifier = modifier;
        this.$zViewUi = chatScreenActions;
        this.$changed = i;
        this.$changed1 = i2;
    }
}
