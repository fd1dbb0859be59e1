/*
 * Renders one of five Compose content bodies, chosen by variant, each time f is called with a
 * scope object, the composer and the Integer change flags; every case returns nd.a0_2.a. Variant 0
 * lays out an approval sheet with details, target lists and deny, allow-once and secondary
 * buttons. Variant 1 fills a two-item dropdown menu, 2 shows a banner while a state value is
 * non-null, and 3 lists model choices or a single fallback entry. Any other variant renders a card
 * header whose toggle expands an animated body. Click actions are kept in composer slots and
 * rebuilt only when their inputs report a change.
 */
package app.agent.ui2;

import com.ralbetro.mca.ReplyDispatcher;

import java.util.ArrayList;

import app.actions.ValueCallback;

import app.agent4.AgentApprovalUi;
import app.agent4.AgentOverwriteUi;
import app.agent4.AgentTaskListItem;
import app.agent4.AgentWorkspaceActions;

import app.settings2.WebSearchPanelKt;

import app.chat3.ChatModelChoice;
import app.chat3.ChatPanels;
import app.chat3.ComposeBranchLambda;
import app.chat3.ActionStep;
import app.chat3.ImageModelSourceOption;
import app.chat3.ImagePreviewContent3;
import app.chat3.EditorStateAction;

import app.ui.node.ToggleCallback;
import app.callbacks.UnaryFunction;

import app.feedback.ui.ButtonVariant;
import app.design.McaButtonKt;
import app.design.Motion;

/**
 * Holds three untyped slots that f reinterprets per variant, so a constructor whose stored objects
 * do not match the variant fails with ClassCastException at the first cast in f.
 */
public class ApprovalSheetLambda implements de.o_2 {
    // Selects which composable body this lambda renders.
    public final int variant;
    /**
     * Holds the approval in variant 0, the menu state in 1 and 2, the choice list in 3, and the
     * subtitle string in the default case.
     */
    public final Object subject;
    /**
     * Holds the hint string or null in variant 0, the task item in 1, the first text in 2, the
     * image model option in 3, and the title in the default case.
     */
    public final Object detail;
    /**
     * Holds the secondary action in variant 0, the workspace actions in 1, the second text in 2,
     * the menu state in 3, and the expandable content in the default case.
     */
    public final Object payload;
    /**
     * In variants 0 and 1 a true flag disables the items that act on the callback; variant 2
     * passes it to valueBanner, variant 3 to the empty-entry label, and the default case uses it
     * as the expanded state.
     */
    public final boolean flag;
    /**
     * Shared target of the created actions: ReplyDispatcher in variant 0, DismissAction in 1,
     * ValueCallback in 2, ActionStep in 3 and ToggleCallback in the default case.
     */
    public final de.k_2 callback;

