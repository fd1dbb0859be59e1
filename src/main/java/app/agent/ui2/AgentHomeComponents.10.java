/*
 * Composable building blocks for an agent home screen: a tab strip with one tab per ChatMode, a
 * session header built from task detail state, and a row with a title and an optional subtitle.
 * Every function follows one pattern. It folds per-parameter change bits into a dirty mask and
 * skips its body when nothing changed. Otherwise it emits box, column or row nodes, reading
 * typography and colours from composition locals. At the end it registers a restart lambda so the
 * function can recompose on its own with the same arguments. ModeSelector drives ModeOption and
 * gives each tab its own remembered click callback.
 */
package app.agent.ui2;

import com.ralbetro.mca.WorkLoadQuery;
import app.agent4.AgentTaskDetailUiState;
import app.animation.mb_2;
import app.animation.nb_2;
import app.animation.xa_2;

/**
 * Holds only static composable functions, and being abstract it is never instantiated.
 */
public abstract class AgentHomeComponents {
    // One tab of the mode selector: label above an underline that is only coloured when selected.
    public static final void ModeOption(ChatMode mode, boolean selected, de.a_2 onClick, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-1118406532);
        // Each parameter owns a 3-bit slot in the dirty mask. The low value marks it unchanged and
        // the high one marks it changed: 2/4 for the mode, 16/32 for selected, 128/256 for
        // onClick. The mode is compared by ordinal, so the same enum constant always counts as
        // unchanged.
        int dirty = changed | (composerImpl.e(mode.ordinal()) ? 4 : 2) | (composerImpl.h(selected) ? 32 : 16) | (composerImpl.i(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 and one "unchanged" bit from each slot. If all three inputs are
        // unchanged, dirty is 2|16|128 = 146 and the composer may skip the body. Any changed input
        // makes the test true and forces a redraw.
        if (composerImpl.U(dirty & 1, (dirty & 0x93) != 146)) {
            r2.k_2 role = new r2.k_2(4);
            k1.n_2 modifierCompanion = k1.n_2.a;
            // The click handling sits on the outermost modifier, so the whole padded tab area
            // reacts to taps and not just the label.
            k1.q_2 selectableModifier = a0.d_2.b(modifierCompanion, selected, role, onClick);
            float minTouchSize = 48;
            // The same 48 value feeds both size calls, and the outer call adds 12 along one axis.
            k1.q_2 boxModifier = w.c_2.C(w.w1_2.g(w.w1_2.v(selectableModifier, minTouchSize, 0.0F, 2), minTouchSize), 12, 0.0F, 2);
            h2.s0_2 boxMeasurePolicy = w.o_2.d(k1.b_2.q0, false);
            // The key hash is read before the node is opened, so it matches this position in the
            // composition.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedBox = k1.a_2.c(composerImpl, boxModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            // When the composer is inserting (S true), a new node is built from the factory.
            // Otherwise the existing node is reused with q0.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            // The setters run in a fixed order: measure policy, local map, key hash, init, then
            // modifier. The modifier comes last so it resolves against the already configured
            // node.
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, boxedKeyHash);
            j2.d_2 initNode = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, initNode);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materializedBox);
            w.y0_2 intrinsicSize = w.y0_2.Min;
            k1.q_2 columnModifier = w.c_2.I(modifierCompanion);
            k1.g horizontalAlignment = k1.b_2.w0;
            w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.c, horizontalAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocalMap = composerImpl.m();
            k1.q_2 materializedColumn = k1.a_2.c(composerImpl, columnModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, columnLocalMap);
            // This helper performs the same key-hash and init steps that the box writes out inline
            // above.
            app.chat3.ComposeNodeHelper.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materializedColumn);
            String label = mode.label;
            u2.m0_2 textStyle = ((mb_2) composerImpl.k(nb_2.a)).m;
            y2.k_2 fontWeight = selected ? y2.k_2.Y : y2.k_2.X;
            long textColor;
            // Each colour branch sits in its own group with a distinct key. This keeps the slot
            // table consistent when selection flips between compositions.
            if (selected) {
                composerImpl.d0(361626529);
                textColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).a;
                composerImpl.q(false);
            } else {
                composerImpl.d0(361705176);
                textColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                composerImpl.q(false);
            }
            // The trailing 131002 marks which optional text parameters keep their defaults.
            xa_2.b(label, null, textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131002);
            // Puts a fixed gap of 6 between the label and the underline.
            w.c_2.g(composerImpl, w.w1_2.g(modifierCompanion, 6));
            // The underline fills the column's width, so it spans the label rather than a fixed
            // length.
            k1.q_2 indicatorWidth = w.w1_2.e(modifierCompanion, 1.0F);
            float indicatorHeight = 2;
            k1.q_2 indicatorModifier = w.w1_2.g(indicatorWidth, indicatorHeight);
            long indicatorColor;
            // The underline is emitted in both states, so the tab keeps the same height and
            // neighbouring tabs don't shift when selection changes.
            if (selected) {
                composerImpl.d0(1258605311);
                indicatorColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).a;
                composerImpl.q(false);
            } else {
                composerImpl.d0(1258605923);
                composerImpl.q(false);
                indicatorColor = r1.t_2.f;
            }
            w.o_2.a(q.n_2.g(indicatorModifier, indicatorColor, r1.z_2.b), composerImpl, 0);
            // A trailing spacer as tall as the underline adds matching space below it.
            w.c_2.g(composerImpl, w.w1_2.g(modifierCompanion, indicatorHeight));
            // The first close ends the column and the second ends the box, in reverse order of
            // opening.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            // Skipping keeps the previously emitted tab as it is.
            composerImpl.X();
        }
        // The restart lambda captures the caller's original changed value, not dirty, so a
        // standalone recomposition re-derives the comparisons.
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new app.agent3.ComposeContentLambda2(changed, 4, mode, onClick, selected);
        }
    }

    // Row of all chat modes followed by a divider.
    public static final void ModeSelector(ChatMode selectedMode, de.k_2 onSelect, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-1766835957);
        // Slot 0 tracks the selected mode by ordinal and slot 1 tracks onSelect.
        int dirty = (composerImpl.e(selectedMode.ordinal()) ? 4 : 2) | changed | (composerImpl.i(onSelect) ? 32 : 16);
        // Here 18 is 2|16, the value when both parameters are unchanged.
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            // The column spans the full width, and its background is theme colour p.
            k1.q_2 columnModifier = q.n_2.g(w.w1_2.e(modifierCompanion, 1.0F), ((s0.z0_2) composerImpl.k(s0.a1_2.a)).p, r1.z_2.b);
            w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedColumn = k1.a_2.c(composerImpl, columnModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, boxedKeyHash);
            j2.d_2 initNode = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, initNode);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materializedColumn);
            k1.q_2 rowModifier = w.c_2.E(r2.q_2.b(w.w1_2.e(modifierCompanion, 1.0F), false, new a0.b_2(0)), 48, 0.0F, 20, 0.0F, 10);
            // Tabs are spaced 16 apart along the row.
            w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.g(16), k1.b_2.u0, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
            k1.q_2 materializedRow = k1.a_2.c(composerImpl, rowModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, rowLocalMap);
            app.chat3.ComposeNodeHelper.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materializedRow);
            // This group wraps the loop and is closed before the row ends, so the number of
            // emitted tabs can vary without corrupting the slots.
            composerImpl.d0(-931216225);
            vd.b_2 modes = ChatMode.entries;
            // Iterates ChatMode.entries in declaration order, which fixes the left-to-right order
            // of the tabs.
            ee.b_2 modeIterator = d2.y_2.b(modes, modes);
            while (modeIterator.hasNext()) {
                ChatMode mode = (ChatMode) modeIterator.next();
                boolean isSelected = selectedMode == mode;
                // The callback is rebuilt if onSelect changed (slot 1 equals 32) or if this loop
                // position now holds a different mode. The non-short-circuit | always runs e(), so
                // the recorded ordinal stays in sync.
                boolean invalid = (dirty & 0x70) == 32 | composerImpl.e(mode.ordinal());
                Object rememberedValue = composerImpl.R();
                // l_2.a is the empty marker seen on first composition, which forces the callback
                // to be created.
                if (invalid || rememberedValue == androidx.compose.runtime.l_2.a) {
                    // The object is built from onSelect and this mode, then stored so later passes
                    // reuse it instead of allocating again.
                    rememberedValue = new WorkLoadQuery(27, onSelect, mode);
                    composerImpl.n0(rememberedValue);
                }
                // Passing 0 for changed makes ModeOption do its own comparisons of every argument.
                ModeOption(mode, isSelected, (de.a_2) rememberedValue, composerImpl, 0);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // The divider below the tab row is tinted from theme colour B with the 0.55 factor.
            s0.s_2.f(null, 0.0F, r1.t_2.b(0.55F, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).B), composerImpl, 0, 3);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Re-invokes ModeSelector with the same mode, callback and changed bits.
            scope.d = new androidx.compose.foundation.lazy.layout.g0_2(selectedMode, onSelect, changed, 24);
        }
    }

    /**
     * Renders the header row: a fixed "Agent 任务" label, a separator, and text derived from the
     * task title plus a status suffix, followed by a divider. The suffix is built first, then a
     * full-width column holds the row and the divider. Only the state object is compared to decide
     * whether to skip.
     */
    public static final void SessionSummary(AgentTaskDetailUiState state, androidx.compose.runtime.m_2 composer, int changed) {
        String str;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-1142649201);
        int dirty = changed | (composerImpl.g(state) ? 4 : 2);
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            StringBuilder sb = new StringBuilder();
            // The suffix begins empty. Archived adds " · 已归档" and a non-null label adds " · " plus
            // the label. For example, archived with label "X" gives " · 已归档 · X", and neither
            // gives "".
            if (state.archived) {
                sb.append(" · 已归档");
            }
            String label = state.label;
            if (label != null) {
                sb.append(" · ".concat(label));
                str = sb.toString();
            } else {
                str = sb.toString();
            }
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 columnModifier = w.w1_2.e(modifierCompanion, 1.0F);
            w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedColumn = k1.a_2.c(composerImpl, columnModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, boxedKeyHash);
            j2.d_2 initNode = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, initNode);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materializedColumn);
            k1.q_2 rowModifier = w.w1_2.e(modifierCompanion, 1.0F);
            // Children are placed side by side, starting at the row's leading edge.
            w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.a, k1.b_2.s0, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
            k1.q_2 materializedRow = k1.a_2.c(composerImpl, rowModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, rowLocalMap);
            app.chat3.ComposeNodeHelper.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materializedRow);
            androidx.compose.runtime.z2_2 localTypography = nb_2.a;
            u2.m0_2 headerStyle = ((mb_2) composerImpl.k(localTypography)).k;
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            // The header and separator reuse typography style k and colour s, so the three pieces
            // read as one line.
            xa_2.b("Agent 任务", null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    headerStyle, composerImpl, 6, 0, 131066);
            u2.m0_2 separatorStyle = ((mb_2) composerImpl.k(localTypography)).k;
            xa_2.b(" · ", null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, separatorStyle, composerImpl, 6,
                    0, 131066);
            // The task text is derived from the title and the suffix built above, so archive and
            // label markers follow the title.
            String taskText = l.e0_2.m(state.title, str);
            u2.m0_2 taskStyle = ((mb_2) composerImpl.k(localTypography)).k;
            // This call differs from the two fixed labels: it passes 2 in two of the optional text
            // slots and uses its own flag masks, so only the task text gets those limits.
            xa_2.b(taskText, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, taskStyle, composerImpl, 0, 24960,
                    110586);
            // Closes the row, so the divider below is placed in the column under it.
            composerImpl.q(true);
            // The divider is padded by 10 on one side to separate it from the text row.
            s0.s_2.f(w.c_2.E(modifierCompanion, 0.0F, 10, 0.0F, 0.0F, 13), 0.0F, r1.t_2.b(0.55F, ((s0.z0_2) composerImpl.k(localColors)).B), composerImpl, 6, 2);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Restarts SessionSummary with the same state and changed bits.
            scope.d = new RestartLambda(state, changed, 0);
        }
    }

    // Row with the title on the left and an optional subtitle pushed to the right.
    public static final void TitleWithSubtitle(String title, String subtitle, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-1162582338);
        // Only subtitle is compared here. Title's slot bits come only from the caller's changed
        // value.
        int dirty = changed | (composerImpl.g(subtitle) ? 32 : 16);
        // Because title is never checked, the body can be skipped only when the caller already
        // marks title as unchanged (bits 2). Otherwise the row is rebuilt every time.
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            // The row spans the full width with small padding of 4 and 2.
            k1.q_2 rowModifier = w.c_2.E(w.w1_2.e(k1.n_2.a, 1.0F), 0.0F, 4, 0.0F, 2, 5);
            k1.h_2 verticalAlignment = k1.b_2.t0;
            w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedRow = k1.a_2.c(composerImpl, rowModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, rowMeasurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, boxedKeyHash);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, materializedRow);
            androidx.compose.runtime.z2_2 localTypography = nb_2.a;
            // The title uses style n in weight Y, and the subtitle later uses style o.
            u2.m0_2 titleStyle = ((mb_2) composerImpl.k(localTypography)).n;
            y2.k_2 titleWeight = y2.k_2.Y;
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            xa_2.b(title, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572870, 0,
                    131002);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight-1 filling spacer takes all leftover width, so anything emitted after it
            // lands at the row's trailing edge.
            w.c_2.g(composerImpl, new w.c1_2(1.0F, true));
            if (subtitle != null) {
                // Present and absent subtitles use separate group keys, so toggling between them
                // keeps the slots aligned.
                composerImpl.d0(1549781580);
                u2.m0_2 subtitleStyle = ((mb_2) composerImpl.k(localTypography)).o;
                xa_2.b(subtitle, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl,
                        dirty >> 3 & 0xe, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1549964480);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Restarts TitleWithSubtitle with the same title, subtitle and changed bits.
            scope.d = new app.agent3.ThreadsLabelComposable(title, subtitle, changed, 5);
        }
    }
}
