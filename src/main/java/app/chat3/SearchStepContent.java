/*
 * Renders one of two panels, chosen by the constructor used. Kind 0 draws a web-search trace card;
 * kind 1 draws an approval panel when approvalState is non-null and a strip bar otherwise. invoke
 * takes the composer and an int change mask, and for both kinds it only calls X when
 * composerImpl.U returns false. For a trace, a header row holds a tinted icon box, a title and
 * meta line built from the trace's counts, duration and scores, and an expand toggle. Below the
 * header come an optional progress indicator, an optional message, and details passed to n.z_2.d
 * together with the toggleState flag.
 */
package app.chat3;

import app.overlay.ApprovalUiState;
import app.overlay.OverlayPanels;
import app.overlay.OverlayStripState;
import app.overlay.OverlayUi;
import app.actions.StateActions;
import app.design.AppIcons;
import app.design.MotionSpecs;
import app.inference.ChatWebSearchTrace;
import java.util.Arrays;
import java.util.List;

/**
 * Both kinds share these fields with different runtime types, and each branch of invoke casts them
 * back. A field set by one constructor must never be read as the other kind's type.
 */
public final class SearchStepContent implements app.callbacks.BinaryFunction {
    /**
     * The trace constructor sets 0 and the approval constructor sets 1; the switch treats any
     * value other than 0 as the approval kind.
     */
    public final int kind;
    public final Object item;
    public final long accentColor;
    public final de.k_2 onAction;
    /**
     * Holds the click-state holder for kind 0 and the OverlayStripState for kind 1.
     */
    public final Object stateOrModel;
    /**
     * Holds the icon state for kind 0 and the de.a_2 action for kind 1.
     */
    public final Object stateOrAction;
    /**
     * Kind 0 reads it as a Boolean expand flag; kind 1 only hands it to StateActions.
     */
    public final androidx.compose.runtime.e1_2 toggleState;

    /**
     * This is the kind 1 constructor. The cast throws ClassCastException unless the MutableState
     * passed in is also an e1_2. approvalState may be null, and invoke then shows the strip bar.
     */
    public SearchStepContent(ApprovalUiState approvalState, long accentColor, de.k_2 onAction, OverlayStripState viewModel,
            de.a_2 action, androidx.compose.runtime.MutableState toggleState) {
        kind = 1;
        item = approvalState;
        this.accentColor = accentColor;
        this.onAction = onAction;
        this.stateOrModel = viewModel;
        this.stateOrAction = action;
        this.toggleState = (androidx.compose.runtime.e1_2) toggleState;
    }

