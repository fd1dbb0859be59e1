package app.overlay;

/**
 * OverlayUi.CaptionOverlay's blocks. The five-argument constructor gives kind 0, the themed content:
 * a column with the pending approval card (when overlayUi has one; the decision goes to
 * onApprovalDecision) above the caption bar. A tap on the bar calls onTap; a long press shows or
 * hides the action menu under it, as StripContent's local flag shows its action bar, and the menu's
 * close hides it again. The six-argument constructor gives kind 1, which recomposes
 * OverlayUi.CaptionOverlay with the arguments of its last call.
 */
public final class CaptionOverlayLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final CaptionState state;
    public final OverlayUiState overlayUi;
    public final OverlayActions actions;
    public final de.a_2 onTap;
    public final de.k_2 onApprovalDecision;
    public final int changed;

    public CaptionOverlayLambda(CaptionState state, OverlayUiState overlayUi, OverlayActions actions,
            de.k_2 onApprovalDecision, de.a_2 onTap) {
        this.kind = 0;
        this.state = state;
        this.overlayUi = overlayUi;
        this.actions = actions;
        this.onApprovalDecision = onApprovalDecision;
        this.onTap = onTap;
        this.changed = 0;
    }

    public CaptionOverlayLambda(CaptionState state, OverlayUiState overlayUi, OverlayActions actions, de.a_2 onTap,
            de.k_2 onApprovalDecision, int changed) {
        this.kind = 1;
        this.state = state;
        this.overlayUi = overlayUi;
        this.actions = actions;
        this.onTap = onTap;
        this.onApprovalDecision = onApprovalDecision;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composerArg;
        if (this.kind == 1) {
            OverlayUi.CaptionOverlay(this.state, this.overlayUi, this.actions, this.onTap, this.onApprovalDecision,
                    impl, androidx.compose.runtime.s_2.R(this.changed | 1));
            return nd.a0_2.a;
        }
        int changedFlags = ((Integer) changedArg).intValue();
        if (!impl.U(changedFlags & 1, (changedFlags & 3) != 2)) {
            impl.X();
            return nd.a0_2.a;
        }
        Object remembered = impl.R();
        if (remembered == androidx.compose.runtime.l_2.a) {
            remembered = androidx.compose.runtime.s_2.F(Boolean.FALSE);
            impl.n0(remembered);
        }
        final androidx.compose.runtime.e1_2 menuShown = (androidx.compose.runtime.e1_2) remembered;
        long now = System.currentTimeMillis();
        k1.n_2 modifierCompanion = k1.n_2.a;
        app.components.ApprovalCardContent.startNode(impl, w.u_2.a(w.i_2.c, k1.b_2.v0, impl, 0),
                w.w1_2.e(modifierCompanion, 1.0F));
        ApprovalRequest request = this.overlayUi.pendingApproval();
        if (request != null) {
            impl.d0(0x43410001);
            OverlayUi.ApprovalCard(request, now, this.onApprovalDecision, w.c_2.C(modifierCompanion, 0.0F, 6, 1), impl,
                    0xc00);
            impl.q(false);
        } else {
            impl.d0(0x43410000);
            impl.q(false);
        }
        de.a_2 toggleMenu = new de.a_2() {
            @Override
            public Object b() {
                menuShown.setValue(!((Boolean) menuShown.getValue()).booleanValue());
                return nd.a0_2.a;
            }
        };
        OverlayUi.CaptionBar(this.state, now, this.onTap, toggleMenu, impl, 0);
        if (((Boolean) menuShown.getValue()).booleanValue()) {
            impl.d0(0x43410003);
            de.a_2 closeMenu = new de.a_2() {
                @Override
                public Object b() {
                    menuShown.setValue(Boolean.FALSE);
                    return nd.a0_2.a;
                }
            };
            OverlayUi.ActionMenu(this.actions, closeMenu, w.c_2.C(modifierCompanion, 0.0F, 6, 1), impl, 0);
            impl.q(false);
        } else {
            impl.d0(0x43410002);
            impl.q(false);
        }
        impl.q(true);
        return nd.a0_2.a;
    }
}
