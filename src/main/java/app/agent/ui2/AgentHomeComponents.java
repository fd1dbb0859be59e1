/*
 * Draws parts of an agent workspace screen with Jetpack Compose: a task header row, a dialog for
 * confirming an executable package, and a card per executable package with its action buttons.
 * Every method has the same shape. It opens a group on the composer with a fixed integer, folds
 * each argument into a bit-packed dirty value, and runs either its body or composerImpl.X(). It
 * then hands a replay object to the scope returned by composerImpl.u(). RenderPackageItem calls
 * RenderActionButton once per action, passing settings.handlePackageActionRequested and a flags
 * word that marks some slots as already settled. Layout nodes are opened with g0 and closed with
 * q(true) in reverse order, so adding or removing a node means moving its matching close call too.
 */
package app.agent.ui2;

import app.agent4.AgentExecutablePackageConfirmation;
import app.agent4.AgentExecutablePackageUiItem;
import agent.AgentPackageAction;
import app.agent4.AgentSettingsActions;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;
import com.ralbetro.mca.ComposeContentLambda2;
import common.SemanticsLambda;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.animation.mb_2;
import app.animation.nb_2;
import app.animation.w7_2;
import app.animation.xa_2;

/**
 * Holds only static composable functions and no state; each call reads what it needs from its
 * arguments and from values looked up through composerImpl.k.
 */