    @Override
    public final Object invoke(Object o2, Object o3) {
        // Fields are copied to locals before the switch so each branch can cast them to the types
        // its own constructor stored.
        int kind = this.kind;
        nd.a0_2 unit = nd.a0_2.a;
        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
        androidx.compose.runtime.e1_2 state = toggleState;
        Object secondValue = this.stateOrAction;
        Object firstValue = this.stateOrModel;
        Object itemValue = item;
        switch (kind) {
            case 0:
                {
                    ChatWebSearchTrace trace = (ChatWebSearchTrace) itemValue;
                    androidx.compose.runtime.y2_2 clickState = (androidx.compose.runtime.y2_2) firstValue;
                    androidx.compose.runtime.y2_2 iconState = (androidx.compose.runtime.y2_2) secondValue;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) o2;
                    int changed = (Integer) o3;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    j2.c2_2 applier = composerImpl.a;
                    if (composerImpl.U(forceFlag, shouldRun)) {
                        k1.n_2 modifier = k1.n_2.a;
                        // The column gets 14 and 12 through w.c_2.B, and its children are spaced
                        // by 8 through w.i_2.g.
                        k1.q_2 paddedModifier = w.c_2.B(modifier, 14, 12);
                        w.g spacing = w.i_2.g(8);
                        k1.g startAlignment = k1.b_2.v0;
                        w.v_2 columnPolicy = w.u_2.a(spacing, startAlignment, composer, 6);
                        androidx.compose.runtime.y2_2 expanded = state;
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.q_2 columnModifier = k1.a_2.c(composer, paddedModifier);
                        j2.h_2.W.getClass();
                        j2.f_2 nodeFactory = j2.g.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        j2.e_2 setMeasurePolicy = j2.g.f;
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                        j2.e_2 setLocalMap = j2.g.e;
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        j2.e_2 setKeyHash = j2.g.g;
                        androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
                        j2.d_2 keyHashAction = j2.g.h;
                        androidx.compose.runtime.s_2.L(composer, keyHashAction);
                        j2.e_2 setModifier = j2.g.d;
                        androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
                        k1.h_2 centerVertically = k1.b_2.t0;
                        w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
                        k1.q_2 rowModifier = k1.a_2.c(composer, modifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocalMap);
                        s.z_2.u(rowKeyHash, composer, setKeyHash, composer, keyHashAction);
                        androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
                        // The icon box is 34 through w.w1_2.p. Its background comes from accent
                        // through r1.t_2.b with 0.13, and its content lambda captures iconState
                        // and accent.
                        k1.q_2 iconBoxModifier = w.w1_2.p(modifier, 34);
                        long accent = this.accentColor;
                        long iconBackground = r1.t_2.b(0.13F, accent);
                        s0.r9_2.a(iconBoxModifier, b0.e_2.a, iconBackground, 0L, 0.0F, 0.0F, null,
                                e1.l_2.d(649574602, new c0.a_2(iconState, accent, 2), composer), composer, 12582918, 120);
                        // The element emitted with w.w1_2.t(modifier, 10) separates the icon box
                        // from the text column.
                        w.c_2.g(composer, w.w1_2.t(modifier, 10));
                        if (!(1.0F > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The text column is built on this w.c1_2 modifier with 1.0 and true, and
                        // holds only the title and the meta line.
                        w.c1_2 weightModifier = new w.c1_2(1.0F, true);
                        w.v_2 textColumnPolicy = w.u_2.a(w.i_2.c, startAlignment, composer, 0);
                        int textKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 textLocalMap = composerImpl.m();
                        k1.q_2 textColumnModifier = k1.a_2.c(composer, weightModifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, textColumnPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, textLocalMap);
                        s.z_2.u(textKeyHash, composer, setKeyHash, composer, keyHashAction);
                        androidx.compose.runtime.s_2.P(composer, setModifier, textColumnModifier);
                        // running drives three choices in this card: which title is shown, which
                        // target-count text is built, and whether the progress indicator is drawn.
                        boolean inProgress = trace.running;
                        String message = trace.message;
                        String title;
                        // While in progress, the title is trace.stageLabel unless J0 accepts it,
                        // in which case a fixed title replaces it. A finished trace always shows a
                        // second fixed title.
                        if (inProgress) {
                            title = trace.stageLabel;
                            if (ah.q_2.J0(title)) {
                                title = "\u6b63\u5728\u68c0\u7d22";
                            }
                        } else {
                            title = "\u68c0\u7d22\u8fc7\u7a0b";
                        }
                        androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
                        androidx.compose.runtime.l0_2 localComposer = (androidx.compose.runtime.l0_2) composer;
                        u2.m0_2 titleStyle = ((s0.mb_2) localComposer.k(typographyLocal)).m;
                        androidx.compose.runtime.z2_2 colorsLocal = s0.a1_2.a;
                        s0.xa_2.b(title, null, ((s0.z0_2) localComposer.k(colorsLocal)).q, 0L, y2.k_2.Z, null, 0L, null,
                                0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                        String confidenceLabel = trace.researchConfidenceLabel;
                        String qualityLabel = trace.qualityLabel;
                        String label = trace.providerLabel;
                        // Worked example: 2 searchedQueries and 1 directUrl give targetCount 3.
                        // With sourceCount 5, the check below raises it to 5, so the target part
                        // never shows less than the source count.
                        int plannedCount = trace.searchedQueries.size();
                        int targetCount = trace.directUrls.size() + plannedCount;
                        int sourceCount = trace.sourceCount;
                        if (targetCount < sourceCount) {
                            targetCount = sourceCount;
                        }
                        // Meta line parts, joined with a middle dot
                        pd.b_2 parts = ad.n0_2.r();
                        if (!ah.q_2.J0(label)) {
                            parts.add(label);
                        }
                        // A running trace formats the count with both a leading and a trailing
                        // fixed text through a7.e_2.e; a finished trace uses l.e0_2.j with the
                        // trailing text only.
                        if (targetCount > 0) {
                            parts.add(inProgress ? a7.e_2.e(targetCount, "\u8ba1\u5212 ", " \u4e2a\u76ee\u6807")
                                    : l.e0_2.j(targetCount, " \u4e2a\u76ee\u6807"));
                        }
                        if (sourceCount > 0) {
                            parts.add(sourceCount + " \u4e2a\u6765\u6e90");
                        }
                        long durationMs = trace.elapsedMs;
                        // Durations of 1000 ms or more become seconds with one decimal, so 1500
                        // becomes "1.5s"; String.format uses the default locale, so the decimal
                        // separator can differ. Shorter positive durations go to d2.y_2.e with an
                        // "ms" suffix. Zero or negative values add no part.
                        if (durationMs > 0L) {
                            parts.add(durationMs >= 1000L
                                    ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(durationMs / 1000.0)}, 1))
                                    .concat("s") : d2.y_2.e(durationMs, "ms"));
                        }
                        // The quality and confidence parts are each added only when J0 rejects
                        // their label. Each part combines its score with a fixed prefix, the label
                        // and a "/100" suffix through a7.e_2.f.
                        if (!ah.q_2.J0(qualityLabel)) {
                            parts.add(a7.e_2.f(trace.qualityScore, "\u8d28\u91cf ", qualityLabel, " ", "/100"));
                        }
                        if (!ah.q_2.J0(confidenceLabel)) {
                            parts.add(a7.e_2.f(trace.researchConfidenceScore, "\u7f6e\u4fe1\u5ea6 ", confidenceLabel, " ", "/100"));
                        }
                        pd.b_2 builtParts = ad.n0_2.l(parts);
                        List list = builtParts;
                        // With no parts, the list is replaced by a single item. That item is
                        // message unless J0 accepts it, then trace.query unless J0 accepts that
                        // too, and otherwise a fixed text. So the joined line always has exactly
                        // one entry in this case.
                        if (builtParts.isEmpty()) {
                            String fallback;
                            if (ah.q_2.J0(message)) {
                                fallback = trace.query;
                                if (ah.q_2.J0(fallback)) {
                                    fallback = "\u5df2\u8bb0\u5f55\u672c\u8f6e\u8054\u7f51\u68c0\u7d22";
                                }
                            } else {
                                fallback = message;
                            }
                            list = ad.n0_2.O(fallback);
                        }
                        String metaLine = od.p_2.T0(list, " \u00b7 ", null, null, null, 62);
                        u2.m0_2 metaStyle = ((s0.mb_2) localComposer.k(typographyLocal)).o;
                        s0.xa_2.b(metaLine, null, ((s0.z0_2) localComposer.k(colorsLocal)).s, 0L, null, null, 0L, null,
                                0L, 2, false, 1, 0, metaStyle, composer, 0, 24960, 110586);
                        // This q(true) closes the text column, so the toggle icon that follows
                        // sits directly in the header row.
                        composerImpl.q(true);
                        w1.f_2 toggleIcon = AppIcons.ExpandCollapse;
                        // The toggle's description switches between two fixed texts on the expand
                        // flag, but its click handler below is built from clickState, not from
                        // toggleState.
                        String toggleLabel = ((Boolean) expanded.getValue()).booleanValue()
                                ? "\u6536\u8d77\u68c0\u7d22\u8fc7\u7a0b" : "\u5c55\u5f00\u68c0\u7d22\u8fc7\u7a0b";
                        long toggleTint = ((s0.z0_2) localComposer.k(colorsLocal)).s;
                        // StateCallbacks(clickState, 11) is rebuilt only when g reports clickState
                        // changed or the slot still holds the l_2.a sentinel; otherwise the stored
                        // handler is reused.
                        boolean clickChanged = composerImpl.g(clickState);
                        Object onToggle = composerImpl.R();
                        if (clickChanged || onToggle == empty) {
                            onToggle = new StateCallbacks(clickState, 11);
                            composerImpl.n0(onToggle);
                        }
                        s0.d4_2.b(toggleIcon, toggleLabel, r1.z_2.q(modifier, (de.k_2) onToggle), toggleTint, composer, 0,
                                0);
                        // This closes the header row, so the progress indicator, message and
                        // details below are children of the outer column.
                        composerImpl.q(true);
                        // Progress bar while the search is still running
                        if (inProgress) {
                            composerImpl.d0(-484145837);
                            // The indicator's modifier comes from w.w1_2.e with 1.0 and w.w1_2.g
                            // with 2, clipped by o1.h_2.b to b0.e_2.b(99). It is passed accent,
                            // and accent through r1.t_2.b with 0.1.
                            s0.c7_2.d(o1.h_2.b(w.w1_2.g(w.w1_2.e(modifier, 1.0F), 2), b0.e_2.b(99)), accent,
                                    r1.t_2.b(0.1F, accent), 0, 0.0F, composer, 0, 24);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-483803721);
                            composerImpl.q(false);
                        }
                        // J0 checks the local message, while the text drawn re-reads
                        // trace.message, the same field. The argument after false is 3 while
                        // expanded and 1 while collapsed, so this text changes with the toggle.
                        if (!ah.q_2.J0(message)) {
                            composerImpl.d0(-483732824);
                            String messageText = trace.message;
                            u2.m0_2 messageStyle = ((s0.mb_2) localComposer.k(typographyLocal)).l_3;
                            s0.xa_2.b(messageText, null, accent, 0L, null, null, 0L, null, 0L, 2, false,
                                    ((Boolean) expanded.getValue()).booleanValue() ? 3 : 1, 0, messageStyle, composer, 0,
                                    384, 110586);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-483458505);
                            composerImpl.q(false);
                        }
                        // The expand flag is read again to drive n.z_2.d. The entry transition
                        // joins a 120 fade with the size spec through n.q0.c, and the exit joins a
                        // 90 fade through n.q0.h, both built from MotionSpecs.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        o.q0 defaultSpec = MotionSpecs.defaultSpec;
                        n.v0_2 fadeIn = n.q0.d(MotionSpecs.fadeSpec(120), 2);
                        o.q0 sizeSpec = MotionSpecs.sizeSpec;
                        n.v0_2 enterTransition = fadeIn.a(n.q0.c(sizeSpec, 14));
                        n.w0_2 exitTransition = n.q0.e(MotionSpecs.fadeSpec(90), 2).a(n.q0.h(sizeSpec, 14));
                        // The details content is ComposeLambda2 with 0, capturing trace and
                        // onAction; it is handed to n.z_2.d together with the expand flag.
                        e1.f_2 detailsContent = e1.l_2.d(-1965057693, new ComposeLambda2(0, trace, onAction),
                                composer);
                        n.z_2.d(w.w_2.a, isExpanded, null, enterTransition, exitTransition, null, detailsContent,
                                composer, 1572870);
                        // This closes the outer column opened at the first g0 of this branch.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            default:
                {
                    ApprovalUiState approvalState = (ApprovalUiState) itemValue;
                    OverlayStripState viewModel = (OverlayStripState) firstValue;
                    de.a_2 action = (de.a_2) secondValue;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) o2;
                    int changed = (Integer) o3;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forceFlag, shouldRun)) {
                        long accent = this.accentColor;
                        // A non-null approvalState replaces the strip bar entirely and sends
                        // onAction to approvalContent. The strip bar path instead uses viewModel,
                        // action and a stored StateActions.
                        if (approvalState != null) {
                            composerImpl.d0(994512559);
                            OverlayPanels.approvalContent(approvalState, accent, onAction, composer, 0);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(994744625);
                            // Unlike the other stored handlers, StateActions(14, state) is built
                            // only when the slot holds the l_2.a sentinel. No change check runs,
                            // so later passes reuse the first instance.
                            Object stateAction = composerImpl.R();
                            if (stateAction == empty) {
                                stateAction = new StateActions(14, state);
                                composerImpl.n0(stateAction);
                            }
                            OverlayPanels.stripBar(viewModel, accent, action, (de.a_2) stateAction, composer, 3072);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
        }
    }

    /**
     * This is the kind 0 constructor. iconState is declared as o.b0_2 but cast to y2_2 in invoke,
     * so the object passed must be both, or that cast throws. clickState goes to stateOrModel and
     * iconState to stateOrAction.
     */
    public SearchStepContent(ChatWebSearchTrace trace, long accentColor, androidx.compose.runtime.y2_2 clickState,
            o.b0_2 iconState, androidx.compose.runtime.e1_2 toggleState, de.k_2 onAction) {
        kind = 0;
        item = trace;
        this.accentColor = accentColor;
        this.stateOrModel = clickState;
        this.stateOrAction = iconState;
        this.toggleState = toggleState;
        this.onAction = onAction;
    }
}
