/*
 * Renders one of two column bodies for a context settings panel, picked by selector, which only
 * the chosen constructor sets: the (onSelect, stateHolder, contextState) form gives 0 and the
 * (contextState, onSelect, stateHolder) form gives 1. Branch 0 shows an explanatory text and one
 * full-width text button per threshold 70, 80 and 90, each clicking through a
 * SelectThresholdAction. Branch 1 shows one row per entry of contextState.contextOptions, each
 * with a selection control and a label, and disables them while the state is locked. Both branches
 * pass onSelect and $stateHolder to every click handler they build.
 */
package app.chat3;

import app.actions.SelectThresholdAction;
import app.panels.PanelTextContent;
import app.feedback.ui.ButtonVariant;
import app.widgets.ButtonsKt;
import java.util.Iterator;

/**
 * All fields are final and set once by a constructor, so one instance always draws the same
 * branch.
 */
public final class ContextPanelLambda implements app.callbacks.BinaryFunction {
    // 0 renders the threshold buttons, 1 renders the context option list
    public final int selector;
    public final de.k_2 onSelect;
    public final androidx.compose.runtime.e1_2 $stateHolder;
    public final ChatSessionState $contextState;

    /**
     * Sets selector to 0, so this instance draws the threshold buttons.
     */
    public ContextPanelLambda(de.k_2 onSelect, androidx.compose.runtime.e1_2 stateHolder, ChatSessionState contextState) {
        this.selector = 0;
        this.onSelect = onSelect;
        this.$stateHolder = stateHolder;
        this.$contextState = contextState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // Bits 0 and 1 of changed decide whether to draw. A value of 2 in those bits
                    // gives false (for example 6 & 3 = 2), while 0, 1 or 3 give true. forceFlag
                    // keeps only bit 0.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // When the check with these two values fails, the else branch calls X and
                    // nothing below is emitted.
                    if (composerImpl.U(forceFlag, shouldRun)) {
                        k1.n_2 modifierCompanion = k1.n_2.a;
                        k1.q_2 columnModifier = q.n_2.z(w.w1_2.i(modifierCompanion, 0.0F, 420, 1), q.n_2.v(composer), false, 14);
                        // Branch 0 passes w.i_2.g(4) and flag 6 here, while branch 1 passes
                        // w.i_2.c and 0; the rest of the column setup is the same in both
                        // branches.
                        w.v_2 columnPolicy = w.u_2.a(w.i_2.g(4), k1.b_2.v0, composer, 6);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.q_2 materializedModifier = k1.a_2.c(composer, columnModifier);
                        j2.h_2.W.getClass();
                        j2.f_2 nodeFactory = j2.g.b;
                        // g0 is paired with the q(true) at the end of the branch. Between them the
                        // node is created through nodeFactory when S is true, or q0 is called
                        // otherwise.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        // The layout policy, local map, compound key and materialized modifier are
                        // written onto the node in this fixed order, with L on j2.g.h between the
                        // key and the modifier. Branch 1 and each option row repeat the same
                        // sequence.
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, columnPolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                        Integer compoundKey = keyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, compoundKey);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                        androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
                        // Fixed hint text saying that a lower threshold tidies the context
                        // earlier, while system messages, role settings and recent messages are
                        // kept. Its style is field k of the value read for s0.nb_2.a.
                        s0.xa_2.b("阈值越低越早整理上下文；系统消息、角色设定和最近消息会保留。",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((s0.mb_2) ((androidx.compose.runtime.ComposerImpl) composer).k(typographyLocal)).k, composer, 6, 0, 131070);
                        // Opens the bracket around the button loop; the q(false) after the loop
                        // closes it.
                        composerImpl.d0(-837532174);
                        // The thresholds come from this fixed array of 70, 80 and 90, with one
                        // button for each element the iterator yields.
                        Iterator iterator = ad.n0_2.P(new Integer[]{70, 80, 90}).iterator();
                        while (iterator.hasNext()) {
                            int threshold = ((Number) iterator.next()).intValue();
                            ButtonVariant variant = ButtonVariant.Text;
                            k1.q_2 fillModifier = w.w1_2.e(modifierCompanion, 1.0F);
                            de.k_2 selectCallback = onSelect;
                            // Uses | rather than || so that both checks always run, whatever the
                            // first one returns.
                            boolean invalid = composerImpl.g(selectCallback) | composerImpl.e(threshold);
                            Object onClick = composerImpl.R();
                            // A new SelectThresholdAction is built and stored with n0 only when a
                            // check reports true or the slot holds the empty marker l_2.a. For
                            // example, with threshold 80, both checks returning false and a
                            // non-empty slot leave the stored action in place.
                            if (invalid || onClick == androidx.compose.runtime.l_2.a) {
                                onClick = new SelectThresholdAction(threshold, selectCallback, $stateHolder);
                                composerImpl.n0(onClick);
                            }
                            // The button label is a PanelTextContent built from the same threshold
                            // and contextState under key -1223822260, so each label matches its
                            // own button's threshold.
                            ButtonsKt.VariantButton((de.a_2) onClick, fillModifier, variant, null, false, false, 0L, 0L, null, null, null, false, false,
                                    null, null, null, 0L, e1.l_2.d(-1223822260, new PanelTextContent(threshold, 1, this.$contextState), composer),
                                    composer, 432, 100663296, 262136);
                        }
                        // Closes the loop bracket opened with d0(-837532174), then the column node
                        // opened with g0.
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            // Any selector other than 0 lands here, so the second constructor's value of 1 draws
            // the option list.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    j2.c2_2 applier = composerImpl.a;
                    if (composerImpl.U(forceFlag, shouldRun)) {
                        k1.n_2 modifierCompanion = k1.n_2.a;
                        k1.q_2 columnModifier = q.n_2.z(w.w1_2.i(modifierCompanion, 0.0F, 420, 1), q.n_2.v(composer), false, 14);
                        w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.q_2 materializedModifier = k1.a_2.c(composer, columnModifier);
                        j2.h_2.W.getClass();
                        j2.f_2 nodeFactory = j2.g.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, columnPolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                        Integer compoundKey = keyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, compoundKey);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                        composerImpl.d0(-2068828721);
                        ChatSessionState contextState = this.$contextState;
                        Iterable options = contextState.contextOptions;
                        // locked is read once before the loop, so every row in one pass shares the
                        // same enabled state and label colour.
                        boolean locked = contextState.isLocked;
                        for (ContextOption option : (Iterable<ContextOption>) options) {
                            // Each row reads its own slot for an interaction source and creates
                            // one through ContextPanelHelpers.createInteractionSource only when
                            // that slot holds the empty marker. The same source then feeds both
                            // the clickable modifier and interactiveHighlight.
                            Object remembered = composerImpl.R();
                            androidx.compose.runtime.e_2 emptySlot = androidx.compose.runtime.l_2.a;
                            if (remembered == emptySlot) {
                                remembered = ContextPanelHelpers.createInteractionSource(composerImpl);
                            }
                            u.k_2 interactionSource = (u.k_2) remembered;
                            k1.q_2 fillModifier = w.w1_2.e(modifierCompanion, 1.0F);
                            q.a1_2 indication = (q.a1_2) composerImpl.k(q.x0_2.a);
                            boolean enabled = !locked;
                            de.k_2 selectCallback = onSelect;
                            // The click handler is rebuilt when a check on onSelect or on this
                            // option reports true, or when the slot is empty. The g0_2 object
                            // carries onSelect, the option, $stateHolder and the fixed tag 25.
                            boolean invalid = composerImpl.g(selectCallback) | composerImpl.g(option);
                            Object onClick = composerImpl.R();
                            if (invalid || onClick == emptySlot) {
                                onClick = new androidx.compose.runtime.g0_2(selectCallback, option, $stateHolder, 25);
                                composerImpl.n0(onClick);
                            }
                            // The full-width row takes the shared interaction source and the
                            // indication read from q.x0_2.a. It applies enabled to both the click
                            // and the highlight, and the result is then passed through w.c_2.C.
                            k1.q_2 rowModifier = w.c_2.C(ButtonsKt.interactiveHighlight(q.n_2.l(fillModifier, interactionSource, indication, enabled, null, null, (de.a_2) onClick, 24), interactionSource,
                                    enabled, composer, 48, 0), 0.0F, 6, 1);
                            k1.h_2 centerVertically = k1.b_2.t0;
                            w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composerImpl.T);
                            androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
                            k1.q_2 rowMaterializedModifier = k1.a_2.c(composer, rowModifier);
                            j2.h_2.W.getClass();
                            j2.f_2 rowNodeFactory = j2.g.b;
                            composerImpl.g0();
                            if (composerImpl.S) {
                                composerImpl.l(rowNodeFactory);
                            } else {
                                composerImpl.q0();
                            }
                            androidx.compose.runtime.s_2.P(composer, j2.g.f, rowPolicy);
                            androidx.compose.runtime.s_2.P(composer, j2.g.e, rowLocalMap);
                            Integer rowCompoundKey = rowKeyHash;
                            androidx.compose.runtime.s_2.P(composer, j2.g.g, rowCompoundKey);
                            androidx.compose.runtime.s_2.L(composer, j2.g.h);
                            androidx.compose.runtime.s_2.P(composer, j2.g.d, rowMaterializedModifier);
                            // The selection control's state comes from comparing option.value with
                            // contextState.selectedValue through ee.l_2.e. The control uses the
                            // same enabled flag as the row.
                            s0.h7_2.a(ee.l_2.e(option.value, contextState.selectedValue), null, null, enabled, null, composer, 48, 52);
                            // An 8-unit element from w.w1_2.t sits between the control and the
                            // label.
                            w.c_2.g(composer, w.w1_2.t(modifierCompanion, 8));
                            String label = option.label;
                            if (!(1.0F > 0.0)) {
                                x.a_2.a("invalid weight; must be greater than zero");
                            }
                            w.c1_2 weightModifier = new w.c1_2(1.0F, true);
                            long textColor;
                            // Locked rows derive the label colour from the base colour read at
                            // s0.j1_2.a, using factor 0.38 through r1.t_2.b. Unlocked rows use the
                            // base colour unchanged. Each path brackets its read with its own d0
                            // key and q(false).
                            if (locked) {
                                composerImpl.d0(1357316065);
                                textColor = r1.t_2.b(0.38F, ((r1.t_2) composerImpl.k(s0.j1_2.a)).a);
                                composerImpl.q(false);
                            } else {
                                composerImpl.d0(1357437461);
                                textColor = ((r1.t_2) composerImpl.k(s0.j1_2.a)).a;
                                composerImpl.q(false);
                            }
                            s0.xa_2.b(label, weightModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                            // Closes this option's row node before the next option is drawn.
                            composerImpl.q(true);
                        }
                        // Closes the loop bracket opened with d0(-2068828721), then the column
                        // node. An empty contextOptions still produces the column, with no rows in
                        // it.
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
        }
    }

    public ContextPanelLambda(ChatSessionState contextState, de.k_2 onSelect, androidx.compose.runtime.e1_2 stateHolder) {
        this.selector = 1;
        this.$contextState = contextState;
        this.onSelect = onSelect;
        this.$stateHolder = stateHolder;
    }
}
