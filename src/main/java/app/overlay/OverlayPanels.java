package app.overlay;

import androidx.compose.runtime.s2_2;

/**
 * The mark overlay's composables over OverlayState, as the mark window's content (OverlayContent,
 * built by DshOverlayService) calls them: the bubble (or the pending approval card), the ball, the
 * state panel and the themed root. Each hands on to the OverlayUi composable that draws the same part
 * (MarkBubble's BubbleText, ApprovalCard, MarkBall, SettingsPanel, OverlayTheme), reading the state
 * through an OverlayUiState view that shares OverlayState's holders (uiStateOf).
 */
public final class OverlayPanels {
    private static final java.util.Map<OverlayState, OverlayUiState> VIEWS = new java.util.WeakHashMap<>();

    private OverlayPanels() {
    }

    /** The OverlayUiState view of state: the same size, drag, bubble-line, setting and panel holders. */
    public static synchronized OverlayUiState uiStateOf(OverlayState state) {
        OverlayUiState view = VIEWS.get(state);
        if (view == null) {
            view = new OverlayUiState(state.markSizeDp, state.draggable, state.bubbleLines, state.streamingEnabled,
                    state.commandApprovalEnabled, state.notifyReplies, state.panel);
            VIEWS.put(state, view);
        }
        return view;
    }

    /**
     * The bubble: the pending approval's card when there is one (the decision, a Boolean, goes to
     * onBubbleAction); else the current step ("⏺ " and the step, then dots), the waiting text (then
     * dots) or the bubble text (its last 160 characters), on at most the bubble line count (1..5)
     * lines. Nothing when there is no text.
     */
    public static void statusBubble(OverlayState state, String dots, long now, de.k_2 onBubbleAction,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        k1.q_2 modifier = w.c_2.C(k1.n_2.a, 0.0F, 6, 1);
        ApprovalUiState approval = state.getApproval();
        if (approval != null) {
            impl.d0(0x4f500001);
            OverlayUi.ApprovalCard(new ApprovalRequest(approval.commandMasked, approval.timeoutMillis, approval.deadlineMillis),
                    now, onBubbleAction, modifier, impl, 0xc00);
            impl.q(false);
            return;
        }
        String step = (String) ((s2_2) state.stepLabel).getValue();
        String waiting = (String) ((s2_2) state.waitingText).getValue();
        String bubble = (String) ((s2_2) state.bubbleText).getValue();
        String text;
        if (step != null) {
            text = "\u23fa " + step + dots;
        } else if (waiting != null) {
            text = waiting + dots;
        } else if (bubble != null) {
            text = OverlayUi.ellipsizeStart(160, bubble);
        } else {
            text = null;
        }
        if (text == null) {
            impl.d0(0x4f500002);
            impl.q(false);
            return;
        }
        impl.d0(0x4f500003);
        OverlayUi.BubbleText(ge.a_2.p(state.getBubbleLines(), 1, 5), 384, impl, text, modifier);
        impl.q(false);
    }

    /** The ball: OverlayUi.MarkBall over the state's view, working while the state is busy. */
    public static void floatingBall(OverlayState state, float breath, float halo, Float progress, de.a_2 onClick,
            de.a_2 onLongPress, de.n_2 onDrag, de.a_2 onDragEnd, androidx.compose.runtime.m_2 composer, int changed) {
        OverlayUiState view = uiStateOf(state);
        MarkState mark = ((Boolean) ((s2_2) state.busy).getValue()).booleanValue() ? MarkState.WORKING : MarkState.IDLE;
        if (((s2_2) view.markState).getValue() != mark) {
            view.markState.setValue(mark);
        }
        OverlayUi.MarkBall(view, breath, halo, progress, onClick, onLongPress, onDrag, onDragEnd, composer, 0);
    }

    /** The state panel: OverlayUi.SettingsPanel over the state's view. */
    public static void statePanel(OverlayState state, OverlayCallbacks callbacks, de.a_2 onDismiss, k1.q_2 modifier,
            androidx.compose.runtime.m_2 composer, int changed) {
        OverlayUi.SettingsPanel(uiStateOf(state), callbacks, onDismiss, modifier, composer, changed);
    }

    /** The mark window's root: the overlay theme around OverlayContent's layout (kind 0); it restarts as kind 1. */
    public static void overlayRoot(OverlayState state, OverlayCallbacks callbacks, de.a_2 onBallClick, de.a_2 onBallLongPress,
            de.a_2 onBallDragEnd, de.k_2 onBubbleAction, de.n_2 onBallDrag, de.a_2 onDismissPanel,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(0x4f500004);
        OverlayUi.OverlayTheme(e1.l_2.d(0x4f500005, new OverlayContent(state, onBubbleAction, onBallClick, onBallLongPress,
                onBallDrag, onBallDragEnd, callbacks, onDismissPanel), impl), impl, 6);
        androidx.compose.runtime.t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new OverlayContent(state, callbacks, onBallClick, onBallLongPress, onBallDragEnd, onBubbleAction,
                    onBallDrag, onDismissPanel, changed);
        }
    }
}
