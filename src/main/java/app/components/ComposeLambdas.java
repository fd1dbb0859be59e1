package app.components;

import app.overlay.OverlayAction;
import app.overlay.OverlayActions;
import app.overlay.OverlayUi;
import app.overlay.OverlayUiState;

/**
 * Two OverlayUi blocks, by kind. Kind 23 recomposes OverlayUi.ActionMenu with the arguments of its
 * last call. Kind 24 is the body of OverlayUi.SettingsPanel's surface, the first commit's SettingsLambda tag 24
 * (it was: one OverlayUi.SettingRow per
 * mark setting the menu can change (OverlayAction's toggles and the bubble line count), showing the
 * current value; a tap hands that OverlayAction to OverlayUi.dispatchAction. A last row closes the
 * panel (onClosePanel).
 */
public final class ComposeLambdas implements app.callbacks.BinaryFunction {
    public final int kind;
    public final OverlayUiState state;
    public final OverlayActions actions;
    public final de.a_2 onClosePanel;
    public final k1.q_2 modifier;
    public final int changed;

    /** Kind 23: ActionMenu's restart block. */
    public ComposeLambdas(OverlayActions actions, de.a_2 onClosePanel, k1.q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.state = null;
        this.actions = actions;
        this.onClosePanel = onClosePanel;
        this.modifier = modifier;
        this.changed = changed;
    }

    /** Kind 24: SettingsPanel's content. */
    public ComposeLambdas(OverlayUiState state, OverlayActions actions, de.a_2 onClosePanel, int kind) {
        this.kind = kind;
        this.state = state;
        this.actions = actions;
        this.onClosePanel = onClosePanel;
        this.modifier = null;
        this.changed = 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composerArg;
        if (this.kind == 23) {
            OverlayUi.ActionMenu(this.actions, this.onClosePanel, this.modifier, impl,
                    androidx.compose.runtime.s_2.R(this.changed | 1));
            return nd.a0_2.a;
        }
        // Kind 24's body is the first commit's own, under another shrunk name: SettingsLambda tag 24 (the floating
        // settings panel: its header, toggle rows, stop row, note and status footer).
        final de.a_2 onClose = this.onClosePanel;
        return new app.chat3.SettingsLambda(this.state, (Object) this.actions, (Object) new functions.Lambda0<Object>() {
            @Override
            public Object b() {
                return onClose.b();
            }
        }, 24).invoke(composerArg, changedArg);
    }

    /** Kind 24's earlier stand-in body (before it was joined to SettingsLambda tag 24); no longer called. */
    private Object settingsRows(androidx.compose.runtime.l0_2 impl, Object changedArg) {
        int changedFlags = ((Integer) changedArg).intValue();
        if (!impl.U(changedFlags & 1, (changedFlags & 3) != 2)) {
            impl.X();
            return nd.a0_2.a;
        }
        OverlayUiState state = this.state;
        ApprovalCardContent.startNode(impl, w.u_2.a(w.i_2.c, k1.b_2.v0, impl, 0),
                w.c_2.C(w.w1_2.e(k1.n_2.a, 1.0F), 0.0F, 6, 1));
        row(impl, OverlayAction.TOGGLE_STREAMING, "\u6d41\u5f0f\u8f93\u51fa", onOff(state.streaming));
        row(impl, OverlayAction.TOGGLE_DRAGGABLE, "\u5141\u8bb8\u62d6\u52a8", onOff(state.draggable));
        row(impl, OverlayAction.TOGGLE_COMMAND_APPROVAL, "\u547d\u4ee4\u5ba1\u6279", onOff(state.commandApproval));
        row(impl, OverlayAction.TOGGLE_NOTIFY_REPLIES, "\u56de\u590d\u901a\u77e5", onOff(state.notifyReplies));
        row(impl, OverlayAction.CYCLE_BUBBLE_LINES, "\u6c14\u6ce1\u884c\u6570", String.valueOf(state.bubbleLines()));
        OverlayUi.SettingRow(0, impl, this.onClosePanel, "\u5173\u95ed", "");
        impl.q(true);
        return nd.a0_2.a;
    }

    private void row(androidx.compose.runtime.l0_2 impl, OverlayAction action, String title, String value) {
        boolean actionsChanged = impl.g(this.actions);
        Object click = impl.R();
        if (actionsChanged || click == androidx.compose.runtime.l_2.a) {
            click = new ActionClick(action, this.actions);
            impl.n0(click);
        }
        OverlayUi.SettingRow(0, impl, (de.a_2) click, title, value);
    }

    private static String onOff(androidx.compose.runtime.e1_2 holder) {
        return ((Boolean) ((androidx.compose.runtime.s2_2) holder).getValue()).booleanValue() ? "\u5f00" : "\u5173";
    }

    /** A settings row's tap: hands its OverlayAction to OverlayUi.dispatchAction. */
    static final class ActionClick implements de.a_2 {
        final OverlayAction action;
        final OverlayActions actions;

        ActionClick(OverlayAction action, OverlayActions actions) {
            this.action = action;
            this.actions = actions;
        }

        @Override
        public Object b() {
            OverlayUi.dispatchAction(this.action, this.actions);
            return nd.a0_2.a;
        }
    }
}
