/*
 * Composable lambda behind the floating overlay, with its behaviour chosen by variant. Variant 0
 * draws the overlay body inside one container aligned by docking side: the status bubble before or
 * after the floating ball, an optional notice hint, then the action menu or state panel picked by
 * the panel value. Variant 1 forwards the same state and handlers to OverlayPanels.overlayRoot.
 * Everything shown is read from the shared OverlayState. While the overlay is busy or awaiting
 * approval, a remembered clock value drives the progress fraction and the waiting dots.
 */
package app.overlay;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s2_2;

public final class OverlayContent implements app.callbacks.BinaryFunction {
    /**
     * 0 selects the body-drawing branch of invoke; any other value selects the overlayRoot
     * delegation.
     */
    public final int variant;
    public final OverlayState state;
    public final de.k_2 onBubbleAction;
    public final de.a_2 onBallClick;
    public final de.a_2 onBallLongPress;
    public final de.n_2 onBallDrag;
    public final de.a_2 onBallDragEnd;
    public final OverlayCallbacks callbacks;
    public final de.a_2 onDismissPanel;

    /**
     * Builds the variant 0 instance, which draws the overlay body directly.
     */
    public OverlayContent(OverlayState state, de.k_2 onBubbleAction, de.a_2 onBallClick, de.a_2 onBallLongPress,
            de.n_2 onBallDrag, de.a_2 onBallDragEnd, OverlayCallbacks callbacks, de.a_2 onDismissPanel) {
        variant = 0;
        this.state = state;
        this.onBubbleAction = onBubbleAction;
        this.onBallClick = onBallClick;
        this.onBallLongPress = onBallLongPress;
        this.onBallDrag = onBallDrag;
        this.onBallDragEnd = onBallDragEnd;
        this.callbacks = callbacks;
        this.onDismissPanel = onDismissPanel;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) firstValue;
                    int changed = (Integer) secondValue;
                    // Rendering goes ahead unless the low two bits of changed are exactly 2:
                    // changed = 2 or 6 gives false, while changed = 0, 1 or 3 gives true. The low
                    // bit alone is passed along as skipFlag.
                    boolean shouldRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(skipFlag, shouldRender)) {
                        OverlayState state = this.state;
                        e1_2 dockedRight = state.dockedRight;
                        e1_2 bubbleAfterBall = state.bubbleAfterBall;
                        e1_2 busySinceMillis = state.busySinceMillis;
                        e1_2 busy = state.busy;
                        // The container's alignment is one of two constants, picked by whether the
                        // ball is docked on the right.
                        k1.g alignment = ((Boolean) ((s2_2) dockedRight).getValue()).booleanValue() ? k1.b_2.x0 : k1.b_2.v0;
                        boolean active;
                        // The overlay counts as active while it is busy or while an approval is
                        // pending; it is inactive only when neither holds, for example busy false
                        // and approval null.
                        if (!(Boolean) ((s2_2) busy).getValue() && state.getApproval() == null) {
                            active = false;
                        } else {
                            active = true;
                        }
                        boolean activeChanged = composerImpl.h(active);
                        Object remembered = composerImpl.R();
                        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                        // A new state holder seeded with the current time is stored whenever
                        // active flips or nothing is stored yet, so the clock starts again from
                        // the moment work starts or stops.
                        if (activeChanged || remembered == empty) {
                            remembered = androidx.compose.runtime.s_2.F(System.currentTimeMillis());
                            composerImpl.n0(remembered);
                        }
                        e1_2 nowMillis = (e1_2) remembered;
                        Boolean activeKey = active;
                        boolean effectChanged = composerImpl.h(active) | composerImpl.g(nowMillis);
                        Object effect = composerImpl.R();
                        // The effect object is rebuilt when active or the clock holder changes,
                        // then handed to s_2.g together with activeKey.
                        if (effectChanged || effect == empty) {
                            effect = new OverlayTickEffect(active, nowMillis, null, 1);
                            composerImpl.n0(effect);
                        }
                        androidx.compose.runtime.s_2.g(composer, (de.n_2) effect, activeKey);
                        long now = ((Number) nowMillis.getValue()).longValue();
                        // 工作中呼吸动画更快
                        int durationMillis = (OverlayStatus) ((s2_2) state.status).getValue() == OverlayStatus.WORKING ? 1200 : 2800;
                        o.d0_2 transition = o.b_2.r("dsh-overlay-ball", composer, 0);
                        o.q_2 easing = o.u_2.a;
                        o.k1_2 tween = o.b_2.v(durationMillis, 2, easing);
                        o.n0_2 repeatMode = o.n0_2.Reverse;
                        // Both animations share the duration chosen above and reverse on every
                        // repeat, so values swing back and forth between their bounds instead of
                        // jumping back to the start.
                        o.a0_2 repeatable = o.b_2.q(tween, repeatMode, 4);
                        Float progress = null;
                        // Breath moves between 0.96 and 1.04 and halo between 0.08 and 0.18; their
                        // current values go to floatingBall as floats.
                        o.b0_2 breath = o.b_2.g(transition, 0.96F, 1.04F, repeatable, "dsh-overlay-breath", composer, 29112, 0);
                        o.b0_2 halo = o.b_2.g(transition, 0.08F, 0.18F, o.b_2.q(o.b_2.v(durationMillis, 2, easing), repeatMode, 4),
                                "dsh-overlay-halo", composer, 29112, 0);
                        // Progress exists only while busy with a recorded start time above 0. It
                        // is the elapsed time over 30000 ms, passed with bounds 0 and 1, so 15000
                        // ms elapsed gives 0.5; otherwise progress stays null.
                        if ((Boolean) ((s2_2) busy).getValue() && ((Number) ((s2_2) busySinceMillis).getValue()).longValue() > 0L) {
                            progress = ge.a_2.o((now - ((Number) ((s2_2) busySinceMillis).getValue()).longValue()) / 30000.0F, 0.0F,
                                    1.0F);
                        }
                        // With waiting text present, the number handed with "." to build dots is
                        // now / 400 % 4, which cycles 0 to 3 every 400 ms; for example now = 1300
                        // gives 3. Without waiting text, dots is empty.
                        String dots = (String) ((s2_2) state.waitingText).getValue() != null
                                ? ah.x_2.g0((int) (now / 400L % 4L), ".") : "";
                        // The container's measure policy combines the alignment with the constant
                        // w.i_2.c. The steps below set up its node, then apply the policy, local
                        // map, key hash and materialized modifier in that order.
                        w.v_2 measurePolicy = w.u_2.a(w.i_2.c, alignment, composer, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        n1_2 localMap = composerImpl.m();
                        k1.n_2 modifier = k1.n_2.a;
                        k1.q_2 materialized = k1.a_2.c(composer, modifier);
                        j2.f_2 nodeFactory = j2.g.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                        Integer boxedKeyHash = keyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedKeyHash);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
                        boolean showBubbleAfterBall = (Boolean) ((s2_2) bubbleAfterBall).getValue();
                        de.k_2 onBubbleAction = this.onBubbleAction;
                        // Exactly one of the two statusBubble calls runs: this one when
                        // bubbleAfterBall is false, drawing the bubble before the ball, and the
                        // later one when it is true. Each branch passes its own numeric key to d0
                        // and then calls q(false).
                        if (!showBubbleAfterBall) {
                            composerImpl.d0(422858663);
                            OverlayPanels.statusBubble(state, dots, now, onBubbleAction, composer, 0);
                        } else {
                            composerImpl.d0(223769522);
                        }
                        composerImpl.q(false);
                        OverlayPanels.floatingBall(state, ((Number) breath.getValue()).floatValue(), ((Number) halo.getValue()).floatValue(),
                                progress, onBallClick, onBallLongPress, onBallDrag, onBallDragEnd, composer, 0);
                        if ((Boolean) ((s2_2) bubbleAfterBall).getValue()) {
                            composerImpl.d0(422871847);
                            OverlayPanels.statusBubble(state, dots, now, onBubbleAction, composer, 0);
                        } else {
                            composerImpl.d0(224178226);
                        }
                        composerImpl.q(false);
                        // The hint label appears only while a notice is set.
                        String notice = (String) ((s2_2) state.notice).getValue();
                        if (notice == null) {
                            composerImpl.d0(224208667);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(224208668);
                            OverlayUi.HintLabel(notice, w.c_2.C(modifier, 0.0F, 6, 1), composer, 48);
                            composerImpl.q(false);
                        }
                        // Ordinal 0 draws no panel, 1 the action menu and 2 the state panel; any
                        // higher ordinal reaches the throw.
                        int panelOrdinal = ((OverlayPanel) ((s2_2) state.panel).getValue()).ordinal();
                        if (panelOrdinal != 0) {
                            OverlayCallbacks callbacks = this.callbacks;
                            de.a_2 onDismissPanel = this.onDismissPanel;
                            if (panelOrdinal != 1) {
                                if (panelOrdinal != 2) {
                                    throw s.z_2.d(composerImpl, 422879181, false);
                                }
                                composerImpl.d0(422888204);
                                OverlayPanels.statePanel(state, callbacks, onDismissPanel, w.c_2.C(modifier, 0.0F, 6, 1), composer, 3072);
                                composerImpl.q(false);
                            } else {
                                composerImpl.d0(422880839);
                                OverlayUi.ActionMenu(callbacks, onDismissPanel, w.c_2.C(modifier, 0.0F, 6, 1), composer, 384);
                                composerImpl.q(false);
                            }
                        } else {
                            composerImpl.d0(422896372);
                            composerImpl.q(false);
                        }
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            default:
                {
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) firstValue;
                    // Forwards to overlayRoot with the flags from s_2.R(1). The argument order
                    // differs from the constructor's, so any change here must keep each handler in
                    // its own slot.
                    int updatedFlags = androidx.compose.runtime.s_2.R(1);
                    OverlayPanels.overlayRoot(this.state, callbacks, onBallClick, onBallLongPress, onBallDragEnd, this.onBubbleAction,
                            onBallDrag, this.onDismissPanel, composer, updatedFlags);
                    return nd.a0_2.a;
                }
        }
    }

    /**
     * Builds the variant 1 instance, which forwards to overlayRoot; its parameter order differs
     * from the variant 0 constructor.
     */
    public OverlayContent(OverlayState state, OverlayCallbacks callbacks, de.a_2 onBallClick, de.a_2 onBallLongPress,
            de.a_2 onBallDragEnd, de.k_2 onBubbleAction, de.n_2 onBallDrag, de.a_2 onDismissPanel, int flags) {
        variant = 1;
        this.state = state;
        this.callbacks = callbacks;
        this.onBallClick = onBallClick;
        this.onBallLongPress = onBallLongPress;
        this.onBallDragEnd = onBallDragEnd;
        this.onBubbleAction = onBubbleAction;
        this.onBallDrag = onBallDrag;
        this.onDismissPanel = onDismissPanel;
    }
}
