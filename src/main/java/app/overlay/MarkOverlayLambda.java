package app.overlay;

/**
 * OverlayUi.MarkOverlay's blocks. The eight-argument constructor gives kind 0, the themed content:
 * laid out as the mark overlay of OverlayContent (the same file's other generation): a column with
 * the bubble (or the pending approval card, OverlayUi.MarkBubbleOrApproval), the breathing ball
 * (scale 0.96..1.04 and halo 0.08..0.18, reversing every 1200 ms while WORKING and 2800 ms otherwise)
 * and, by state.panel, the action menu (QUICK_MENU) or the settings panel (STATE). The
 * nine-argument constructor gives kind 1, which recomposes OverlayUi.MarkOverlay with the arguments
 * of its last call.
 */
public final class MarkOverlayLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final OverlayUiState state;
    public final OverlayActions actions;
    public final de.a_2 onBallTap;
    public final de.a_2 onBallLongPress;
    public final de.a_2 onClosePanel;
    public final de.k_2 onApprovalDecision;
    public final de.n_2 onDrag;
    public final de.a_2 onDragEnd;
    public final int changed;

    public MarkOverlayLambda(OverlayUiState state, de.k_2 onApprovalDecision, de.a_2 onBallTap,
            de.a_2 onBallLongPress, de.n_2 onDrag, de.a_2 onDragEnd, OverlayActions actions, de.a_2 onClosePanel) {
        this.kind = 0;
        this.state = state;
        this.onApprovalDecision = onApprovalDecision;
        this.onBallTap = onBallTap;
        this.onBallLongPress = onBallLongPress;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        this.actions = actions;
        this.onClosePanel = onClosePanel;
        this.changed = 0;
    }

    public MarkOverlayLambda(OverlayUiState state, OverlayActions actions, de.a_2 onBallTap, de.a_2 onBallLongPress,
            de.a_2 onClosePanel, de.k_2 onApprovalDecision, de.n_2 onDrag, de.a_2 onDragEnd, int changed) {
        this.kind = 1;
        this.state = state;
        this.actions = actions;
        this.onBallTap = onBallTap;
        this.onBallLongPress = onBallLongPress;
        this.onClosePanel = onClosePanel;
        this.onApprovalDecision = onApprovalDecision;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composerArg;
        if (this.kind == 1) {
            OverlayUi.MarkOverlay(this.state, this.actions, this.onBallTap, this.onBallLongPress, this.onClosePanel,
                    this.onApprovalDecision, this.onDrag, this.onDragEnd, impl,
                    androidx.compose.runtime.s_2.R(this.changed | 1));
            return nd.a0_2.a;
        }
        int changedFlags = ((Integer) changedArg).intValue();
        if (!impl.U(changedFlags & 1, (changedFlags & 3) != 2)) {
            impl.X();
            return nd.a0_2.a;
        }
        OverlayUiState state = this.state;
        long now = System.currentTimeMillis();
        boolean working = (MarkState) ((androidx.compose.runtime.s2_2) state.markState).getValue() == MarkState.WORKING;
        int durationMillis = working ? 1200 : 2800;
        o.d0_2 transition = o.b_2.r("dsh-mark", impl, 0);
        o.q_2 easing = o.u_2.a;
        o.n0_2 repeatMode = o.n0_2.Reverse;
        o.b0_2 breath = o.b_2.g(transition, 0.96F, 1.04F, o.b_2.q(o.b_2.v(durationMillis, 2, easing), repeatMode, 4),
                "dsh-mark-breath", impl, 29112, 0);
        o.b0_2 halo = o.b_2.g(transition, 0.08F, 0.18F, o.b_2.q(o.b_2.v(durationMillis, 2, easing), repeatMode, 4),
                "dsh-mark-halo", impl, 29112, 0);
        k1.n_2 modifierCompanion = k1.n_2.a;
        app.components.ApprovalCardContent.startNode(impl, w.u_2.a(w.i_2.c, k1.b_2.v0, impl, 0), modifierCompanion);
        OverlayUi.MarkBubbleOrApproval(state, "", now, this.onApprovalDecision, impl, 0);
        OverlayUi.MarkBall(state, ((Number) breath.getValue()).floatValue(), ((Number) halo.getValue()).floatValue(),
                null, this.onBallTap, this.onBallLongPress, this.onDrag, this.onDragEnd, impl, 0);
        int panel = ((OverlayPanel) ((androidx.compose.runtime.s2_2) state.panel).getValue()).ordinal();
        if (panel == 1) {
            impl.d0(0x4d4f0001);
            OverlayUi.ActionMenu(this.actions, this.onClosePanel, w.c_2.C(modifierCompanion, 0.0F, 6, 1), impl, 0);
            impl.q(false);
        } else if (panel == 2) {
            impl.d0(0x4d4f0002);
            OverlayUi.SettingsPanel(state, this.actions, this.onClosePanel, w.c_2.C(modifierCompanion, 0.0F, 6, 1),
                    impl, 0);
            impl.q(false);
        } else {
            impl.d0(0x4d4f0000);
            impl.q(false);
        }
        impl.q(true);
        return nd.a0_2.a;
    }
}