public abstract class AgentHomeComponents {
    /**
     * Builds a full-width row with a back button wired to actions.backToWorkspace, a logo box, a
     * title, and a box holding the task-menu button. That box also holds a surface whose first
     * argument is menuExpanded and whose content lambda captures taskState, workspace,
     * onSurfaceClick and actions.
     */
    public static final void RenderTaskPanel(AgentTaskDetailUiState taskState, AgentWorkspaceUiState workspace,
            AgentWorkspaceActions actions, boolean menuExpanded, de.a_2 onTaskClick, de.a_2 onSurfaceClick,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(201572351);
        int dirty;
        // Each of the six parameters owns a three-bit slot in changed, starting at bit 1:
        // taskState uses mask 6, workspace 0x30, actions 0x180, menuExpanded 0xc00, onTaskClick
        // 0x6000 and onSurfaceClick 0x30000. A slot is computed here only when the caller left it
        // at zero. The larger value (4, 32, 256, ...) is chosen when the composer check returns
        // true, the smaller one otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(taskState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(workspace) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(actions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(menuExpanded) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(onTaskClick) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composerImpl.i(onSurfaceClick) ? 131072 : 65536) : dirty;
        // 0x12493 keeps bit 0 and the low bit of every slot, and 74898 is 0x12492. The second
        // argument is therefore false only when bit 0 is clear and every slot holds its smaller
        // value (2, 16, 128, 1024, 8192, 65536); any other pattern leads into the body, and
        // otherwise composerImpl.X() runs instead.
        if (composerImpl.U(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            k1.n_2 modifier = k1.n_2.a;
            k1.q_2 fillWidth = w.w1_2.e(modifier, 1.0F);
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            k1.q_2 rowModifier = w.c_2.C(w.w1_2.i(q.n_2.g(fillWidth, ((s0.z0_2) composerImpl.k(localColors)).p, r1.z_2.b), 56, 0.0F, 2), 4, 0.0F, 2);
            k1.h_2 centerVertically = k1.b_2.t0;
            w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, centerVertically, composerImpl, 48);
            // The key hash, local map and materialized modifier are read before g0 opens the node.
            // They are then written into it through the j2.g setters, in the same order for every
            // node in this file.
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materialized = k1.a_2.c(composerImpl, rowModifier);
            j2.h_2.W.getClass();
            j2.f_2 constructor = j2.g.b;
            // When composerImpl.S is true the node is created from constructor; otherwise q0 is
            // called instead, and the setters after this run in both cases.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, keyHashBoxed);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materialized);
            // The logo box below is opened before this row is closed, so it sits inside the row
            // after this button; the first q(true) after AgentLogo closes only the logo box.
            McaControlsKt.IconActionButton("\u8fd4\u56de\u5de5\u4f5c\u533a", actions.backToWorkspace, null, false, false, 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, null,
                    false, false, null, ComposeTypes.backIcon, composerImpl, 6, 1572864, 65532);
            float spacing = 8;
            k1.q_2 logoModifier = McaControlsKt.decorate(w.c_2.E(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), 0, false, 8, composerImpl, 3126, 2);
            k1.i_2 topStart = k1.b_2.a;
            h2.s0_2 logoBoxPolicy = w.o_2.d(topStart, false);
            int logoKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 logoLocalMap = composerImpl.m();
            k1.q_2 logoMaterialized = k1.a_2.c(composerImpl, logoModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, logoBoxPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, logoLocalMap);
            nb.i_2.n(logoKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, logoMaterialized);
            ComposeTypes.AgentLogo(30, composerImpl, 6);
            composerImpl.q(true);
            String rawTitle = taskState.workspaceTitle;
            // Blank titles fall back to the generic task label
            String title = a.a_2.n0(ah.q_2.J0(rawTitle) ? "\u4efb\u52a1" : rawTitle);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            k1.q_2 titleModifier = McaControlsKt.decorate(w.c_2.E(new w.c1_2(1.0F, true), 10, 0.0F, spacing, 0.0F, 10), 0, false, 8, composerImpl, 3120, 2);
            u2.m0_2 titleStyle = ((mb_2) composerImpl.k(nb_2.a)).i;
            y2.k_2 fontWeight = y2.k_2.Y;
            xa_2.b(title, titleModifier, ((s0.z0_2) composerImpl.k(localColors)).q, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 1572864,
                    24960, 110520);
            h2.s0_2 menuBoxPolicy = w.o_2.d(topStart, false);
            int menuKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 menuLocalMap = composerImpl.m();
            k1.q_2 menuMaterialized = k1.a_2.c(composerImpl, modifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, menuBoxPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, menuLocalMap);
            nb.i_2.n(menuKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, menuMaterialized);
            // Only the menu button depends on taskState.busy; the surface below still follows
            // menuExpanded whether or not the task is busy.
            boolean menuEnabled = !taskState.busy;
            e1.f_2 menuIcon = ComposeTypes.taskMenuIcon;
            // Shifting by 9 moves menuExpanded's slot (bits 10-11) down to bits 1-2, and
            // onTaskClick's slot (bits 13-14) to bits 4-5. IconActionButton receives onTaskClick
            // as its second argument, so shifted & 0x70 puts that slot in second-slot position,
            // ORed with 6 for the constant label in the first slot.
            int shifted = dirtyAll >> 9;
            McaControlsKt.IconActionButton("\u4efb\u52a1\u64cd\u4f5c", onTaskClick, null, menuEnabled, false, 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, null, false,
                    false, null, menuIcon, composerImpl, shifted & 0x70 | 6, 1572864, 65524);
            // The flags carry menuExpanded's slot as slot one (shifted & 0xe). They carry
            // onSurfaceClick's slot, taken from bits 16-17 via dirtyAll >> 12 & 0x70, as slot two,
            // matching the order of the first two arguments.
            s0.n_2.a(menuExpanded, onSurfaceClick, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    e1.l_2.d(1169826169, new c0.o1_2(taskState, workspace, onSurfaceClick, actions, 2), composerImpl), composerImpl,
                    shifted & 0xe | dirtyAll >> 12 & 0x70, 2044);
            // Closes the menu box; the next call closes the outer row opened at the start of the
            // body.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        // The object given to scope.d carries the original arguments and the caller's changed, not
        // dirtyAll, so a replay recomputes every slot from scratch.
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ComposeWrapper(taskState, workspace, actions, menuExpanded, onTaskClick, onSurfaceClick, changed, 0);
        }
    }