    /**
     * Builds variant 2, placing messageState in subject, firstText in detail and secondText in
     * payload, the slots case 2 casts them back from.
     */
    public ApprovalSheetLambda(androidx.compose.runtime.e1_2 messageState, String firstText, String secondText, boolean flag, de.k_2 callback) {
        variant = 2;
        subject = messageState;
        this.detail = firstText;
        payload = secondText;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Dispatches on variant; arg1 is cast to the scope type each case expects, arg2 to the
     * composer, and arg3 to the Integer change flags.
     */
    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        int variant = this.variant;
        boolean flag = this.flag;
        k1.n_2 modifier = k1.n_2.a;
        de.k_2 callback = this.callback;
        nd.a0_2 unit = nd.a0_2.a;
        // Marker compared with the value returned by R(); a slot holding it has no stored action
        // yet, so one is created and stored with n0.
        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
        Object payload = this.payload;
        Object subject = this.subject;
        Object detail = this.detail;
        switch (variant) {
            // Reachable only through the general constructor with variant 0: subject must be an
            // AgentApprovalUi, payload a de.a_2 and detail a String or null.
            case 0:
                {
                    AgentApprovalUi approval = (AgentApprovalUi) subject;
                    de.a_2 onSecondaryAction = (de.a_2) payload;
                    String hint = (String) detail;
                    w.w_2 scope = (w.w_2) arg1;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) arg2;
                    int changedFlags = (Integer) arg3;
                    ee.l_2.i("$this$ModalBottomSheet", scope);
                    // Masking keeps bits 0 and 4; shouldRun is false only when the result is
                    // exactly 16. Example: flags 16 give 16, so false; flags 17 give 17 and flags
                    // 0 give 0, so true.
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    j2.c2_2 nodeApplier = composerImpl.a;
                    // When U returns false the whole sheet is skipped and X is called in the else
                    // branch instead.
                    if (composerImpl.U(changedFlags & 1, shouldRun)) {
                        // The sheet modifier chains the base modifier with the values 1.0, 0.92
                        // and 20 and attaches the identifier string agent.approval.sheet.
                        k1.q_2 sheetModifier = k2.f0_2.w(w.c_2.C(w.w1_2.c(w.w1_2.e(modifier, 1.0F), 0.92F), 20, 0.0F, 2),
                                "agent.approval.sheet");
                        w.d_2 top = w.i_2.c;
                        k1.g centerHorizontally = k1.b_2.v0;
                        w.v_2 columnPolicy = w.u_2.a(top, centerHorizontally, composer, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        k1.q_2 materialized = k1.a_2.c(composer, sheetModifier);
                        j2.h_2.W.getClass();
                        j2.f_2 nodeFactory = j2.g.b;
                        // Opens the outer column node: a new node is made from nodeFactory when S
                        // is set, otherwise q0 is called; the P and L calls then apply policy,
                        // locals, key hash and modifier in that order, and the node stays open
                        // until the last q(true) of this case.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        j2.e_2 setMeasurePolicy = j2.g.f;
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                        j2.e_2 setLocals = j2.g.e;
                        androidx.compose.runtime.s_2.P(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        j2.e_2 setKeyHash = j2.g.g;
                        androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
                        j2.d_2 initNode = j2.g.h;
                        androidx.compose.runtime.s_2.L(composer, initNode);
                        j2.e_2 setModifier = j2.g.d;
                        androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
                        // The details render first in the outer column, followed by a 12-unit gap,
                        // before the inner column with the target lists opens.
                        AgentScreens.renderApprovalDetails(approval, composer, 0);
                        float gap = 12;
                        w.c_2.g(composer, w.w1_2.g(modifier, gap));
                        k1.q_2 bodyModifier = q.n_2.z(w.w1_2.e(w.w_2.a(modifier), 1.0F), q.n_2.v(composer), false, 14);
                        w.v_2 bodyPolicy = w.u_2.a(top, centerHorizontally, composer, 0);
                        int bodyKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 bodyLocals = composerImpl.m();
                        k1.q_2 bodyMaterialized = k1.a_2.c(composer, bodyModifier);
                        // Opens the inner column the same way; it holds everything from the
                        // expired notice down to the trailing gap and is closed by the q(true)
                        // after that gap.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, bodyPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, bodyLocals);
                        // s.z_2.u receives bodyKeyHash, setKeyHash and initNode in place of the
                        // separate key-hash and init calls used for the outer column.
                        s.z_2.u(bodyKeyHash, composer, setKeyHash, composer, initNode);
                        androidx.compose.runtime.s_2.P(composer, setModifier, bodyMaterialized);
                        boolean expired = approval.expired;
                        boolean actionable = approval.actionable;
                        // Every conditional block here pairs d0 with q(false) on both branches. An
                        // expired approval only adds the fixed notice and a 10-unit gap; button
                        // enabling below depends on flag and actionable, not on expired.
                        if (expired) {
                            composerImpl.d0(1663999680);
                            AgentScreens.TitleSection("授权已过期，允许操作不会生效。", composer, 6);
                            w.c_2.g(composer, w.w1_2.g(modifier, 10));
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1664123649);
                            composerImpl.q(false);
                        }
                        String resourceScope = approval.scopeSummary;
                        // The scope summary is shown, followed by a 10-unit gap, only when it is
                        // non-null; it reaches BulletList through ad.n0_2.O.
                        if (resourceScope == null) {
                            composerImpl.d0(1664167792);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1664167793);
                            AgentScreens.BulletList("资源范围", ad.n0_2.O(resourceScope), composer, 6);
                            w.c_2.g(composer, w.w1_2.g(modifier, 10));
                            composerImpl.q(false);
                        }
                        // The read, write and network target lists are passed on each composition,
                        // whatever their contents.
                        AgentScreens.BulletList("读取目标", approval.readTargets, composer, 6);
                        AgentScreens.BulletList("写入目标", approval.writeTargets, composer, 6);
                        AgentScreens.BulletList("网络目标", approval.networkTargets, composer, 6);
                        AgentOverwriteUi overwrite = approval.overwrite;
                        // A 10-unit gap and the overwrite block appear only when overwrite is
                        // non-null.
                        if (overwrite == null) {
                            composerImpl.d0(1664541404);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1664541405);
                            w.c_2.g(composer, w.w1_2.g(modifier, 10));
                            AgentScreens.showLoadingSpinner(overwrite, composer, 0);
                            composerImpl.q(false);
                        }
                        String badgeText = approval.argumentsSummary;
                        // The arguments summary, with its truncated flag, is shown only when
                        // non-null.
                        if (badgeText == null) {
                            composerImpl.d0(1664720057);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1664720058);
                            w.c_2.g(composer, w.w1_2.g(modifier, 10));
                            StatusBadgeKt.StatusBadge(badgeText, approval.argumentsTruncated, composer, 0);
                            composerImpl.q(false);
                        }
                        // Without structured details a fixed explanatory text is added, styled
                        // with typography and colour read through currentComposer.k.
                        if (!approval.hasStructuredDetails) {
                            composerImpl.d0(1665035514);
                            w.c_2.g(composer, w.w1_2.g(modifier, 10));
                            androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
                            androidx.compose.runtime.l0_2 currentComposer = (androidx.compose.runtime.l0_2) composer;
                            u2.m0_2 textStyle = ((s0.mb_2) currentComposer.k(typographyLocal)).l_3;
                            s0.xa_2.b("运行器未提供结构化目标摘要；以下冻结哈希是本次授权的精确绑定。",
                                    null, ((s0.z0_2) currentComposer.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    textStyle, composer, 6, 0, 131066);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1665349761);
                            composerImpl.q(false);
                        }
                        // Binding and card always follow the lists, each preceded by a 10-unit
                        // gap.
                        float spacing = 10;
                        w.c_2.g(composer, w.w1_2.g(modifier, spacing));
                        AgentScreens.ApprovalBinding(approval, composer, 0);
                        w.c_2.g(composer, w.w1_2.g(modifier, spacing));
                        AgentScreens.ApprovalCard(approval, composer, 0);
                        // A null hint only opens and closes an empty group; otherwise it appears
                        // after the card, preceded by a gap.
                        if (hint != null) {
                            composerImpl.d0(1665592677);
                            w.c_2.g(composer, w.w1_2.g(modifier, spacing));
                            AgentScreens.TitleSection(hint, composer, 0);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1665711841);
                            composerImpl.q(false);
                        }
                        w.c_2.g(composer, w.w1_2.g(modifier, gap));
                        // Closes the inner column, so the button row that follows is its sibling
                        // inside the outer column.
                        composerImpl.q(true);
                        k1.q_2 rowModifier = w.c_2.E(w.w1_2.e(modifier, 1.0F), 0.0F, gap, 0.0F, 0.0F, 13);
                        // The row's items are spaced by gap, 12 units.
                        w.s1_2 rowPolicy = w.r1_2.a(w.i_2.g(gap), k1.b_2.s0, composer, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
                        k1.q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
                        s.z_2.u(rowKeyHash, composer, setKeyHash, composer, initNode);
                        androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
                        ButtonVariant outlined = ButtonVariant.Outlined;
                        w.n1_2 contentPadding = s0.y_2.a;
                        u0.q0 shapeToken = u0.h_2.b;
                        r1.q0 denyShape = s0.w7_2.b(shapeToken, composer);
                        k1.q_2 weighted = w.t1_2.a(1.0F);
                        float minHeight = 48;
                        k1.q_2 denyModifier = k2.f0_2.w(w.w1_2.i(weighted, minHeight, 0.0F, 2), "agent.approval.deny");
                        // Example: flag false and actionable true enable deny; flag true disables
                        // it whatever actionable is. The allow-once button uses the same rule.
                        boolean denyEnabled = !flag && actionable;
                        // The stored deny action is reused unless g reports a changed callback or
                        // the slot is still empty, so a new callback yields a new ReplyDispatcher.
                        boolean denyChanged = composerImpl.g(callback);
                        Object denyAction = composerImpl.R();
                        if (denyChanged || denyAction == empty) {
                            // Deny and allow-once wrap the same callback in ReplyDispatcher with
                            // the codes 9 and 10, so that integer is all that differs between the
                            // two actions.
                            denyAction = new ReplyDispatcher(9, callback);
                            composerImpl.n0(denyAction);
                        }
                        McaButtonKt.McaButton((de.a_2) denyAction, denyModifier, outlined, null, denyEnabled, false, 0L, 0L, null, null, denyShape, false, false, null,
                                null, null, 0L, AgentScreens.denyButtonLabel, composer, 384, 100663296, 261096);
                        ButtonVariant primary = ButtonVariant.Primary;
                        r1.q0 allowShape = s0.w7_2.b(shapeToken, composer);
                        k1.q_2 allowModifier = k2.f0_2.w(w.w1_2.i(w.t1_2.a(1.0F), minHeight, 0.0F, 2), "agent.approval.allowOnce");
                        boolean allowEnabled = !flag && actionable;
                        // Each cached action checks the callback on its own, so both buttons pick
                        // up a new callback in the same pass.
                        boolean allowChanged = composerImpl.g(callback);
                        Object allowAction = composerImpl.R();
                        if (allowChanged || allowAction == empty) {
                            allowAction = new ReplyDispatcher(10, callback);
                            composerImpl.n0(allowAction);
                        }
                        McaButtonKt.McaButton((de.a_2) allowAction, allowModifier, primary, null, allowEnabled, false, 0L, 0L, null, null, allowShape, false, false, null,
                                null, null, 0L, AgentScreens.allowOnceButtonLabel, composer, 384, 100663296, 261096);
                        // Closes the button row.
                        composerImpl.q(true);
                        ButtonVariant text = ButtonVariant.Text;
                        r1.q0 textShape = s0.w7_2.b(shapeToken, composer);
                        k1.g end = k1.b_2.w0;
                        // The secondary action is passed straight from payload without caching;
                        // the button sits at the end alignment and uses the 48-unit minimum
                        // height.
                        McaButtonKt.McaButton(onSecondaryAction, w.c_2.E(w.w1_2.i(new w.n0_2(end), minHeight, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8, 7), text, null,
                                false, false, 0L, 0L, null, null, textShape, false, false, null, null, null, 0L, AgentScreens.textButtonLabel, composer,
                                384, 100663296, 261112);
                        // Closes the outer column opened before the details.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            // Dropdown menu with two items, built by the constructor that sets variant 1.
            case 1:
                {
                    androidx.compose.runtime.e1_2 menuState = (androidx.compose.runtime.e1_2) subject;
                    AgentWorkspaceActions workspaceActions = (AgentWorkspaceActions) payload;
                    AgentTaskListItem taskItem = (AgentTaskListItem) detail;
                    w.w_2 scope = (w.w_2) arg1;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) arg2;
                    int changedFlags = (Integer) arg3;
                    ee.l_2.i("$this$DropdownMenu", scope);
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    int skipBit = changedFlags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(skipBit, shouldRun)) {
                        // itemEnabled applies to the first item only.
                        boolean itemEnabled = !flag;
                        float minHeight = 48;
                        k1.q_2 itemModifier = w.w1_2.i(modifier, minHeight, 0.0F, 2);
                        e1.f_2 primaryLabel = AgentScreens.primaryMenuItemLabel;
                        boolean stateChanged = composerImpl.g(menuState);
                        de.k_2 menuCallback = this.callback;
                        // The action is rebuilt if any of menu state, callback, workspace actions
                        // or task item changes; a stale DismissAction would still hold the old
                        // references.
                        boolean primaryChanged = stateChanged | composerImpl.g(menuCallback) | composerImpl.g(workspaceActions) | composerImpl.g(taskItem);
                        Object primaryAction = composerImpl.R();
                        if (primaryChanged || primaryAction == empty) {
                            // Both items build a DismissAction over a reference bound to
                            // callback::c, differing only in the final index, 0 here and 1 below.
                            primaryAction = new DismissAction(UnaryFunction.of(menuCallback::c), menuState, workspaceActions, taskItem, 0);
                            composerImpl.n0(primaryAction);
                        }
                        s0.n_2.b(primaryLabel, (de.a_2) primaryAction, itemModifier, null, null, itemEnabled, null, null, composer, 390, 472);
                        e1.f_2 secondaryLabel = AgentScreens.secondaryMenuItemLabel;
                        boolean secondaryChanged = composerImpl.g(menuState) | composerImpl.g(menuCallback) | composerImpl.g(workspaceActions) | composerImpl.g(taskItem);
                        Object secondaryAction = composerImpl.R();
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new DismissAction(UnaryFunction.of(menuCallback::c), menuState, workspaceActions, taskItem, 1);
                            composerImpl.n0(secondaryAction);
                        }
                        // The second item uses its own 48-unit minimum-height modifier built
                        // inline.
                        s0.n_2.b(secondaryLabel, (de.a_2) secondaryAction, w.w1_2.i(modifier, minHeight, 0.0F, 2), null, null, false, null, null, composer, 390, 504);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            // Banner shown inside an animated-visibility scope, built by the constructor that sets
            // variant 2.
            case 2:
                {
                    androidx.compose.runtime.y2_2 messageState = (androidx.compose.runtime.e1_2) subject;
                    String firstText = (String) detail;
                    String secondText = (String) payload;
                    n.a0_2 visibilityScope = (n.a0_2) arg1;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) arg2;
                    ((Integer) arg3).getClass();
                    ee.l_2.i("$this$AnimatedVisibility", visibilityScope);
                    String value = (String) messageState.getValue();
                    // A null state value renders an empty group, so nothing from this branch
                    // appears.
                    if (value == null) {
                        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                        composerImpl.d0(-400250910);
                        composerImpl.q(false);
                    } else {
                        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                        composerImpl.d0(-400250909);
                        // Example: the value changing from "a" to "b" makes g report a change, so
                        // a new ValueCallback capturing "b" replaces the stored one.
                        boolean changed = composerImpl.g(callback) | composerImpl.g(value);
                        Object valueAction = composerImpl.R();
                        if (changed || valueAction == empty) {
                            valueAction = new ValueCallback(callback, value, 3);
                            composerImpl.n0(valueAction);
                        }
                        de.a_2 action = (de.a_2) valueAction;
                        ChatPanels.valueBanner(value, firstText, secondText, this.flag, action, composer, 0);
                        composerImpl.q(false);
                    }
                    return unit;
                }
            // Choice menu, reachable through the general constructor with variant 3: subject is a
            // list of ChatModelChoice and payload the menu state.
            case 3:
                {
                    ArrayList choices = (ArrayList) subject;
                    androidx.compose.runtime.e1_2 menuState = (androidx.compose.runtime.e1_2) payload;
                    ImageModelSourceOption message = (ImageModelSourceOption) detail;
                    w.w_2 scope = (w.w_2) arg1;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) arg2;
                    int changedFlags = (Integer) arg3;
                    ee.l_2.i("$this$DropdownMenu", scope);
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(changedFlags & 1, shouldRun)) {
                        // An empty list yields one entry whose label is built from the option and
                        // flag and whose action depends only on the menu state.
                        if (choices.isEmpty()) {
                            composerImpl.d0(-900490885);
                            e1.f_2 emptyLabel = e1.l_2.d(-580967697, new app.ui.ComposeLambda((Object) message, flag, 5), composer);
                            boolean changed = composerImpl.g(menuState);
                            Object emptyAction = composerImpl.R();
                            if (changed || emptyAction == empty) {
                                emptyAction = new EditorStateAction(19, menuState);
                                composerImpl.n0(emptyAction);
                            }
                            s0.n_2.b(emptyLabel, (de.a_2) emptyAction, null, null, null, false, null, null, composer, 6, 508);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-900167400);
                            // The unchecked cast means any element that is not a ChatModelChoice
                            // fails with ClassCastException. Example: two choices give two items,
                            // each with its own cached ActionStep, rebuilt when the callback, that
                            // choice or the menu state changes.
                            for (ChatModelChoice choice : (ArrayList<ChatModelChoice>) choices) {
                                e1.f_2 choiceLabel = e1.l_2.d(-1774790829, new ImagePreviewContent3(choice, 0), composer);
                                boolean changed = composerImpl.g(callback) | composerImpl.g(choice) | composerImpl.g(menuState);
                                Object selectAction = composerImpl.R();
                                if (changed || selectAction == empty) {
                                    selectAction = new ActionStep(callback, choice, menuState, 3);
                                    composerImpl.n0(selectAction);
                                }
                                s0.n_2.b(choiceLabel, (de.a_2) selectAction, null, null, null, false, null, null, composer, 6, 508);
                            }
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            // Card body for variant 4 and for any other variant outside 0 to 3; detail, subject
            // and payload must hold title, subtitle and content.
            default:
                {
                    String title = (String) detail;
                    String subtitle = (String) subject;
                    e1.f_2 content = (e1.f_2) payload;
                    w.w_2 scope = (w.w_2) arg1;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) arg2;
                    int changedFlags = (Integer) arg3;
                    ee.l_2.i("$this$Card", scope);
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    int skipBit = changedFlags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(skipBit, shouldRun)) {
                        // The card column uses 12 units of padding and the content-size animation
                        // spec from Motion, and spaces its children by 10 units.
                        k1.q_2 cardModifier = n.c0_2.a(w.c_2.A(modifier, 12), Motion.contentSizeSpec);
                        w.v_2 columnPolicy = w.u_2.a(w.i_2.g(10), k1.b_2.v0, composer, 6);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        k1.q_2 materialized = k1.a_2.c(composer, cardModifier);
                        j2.h_2.W.getClass();
                        j2.f_2 nodeFactory = j2.g.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, columnPolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, locals);
                        Integer keyHashValue = keyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, keyHashValue);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
                        boolean callbackChanged = composerImpl.g(callback);
                        boolean expanded = this.flag;
                        // h(expanded) is included so the toggle is rebuilt when flag changes.
                        // Otherwise the stored ToggleCallback would keep passing the old expanded
                        // value.
                        boolean changed = callbackChanged | composerImpl.h(expanded);
                        Object toggleAction = composerImpl.R();
                        if (changed || toggleAction == empty) {
                            // ToggleCallback captures expanded, so the value stored with it is the
                            // one from the pass that built it.
                            toggleAction = new ToggleCallback(10, UnaryFunction.of(callback::c), expanded);
                            composerImpl.n0(toggleAction);
                        }
                        WebSearchPanelKt.ActionRow(title, subtitle, expanded, (de.a_2) toggleAction, null, composer, 0);
                        // Enter and exit transitions both run for 160 units of duration.
                        n.v0_2 enter = n.q0.d(Motion.durationSpec(160), 2);
                        n.w0_2 exit = n.q0.e(Motion.durationSpec(160), 2);
                        e1.f_2 body = e1.l_2.d(1448115881, new ComposeBranchLambda(content, 2), composer);
                        // The content, wrapped in ComposeBranchLambda, is shown or hidden by
                        // expanded with those transitions.
                        n.z_2.d(w.w_2.a, expanded, null, enter, exit, null, body, composer, 1572870);
                        // Closes the card column.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor for any variant; its parameters run subject, payload, detail, unlike the
     * field declaration order, so callers must match this order.
     */
    public ApprovalSheetLambda(Object subject, Object payload, Object detail, boolean flag, de.k_2 callback, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.payload = payload;
        this.detail = detail;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Builds the card variant 4: the title goes to detail, the subtitle to subject and the content
     * to payload, matching the casts in the default case.
     */
    public ApprovalSheetLambda(String title, String subtitle, boolean flag, de.k_2 callback, e1.f_2 content) {
        variant = 4;
        this.detail = title;
        subject = subtitle;
        this.flag = flag;
        this.callback = callback;
        payload = content;
    }

    /**
     * Builds the dropdown variant 1 with the menu state in subject, the workspace actions in
     * payload and the task item in detail.
     */
    public ApprovalSheetLambda(boolean flag, androidx.compose.runtime.e1_2 menuState, de.k_2 callback, AgentWorkspaceActions workspaceActions, AgentTaskListItem taskItem) {
        variant = 1;
        this.flag = flag;
        subject = menuState;
        this.callback = callback;
        payload = workspaceActions;
        this.detail = taskItem;
    }
}
