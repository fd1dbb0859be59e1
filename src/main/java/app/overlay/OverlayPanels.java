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
        impl.d0(0x4f500003);
        statusLine(state, dots, impl, 0);
        impl.q(false);
    }

    /**
     * The bubble's text (OverlayPanelLambda restarts it): the current step ("⏺ " and the step, then
     * suffix), the waiting text (then suffix) or the bubble text (its last 160 characters), on at most
     * the bubble line count (1..5) lines, as OverlayUi.MarkBubble shows its text. Nothing without text.
     */
    public static void statusLine(OverlayState state, String suffix, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        String step = (String) ((s2_2) state.stepLabel).getValue();
        String waiting = (String) ((s2_2) state.waitingText).getValue();
        String bubble = (String) ((s2_2) state.bubbleText).getValue();
        String text;
        if (step != null) {
            text = "\u23fa " + step + suffix;
        } else if (waiting != null) {
            text = waiting + suffix;
        } else if (bubble != null) {
            text = OverlayUi.ellipsizeStart(160, bubble);
        } else {
            text = null;
        }
        if (text != null) {
            OverlayUi.BubbleText(ge.a_2.p(state.getBubbleLines(), 1, 5), 384, impl, text, w.c_2.C(k1.n_2.a, 0.0F, 6, 1));
        }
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

    /**
     * The caption strip's line (StripContent's bar; StripWrapper restarts it as ResultCard): drawn as
     * OverlayUi.CaptionBar draws a caption line, from the strip's state: its line (an active line runs
     * the 30 s progress, a tool line is highlighted), its settings (a LIGHT surface takes the dark
     * text), when the line started and the strip's height. A tap calls onTap, a long press onLongPress.
     */
    public static void stripBar(OverlayStripState strip, long now, de.a_2 onTap, de.a_2 onLongPress,
            androidx.compose.runtime.m_2 composer, int changed) {
        StripLine line = (StripLine) ((s2_2) strip.stripLine).getValue();
        StripSettings settings = (StripSettings) ((s2_2) strip.settings).getValue();
        CaptionSurface surface = "LIGHT".equals(settings.surface.name()) ? CaptionSurface.LIGHT : CaptionSurface.DARK;
        CaptionState view = new CaptionState(line == null ? null : new CaptionLine(line.text, line.active, line.tool),
                new CaptionSettings(settings.enabled, surface, settings.opacity, settings.lines, settings.safeArea),
                ((Number) ((s2_2) strip.lastTime).getValue()).longValue(),
                ((Number) ((s2_2) strip.size).getValue()).intValue());
        OverlayUi.CaptionBar(view, now, onTap, onLongPress, composer, 0);
    }

    /**
     * The action bar under the caption strip (StripContent shows it after a long press; onClose hides
     * it): the overlay's actions (OverlayUi.ActionMenu: back to DSH, stop the background work) above
     * its settings (OverlayUi.SettingsPanel over the mark state's view).
     */
    public static void actionBar(OverlayState state, OverlayCallbacks callbacks, de.a_2 onClose, k1.q_2 modifier,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        app.components.ApprovalCardContent.startNode(impl, w.u_2.a(w.i_2.g(6), k1.b_2.v0, impl, 6), modifier);
        OverlayUi.ActionMenu(callbacks, onClose, k1.n_2.a, impl, 0);
        OverlayUi.SettingsPanel(uiStateOf(state), callbacks, onClose, k1.n_2.a, impl, 0);
        impl.q(true);
    }

    /** The caption strip window's root: the overlay theme around StripContent's layout (kind 0); it restarts as kind 1. */
    public static void stripRoot(OverlayStripState strip, OverlayState state, OverlayCallbacks callbacks, de.a_2 onExit,
            de.k_2 onAction, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(0x4f500006);
        OverlayUi.OverlayTheme(e1.l_2.d(0x4f500007, new StripContent(strip, state, callbacks, onAction, onExit), impl), impl, 6);
        androidx.compose.runtime.t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new StripContent(strip, state, callbacks, onExit, onAction, changed);
        }
    }

    /** The caption strip's pending approval (SearchStepContent): OverlayUi.ApprovalContent for it; the answer, a Boolean, goes to onDecision. */
    public static void approvalContent(ApprovalUiState approval, long now, de.k_2 onDecision,
            androidx.compose.runtime.m_2 composer, int changed) {
        OverlayUi.ApprovalContent(new ApprovalRequest(approval.commandMasked, approval.timeoutMillis, approval.deadlineMillis),
                now, onDecision, composer, changed);
    }
}