    /**
     * Draws one outlined button for a single package action. It carries a test tag built from
     * packageId and the action, plus a semantics object built from item and label. Its click
     * object is built from onAction, item and action.
     */
    public static final void RenderActionButton(AgentExecutablePackageUiItem item, AgentPackageAction action, String label,
            boolean enabled, de.n_2 onAction, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-1456948105);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(w.u1_2.a) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(action.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.i(onAction) ? 131072 : 65536;
        }
        int unchanged = 0;
        if (composerImpl.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The ordinal picks the suffix of the test tag: ordinals 0 to 5 give enable, disable,
            // rollback, revoke, clearRevocation and uninstall, and any other ordinal throws before
            // anything is drawn. For example, packageId "demo" with ordinal 3 yields the tag
            // toolPackages.executable.demo.revoke.
            int ordinal = action.ordinal();
            String actionKey;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                                actionKey = "uninstall";
                            } else {
                                actionKey = "clearRevocation";
                            }
                        } else {
                            actionKey = "revoke";
                        }
                    } else {
                        actionKey = "rollback";
                    }
                } else {
                    actionKey = "disable";
                }
            } else {
                actionKey = "enable";
            }
            // Every action, uninstall included, uses the Outlined variant and the same colours;
            // only label, tag, enabled and the click target differ between buttons.
            ButtonVariant variant = ButtonVariant.Outlined;
            w.n1_2 contentPadding = s0.y_2.a;
            r1.q0 buttonColors = w7_2.b(u0.h_2.b, composerImpl);
            k1.q_2 tagged = k2.f0_2.w(w.w1_2.i(w.t1_2.a(1.0F), 48, 0.0F, 2), "toolPackages.executable." + item.packageId + "." + actionKey);
            int itemBits = dirty & 0x70;
            // semanticsChanged is set when the item slot (mask 0x70) equals 32 or the label slot
            // (mask 0x1c00) equals 2048. The object from composerImpl.R() is reused unless that
            // flag is set or the object is the sentinel l_2.a; in either of those cases a new
            // SemanticsLambda over item and label is built and passed to n0.
            int semanticsChanged = (itemBits == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object semanticsBlock = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (semanticsChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(28, item, label);
                composerImpl.n0(semanticsBlock);
            }
            k1.q_2 buttonModifier = r2.q_2.b(tagged, false, (de.k_2) semanticsBlock);
            // The click object is rebuilt when the item slot equals 32, the onAction slot (mask
            // 0x70000) equals 131072, or the action slot (mask 0x380) equals 256. The label and
            // enabled slots play no part here, since the object captures only onAction, item and
            // action.
            int clickChanged = (itemBits == 32 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : unchanged);
            Object onClick = composerImpl.R();
            if (clickChanged != 0 || onClick == empty) {
                onClick = new androidx.compose.runtime.g0_2(onAction, item, action, 24);
                composerImpl.n0(onClick);
            }
            // enabled is the fifth parameter here and the fifth argument of McaButton, so dirty &
            // 0xe000 passes its slot without shifting. 0x180 fills the slot of the third argument,
            // the constant variant.
            McaControlsKt.McaButton((de.a_2) onClick, buttonModifier, variant, null, enabled, false, 0L, 0L, null, null, buttonColors, false, false, null, null, null, 0L,
                    e1.l_2.d(-1700117678, new ComposeContentLambda2(label, 4), composerImpl), composerImpl, dirty & 0xe000 | 0x180, 100663296,
                    261096);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // As in the other methods, the replay object keeps the caller's original changed.
            scope.d = new ToolSectionLambda(item, action, label, enabled, onAction, changed);
        }
    }

    /**
     * Shows an alert dialog for one executable package confirmation, whose first argument is
     * actions.settings.overviewContent. Four content lambdas capture actions and confirmation; two
     * of them read confirmation through ConfirmationTextLambda with indices 0 and 1.
     */
    public static final void RenderScreen(AgentExecutablePackageConfirmation confirmation, AgentWorkspaceActions actions,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(1515554360);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(confirmation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(actions) ? 32 : 16;
        }
        // With only two slots the mask is 0x13 and the skip value is 18: bit 0 clear and both
        // slots at their smaller values 2 and 16.
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            McaControlsKt.McaAlertDialog(actions.settings.overviewContent, e1.l_2.d(1160799537, new androidx.compose.foundation.lazy.layout.g0_2(26, actions, confirmation), composerImpl),
                    null, e1.l_2.d(1284081203, new DescriptionTextLambda(actions, 2), composerImpl), e1.l_2.d(1407362869, new ConfirmationTextLambda(confirmation, 0), composerImpl),
                    e1.l_2.d(-678479946, new ConfirmationTextLambda(confirmation, 1), composerImpl), null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772592, 0,
                    16276);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new androidx.compose.runtime.t_2(confirmation, actions, changed, 4);
        }
    }

    /**
     * Builds one package card: a column holding a header row with name and version text beside a
     * status badge, an optional rollback badge, optional error text, two rows of action buttons,
     * and finally an element drawn by s0.s_2.f with colour B from the local colors.
     */
    public static final void RenderPackageItem(AgentExecutablePackageUiItem item, AgentWorkspaceActions actions,
            androidx.compose.runtime.m_2 composer, int changed) {
        AgentSettingsActions settings = actions.settings;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(190860760);
        // Unlike the other methods, both slots are always computed here, whatever the caller put
        // in changed, and the results are ORed into it.
        int dirty = changed | (composerImpl.g(item) ? 4 : 2) | (composerImpl.g(actions) ? 32 : 16);
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            k1.n_2 modifier = k1.n_2.a;
            k1.q_2 fillWidth = w.w1_2.e(modifier, 1.0F);
            float spacing = 8;
            k1.q_2 padded = w.c_2.C(fillWidth, 0.0F, spacing, 1);
            String packageId = item.packageId;
            boolean rollbackAvailable = item.rollbackAvailable;
            boolean enabled = item.enabled;
            boolean contentVerified = item.contentVerified;
            boolean revoked = item.revoked;
            boolean busy = item.busy;
            k1.q_2 itemModifier = j9.g.n("toolPackages.executable.item.", packageId, padded);
            w.d_2 top = w.i_2.c;
            k1.g start = k1.b_2.v0;
            w.v_2 columnPolicy = w.u_2.a(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materialized = k1.a_2.c(composerImpl, itemModifier);
            j2.h_2.W.getClass();
            j2.f_2 constructor = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, keyHashBoxed);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materialized);
            k1.h_2 centerVertically = k1.b_2.t0;
            w.s1_2 headerRowPolicy = w.r1_2.a(w.i_2.a, centerVertically, composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 headerLocalMap = composerImpl.m();
            k1.q_2 headerMaterialized = k1.a_2.c(composerImpl, modifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, headerRowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, headerLocalMap);
            nb.i_2.n(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, headerMaterialized);
            k1.q_2 weighted = w.t1_2.a(1.0F);
            w.v_2 textColumnPolicy = w.u_2.a(top, start, composerImpl, 0);
            int textKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 textLocalMap = composerImpl.m();
            k1.q_2 textMaterialized = k1.a_2.c(composerImpl, weighted);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, textColumnPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, textLocalMap);
            nb.i_2.n(textKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, textMaterialized);
            String displayName = item.displayName;
            androidx.compose.runtime.z2_2 localTypography = nb_2.a;
            u2.m0_2 nameStyle = ((mb_2) composerImpl.k(localTypography)).k;
            y2.k_2 fontWeight = y2.k_2.Y;
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            xa_2.b(displayName, null, ((s0.z0_2) composerImpl.k(localColors)).q, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composerImpl, 1572864,
                    24960, 110522);
            w.c_2.g(composerImpl, w.w1_2.g(modifier, 2));
            String versionLine = l.e0_2.n(item.packageId, "@", item.versionLabel, " \u00b7 ", item.toolCountLabel);
            u2.m0_2 versionStyle = ((mb_2) composerImpl.k(localTypography)).o;
            xa_2.b(versionLine, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, versionStyle, composerImpl, 0, 24960,
                    110586);
            // Closes the text column; the status badge that follows sits in the header row, after
            // a gap of spacing.
            composerImpl.q(true);
            w.c_2.g(composerImpl, w.w1_2.t(modifier, spacing));
            // While busy is true, a fixed label replaces item.statusLabel in the badge.
            StatusBadge(busy ? "\u5904\u7406\u4e2d\u2026" : item.statusLabel, null, 0L, 0L, composerImpl, 0, 14);
            composerImpl.q(true);
            // The rollback badge needs both rollbackAvailable and contentVerified, the same pair
            // that, together with !busy, enables the rollback button below. Each branch opens a
            // group with its own d0 constant and closes it with q(false), so the two branches
            // never share a group key.
            if (rollbackAvailable && contentVerified) {
                composerImpl.d0(-1370327896);
                w.c_2.g(composerImpl, w.w1_2.g(modifier, 4));
                StatusBadge("\u53ef\u56de\u6eda", null, 0L, 0L, composerImpl, 6, 14);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1370243328);
                composerImpl.q(false);
            }
            String errorLabel = item.errorLabel;
            // A null errorLabel draws nothing; otherwise a small gap and the error text follow the
            // badges, using the same branch-keyed group pattern as the rollback badge.
            if (errorLabel == null) {
                composerImpl.d0(-1370205354);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1370205353);
                w.c_2.g(composerImpl, w.w1_2.g(modifier, 4));
                u2.m0_2 errorStyle = ((mb_2) composerImpl.k(localTypography)).o;
                xa_2.b(errorLabel, null, ((s0.z0_2) composerImpl.k(localColors)).w, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, errorStyle, composerImpl, 0,
                        24960, 110586);
                composerImpl.q(false);
            }
            w.c_2.g(composerImpl, w.w1_2.g(modifier, spacing));
            w.g firstRowArrangement = w.i_2.g(spacing);
            k1.q_2 firstRowModifier = w.w1_2.e(modifier, 1.0F);
            k1.h_2 topAlignment = k1.b_2.s0;
            w.s1_2 firstRowPolicy = w.r1_2.a(firstRowArrangement, topAlignment, composerImpl, 6);
            int firstRowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 firstRowLocalMap = composerImpl.m();
            k1.q_2 firstRowMaterialized = k1.a_2.c(composerImpl, firstRowModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, firstRowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, firstRowLocalMap);
            nb.i_2.n(firstRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, firstRowMaterialized);
            // The first row shows either a disable button or an enable button. With enabled true,
            // canDisable reduces to !busy. Enabling requires not busy, not revoked and
            // contentVerified; for example enabled=false, revoked=true, contentVerified=true and
            // busy=false shows the enable button greyed out.
            if (enabled) {
                composerImpl.d0(1233723567);
                AgentPackageAction disableAction = AgentPackageAction.DISABLE;
                boolean canDisable;
                if (!busy && enabled) {
                    canDisable = true;
                } else {
                    canDisable = false;
                }
                // 0xd86 sets both bits of the slots at masks 6, 0x180 and 0xc00, so
                // RenderActionButton skips those composer checks. Because 0xd86 & 0x380 is 0x180
                // rather than 256, and 0xd86 & 0x1c00 is 0xc00 rather than 2048, neither action
                // nor label forces a rebuild. dirty << 3 & 0x70 moves this method's item slot
                // (bits 1-2) into the callee's item slot (bits 4-5), while the enabled and
                // onAction slots stay zero for the callee to compute.
                RenderActionButton(item, disableAction, "\u505c\u7528", canDisable, settings.handlePackageActionRequested, composerImpl, 0xd86 | dirty << 3 & 0x70);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1234058801);
                RenderActionButton(item, AgentPackageAction.ENABLE, "\u542f\u7528", !busy && !enabled && !revoked && contentVerified, settings.handlePackageActionRequested, composerImpl, 0xd86 | dirty << 3 & 0x70);
                composerImpl.q(false);
            }
            AgentPackageAction rollbackAction = AgentPackageAction.ROLLBACK;
            boolean canRollback = !busy && rollbackAvailable && contentVerified;
            de.n_2 onPackageAction = settings.handlePackageActionRequested;
            // buttonFlags equals the value passed in the two calls above and is reused for every
            // remaining button.
            int buttonFlags = 0xd86 | dirty << 3 & 0x70;
            RenderActionButton(item, rollbackAction, "\u56de\u6eda", canRollback, onPackageAction, composerImpl, buttonFlags);
            composerImpl.q(true);
            w.c_2.g(composerImpl, w.w1_2.g(modifier, spacing));
            w.g secondRowArrangement = w.i_2.g(spacing);
            k1.q_2 secondRowModifier = w.w1_2.e(modifier, 1.0F);
            w.s1_2 secondRowPolicy = w.r1_2.a(secondRowArrangement, topAlignment, composerImpl, 6);
            int secondRowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 secondRowLocalMap = composerImpl.m();
            k1.q_2 secondRowMaterialized = k1.a_2.c(composerImpl, secondRowModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, secondRowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, secondRowLocalMap);
            nb.i_2.n(secondRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, secondRowMaterialized);
            // The second row picks clear-revocation or revoke from revoked, and the branch taken
            // is enabled whenever busy is false, because the second half of each condition always
            // matches the branch. Uninstall follows in the same row and also depends only on busy.
            if (revoked) {
                composerImpl.d0(1356628093);
                AgentPackageAction clearAction = AgentPackageAction.CLEAR_REVOCATION;
                boolean canClear = !busy && revoked;
                RenderActionButton(item, clearAction, "\u89e3\u9664\u64a4\u9500", canClear, settings.handlePackageActionRequested, composerImpl, buttonFlags);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1356981586);
                RenderActionButton(item, AgentPackageAction.REVOKE, "\u64a4\u9500", !busy && !revoked, settings.handlePackageActionRequested, composerImpl, buttonFlags);
                composerImpl.q(false);
            }
            RenderActionButton(item, AgentPackageAction.UNINSTALL, "\u5378\u8f7d", !busy, settings.handlePackageActionRequested, composerImpl, buttonFlags);
            // Closes the second row; s0.s_2.f is then drawn as the last child of the column, which
            // the following q(true) closes.
            composerImpl.q(true);
            s0.s_2.f(w.c_2.E(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0.0F, ((s0.z0_2) composerImpl.k(localColors)).B, composerImpl, 6, 2);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        // The replay object captures item, actions and the caller's changed, so the unconditional
        // slot computation above runs again on replay.
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.lazy.layout.g0_2(item, actions, changed, 25);
        }
    }
}
