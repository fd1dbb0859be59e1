/*
 * Draws the agent workspace's bottom composer, or forwards to the recommended-card composable,
 * from one two-argument callback object. The constructor that is used sets caseIndex, and invoke
 * switches on it to pick which body runs. For case 0, invoke lays out a column with two children.
 * The first is an input row holding a text box with an optional hint and a send button. The second
 * is a toolbar with three icon actions and a model button. Nested layout nodes are opened and
 * closed in strict order. Stored callbacks are rebuilt only when the values they capture change,
 * and otherwise read back from the composer.
 */
package app.agent.ui2;

import com.ralbetro.mca.FlagLambda;
import com.ralbetro.mca.WorkLoadQuery;

import app.agent4.AgentModelPickerUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;

import app.feedback.ui.ButtonVariant;
import app.feedback.ui.HapticFeedbackHelper;
import app.feedback.ui.IconPlateSprings;
import app.feedback.ui.McaControlsKt;

import app.ui2.DownloadComposables;
import app.ui2.RecommendedCardState;

import s0.a4_2;
import s0.mb_2;
import s0.nb_2;
import s0.w7_2;
import s0.xa_2;

/**
 * Each instance is bound to one body by the constructor chosen; invoke receives the composer as
 * its first argument and an Integer of change flags as its second.
 */
public final class AgentScreenContent implements app.callbacks.BinaryFunction {

    /**
     * Set to 0 or 1 by the constructor and read only by invoke's switch; any other value would run
     * the default body, which casts the fields as case 1 does.
     */
    public final int caseIndex;
    /**
     * All Object fields are untyped slots whose contents depend on caseIndex; invoke casts each
     * back to the type its matching constructor stored, so moving a value between slots breaks
     * that cast.
     */
    public final Object inputState;
    public final Object state;
    public final boolean sendEnabled;

    public final boolean isBusy;
    public final Object draft;
    public final Object colors;
    public final Object expandedInput;
    public final Object expandedNetwork;
    public final Object callbacks;
    public final Object agentInfo;
    public final Object config;

    /**
     * Slot layout for case 0: state holds the send interaction, inputState the haptic helper,
     * agentInfo the actions, draft the workspace state, colors the focus requester, expandedInput
     * and expandedNetwork the two toggle holders, callbacks the model interaction and config the
     * model picker state.
     */
    public AgentScreenContent(u.k_2 sendInteraction, boolean sendEnabled, boolean isBusy, HapticFeedbackHelper haptic,
            AgentWorkspaceActions agent, AgentWorkspaceUiState layout, p1.u_2 focusRequester,
            androidx.compose.runtime.e1_2 moreOptionsShown, androidx.compose.runtime.e1_2 networkInfoShown,
            u.k_2 modelInteraction, AgentModelPickerUiState modelPicker) {
        this.caseIndex = 0;
        this.state = sendInteraction;
        this.sendEnabled = sendEnabled;
        this.isBusy = isBusy;
        this.inputState = haptic;
        this.agentInfo = agent;
        this.draft = layout;
        this.colors = focusRequester;
        this.expandedInput = moreOptionsShown;
        this.expandedNetwork = networkInfoShown;
        this.callbacks = modelInteraction;
        this.config = modelPicker;
    }

    /**
     * Slot layout for case 1 follows RecommendedCard's parameter order: state, then callbacks,
     * inputState and agentInfo as zero-argument callbacks, draft through expandedNetwork as
     * one-argument callbacks, config as a callback, plus the two flags; the trailing int is not
     * stored.
     */
    public AgentScreenContent(RecommendedCardState recommendedCardState, boolean sendEnabled, de.a_2 callbacks, de.a_2 inputState, de.a_2 agentInfo, de.k_2 draft, de.k_2 colors, de.k_2 expandedInput, de.k_2 expandedNetwork, de.a_2 config, boolean isBusy, int changed) {
        this.caseIndex = 1;
        this.state = recommendedCardState;
        this.sendEnabled = sendEnabled;
        this.callbacks = callbacks;
        this.inputState = inputState;
        this.agentInfo = agentInfo;
        this.draft = draft;
        this.colors = colors;
        this.expandedInput = expandedInput;
        this.expandedNetwork = expandedNetwork;
        this.config = config;
        this.isBusy = isBusy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches return this same value, so callers get one shared result whatever was
        // drawn.
        nd.a0_2 unit = nd.a0_2.a;
        switch (this.caseIndex) {
            case 0: {
                u.k_2 sendInteraction = (u.k_2) this.state;
                HapticFeedbackHelper haptic = (HapticFeedbackHelper) this.inputState;
                AgentWorkspaceActions agent = (AgentWorkspaceActions) this.agentInfo;
                AgentWorkspaceUiState layout = (AgentWorkspaceUiState) this.draft;
                p1.u_2 focusRequester = (p1.u_2) this.colors;
                androidx.compose.runtime.e1_2 moreOptionsShown = (androidx.compose.runtime.e1_2) this.expandedInput;
                androidx.compose.runtime.e1_2 networkInfoShown = (androidx.compose.runtime.e1_2) this.expandedNetwork;
                u.k_2 modelInteraction = (u.k_2) this.callbacks;
                AgentModelPickerUiState modelPicker = (AgentModelPickerUiState) this.config;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int intValue = (Integer) obj2;
                // Bits 0 and 1 of the flags decide whether this pass may be skipped: with flags 2,
                // shouldCompose is false and forceFlag is 0; with flags 3, shouldCompose is true
                // and forceFlag is 1.
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                j2.c2_2 applier = composerImpl.a;

                // When U declines, nothing below is emitted and the else branch calls X instead.
                if (composerImpl.U(forceFlag, shouldCompose)) {
                    float f10 = 4;
                    k1.n_2 modifierCompanion = k1.n_2.a;

                    // Outer column: input row on top, toolbar row below
                    k1.q_2 columnModifier = w.c_2.E(modifierCompanion, 0.0F, f10, 0.0F, f10, 5);
                    // Each layout node below repeats one sequence: compute a policy, read the
                    // composer's hash and locals, materialize the modifier, open the node with g0,
                    // then either create it with the factory when S is set or call q0, and finally
                    // apply policy, locals, hash and modifier.
                    w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                    int columnHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
                    k1.q_2 columnMaterialized = k1.a_2.c(composer, columnModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeFactory = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    // These four setters and the applier are fetched once here and reused by the
                    // row, box and toolbar nodes nested inside the column.
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                    j2.e_2 setLocals = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
                    Integer num = columnHash;
                    j2.e_2 setHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setHash, num);
                    j2.d_2 applyHash = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, applyHash);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, columnMaterialized);

                    // Input row: text box and send button
                    k1.q_2 fullWidth = w.w1_2.e(modifierCompanion, 1.0F);
                    float f11 = 16;
                    k1.q_2 rowModifier = w.c_2.E(fullWidth, f11, 0.0F, 8, 0.0F, 10);
                    k1.h_2 rowAlignment = k1.b_2.u0;
                    w.b_2 rowArrangement = w.i_2.a;
                    // The row uses the same arrangement later passed to the toolbar, so both rows
                    // share one horizontal arrangement but differ in vertical alignment.
                    w.s1_2 rowPolicy = w.r1_2.a(rowArrangement, rowAlignment, composer, 48);
                    int rowHash = Long.hashCode(composerImpl.T);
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
                    // s.z_2.u receives the hash, its setter and the applier together, where the
                    // column passed them as separate P and L calls.
                    s.z_2.u(rowHash, composer, setHash, composer, applyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);

                    // Box that stacks the placeholder hint under the text field
                    k1.q_2 boxModifier = n.c0_2.a(w.t1_2.a(1.0F), IconPlateSprings.bouncyOffsetSpring);
                    // These two bounds are shared with the text field below, so the hint box and
                    // the input grow over the same 56 to 120 range; changing one alone lets them
                    // diverge.
                    float minHeight = 56;
                    float maxHeight = 120;
                    k1.q_2 boxSized = w.w1_2.h(boxModifier, minHeight, maxHeight);
                    h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
                    int boxHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 boxLocals = composerImpl.m();
                    k1.q_2 boxMaterialized = k1.a_2.c(composer, boxSized);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, boxPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, boxLocals);
                    s.z_2.u(boxHash, composer, setHash, composer, applyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, boxMaterialized);

                    // The hint text is drawn only while the draft is empty; a draft of length 1 or
                    // more takes the else branch.
                    if (layout.draft.length() == 0) {
                        // Both branches open a group with their own key and close it at once, so
                        // the composer sees a matching open and close whether or not the hint is
                        // shown.
                        composerImpl.d0(-1354460833);
                        androidx.compose.runtime.z2_2 typographyLocal = nb_2.a;
                        u2.m0_2 textStyle = ((mb_2) composerImpl.k(typographyLocal)).j;
                        long hintColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                        xa_2.b("描述目标，/ 调用指令，@ 文件",
                                w.c_2.E(modifierCompanion, 0.0F, f11, 0.0F, 0.0F, 13), hintColor, 0L, null, null, 0L, null,
                                0L, 2, false, 1, 0, textStyle, composer, 54, 24960, 110584);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1354013162);
                        composerImpl.q(false);
                    }

                    // The field shows layout.draft and reports edits to agent.onDraftChange, so
                    // what it displays depends on that callback updating the workspace state.
                    String draft = layout.draft;
                    de.k_2 onDraftChange = agent.onDraftChange;
                    // The input modifier is built from the inside out: full width, the same 56 to
                    // 120 height bounds, padding, the focus requester, then the
                    // "agent.composer.input" label.
                    k1.q_2 inputModifier = k2.f0_2.w(
                            p1.d_2.j(w.c_2.C(w.w1_2.h(w.w1_2.e(modifierCompanion, 1.0F), minHeight, maxHeight), 0.0F, f11, 1),
                                    focusRequester),
                            "agent.composer.input");
                    androidx.compose.runtime.z2_2 typographyLocal = nb_2.a;
                    u2.m0_2 textStyle = ((mb_2) composerImpl.k(typographyLocal)).j;
                    androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
                    // The base typography style is copied with only its colour replaced by the
                    // scheme's q colour, while the cursor brush below takes the scheme's a colour.
                    u2.m0_2 textStyle1 = u2.m0_2.b(textStyle, ((s0.z0_2) composerImpl.k(colorSchemeLocal)).q, 0L, null,
                            null, 0L, 0L, null, 16777214);
                    r1.s0_2 cursorBrush = new r1.s0_2(((s0.z0_2) composerImpl.k(colorSchemeLocal)).a);
                    c0.l_2.a(draft, onDraftChange, inputModifier, false, false, textStyle1, new c0.c1_2(0, 1, 119), null,
                            false, 0, 0, null, null, null, cursorBrush, null, composer, 1572864, 0, 49048);
                    // Closes the box node opened for the hint and text field.
                    composerImpl.q(true);

                    // Send button
                    k1.q_2 sendPadding = w.c_2.E(modifierCompanion, 0.0F, 0.0F, 0.0F, f10, 7);
                    // The 48 here sizes the send button and is reused below as the model button's
                    // first size argument.
                    float f12 = 48;
                    k1.q_2 sendSized = w.w1_2.p(sendPadding, f12);
                    boolean enabled = this.sendEnabled;
                    // pressFeedback receives the same interaction source and enabled flag that are
                    // later given to the button itself, so the press feedback and the button react
                    // to the same presses.
                    k1.q_2 modifier_send_string = k2.f0_2.w(
                            McaControlsKt.pressFeedback(sendSized, sendInteraction, enabled, composer, 54, 0), "agent.send");
                    boolean busy = this.isBusy;
                    // The FlagLambda capturing busy is rebuilt only when busy differs from the
                    // last pass or nothing is stored yet; otherwise the stored instance is reused.
                    boolean busyChanged = composerImpl.h(busy);
                    Object rValue = composerImpl.R();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (busyChanged || rValue == empty) {
                        rValue = new FlagLambda(busy, 17);
                        composerImpl.n0(rValue);
                    }
                    k1.q_2 sendModifier = r2.q_2.b(modifier_send_string, false, (de.k_2) rValue);
                    a4_2 bButtonColors = s0.o2_2.e(((s0.z0_2) composerImpl.k(colorSchemeLocal)).a,
                            ((s0.z0_2) composerImpl.k(colorSchemeLocal)).b, 0L, 0L, composer, 12);
                    // The non-short-circuit | makes both g calls run on every pass, so neither the
                    // haptic helper nor the actions check is skipped when the first one reports a
                    // change.
                    boolean sendChanged = composerImpl.g(haptic) | composerImpl.g(agent);
                    Object onSend = composerImpl.R();
                    if (sendChanged || onSend == empty) {
                        // The send callback captures both the haptic helper and the actions, which
                        // is why a change to either one forces a new instance.
                        onSend = new WorkLoadQuery(21, haptic, agent);
                        composerImpl.n0(onSend);
                    }
                    // The button receives the same enabled flag as the press feedback above, along
                    // with the send interaction and AgentScreens.sendButtonContent as its content.
                    s0.s_2.e((de.a_2) onSend, sendModifier, enabled, null, bButtonColors, sendInteraction,
                            AgentScreens.sendButtonContent, composer, 1769472, 8);
                    // Closes the input row, so the toolbar that follows becomes the column's
                    // second child.
                    composerImpl.q(true);

                    // Toolbar row: option icons and model picker
                    k1.q_2 toolbarModifier = w.c_2.C(w.w1_2.e(modifierCompanion, 1.0F), f10, 0.0F, 2);
                    // The toolbar reuses the input row's arrangement but aligns its children with
                    // t0 instead of u0.
                    w.s1_2 toolbarPolicy = w.r1_2.a(rowArrangement, k1.b_2.t0, composer, 48);
                    int toolbarHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 toolbarLocals = composerImpl.m();
                    k1.q_2 toolbarMaterialized = k1.a_2.c(composer, toolbarModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, toolbarPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, toolbarLocals);
                    s.z_2.u(toolbarHash, composer, setHash, composer, applyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, toolbarMaterialized);

                    // The more-options callback captures only the moreOptionsShown holder, so it
                    // is rebuilt only when that holder changes.
                    boolean moreChanged = composerImpl.g(moreOptionsShown);
                    Object obj3 = composerImpl.R();
                    if (moreChanged || obj3 == empty) {
                        obj3 = new androidx.compose.foundation.lazy.layout.o0(25, moreOptionsShown);
                        composerImpl.n0(obj3);
                    }
                    McaControlsKt.iconAction("更多输入选项", (de.a_2) obj3, null, false, false, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AgentScreens.moreOptionsContent, composer, 6, 1572864, 65532);
                    // The import action passes agent.onImportTaskPackage directly, with nothing
                    // stored in the composer.
                    McaControlsKt.iconAction("导入任务包", agent.onImportTaskPackage, null, false, false, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AgentScreens.importPackageContent, composer, 6, 1572864, 65532);
                    // The network-info callback follows the same pattern as the more-options one,
                    // using selector 26 and the networkInfoShown holder.
                    boolean networkChanged = composerImpl.g(networkInfoShown);
                    Object obj4 = composerImpl.R();
                    if (networkChanged || obj4 == empty) {
                        obj4 = new androidx.compose.foundation.lazy.layout.o0(26, networkInfoShown);
                        composerImpl.n0(obj4);
                    }
                    McaControlsKt.iconAction("网络与权限说明", (de.a_2) obj4, null, false, false, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AgentScreens.networkInfoContent, composer, 6, 1572864, 65532);

                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    w.n1_2 contentPadding = s0.y_2.a;
                    r1.q0 buttonShape = w7_2.b(u0.h_2.b, composer);
                    k1.q_2 modelModifier = k2.f0_2.w(w.w1_2.i(w.t1_2.a(1.0F), f12, 0.0F, 2), "agent.model");
                    // The model button's click callback captures only the actions, so a new
                    // ResetAction is made only when the actions change.
                    boolean changed = composerImpl.g(agent);
                    Object onModelClick = composerImpl.R();
                    if (changed || onModelClick == empty) {
                        onModelClick = new ResetAction(agent, 0);
                        composerImpl.n0(onModelClick);
                    }
                    // The button's content is ModelSectionContent over the model picker state,
                    // wrapped by e1.l_2.d with a fixed key; modelInteraction is the interaction
                    // source passed in.
                    McaControlsKt.button((de.a_2) onModelClick, modelModifier, buttonVariant, null, false, false, 0L, 0L,
                            null, null, buttonShape, false, false, modelInteraction, null, null, 0L,
                            e1.l_2.d(-1611091400, new ModelSectionContent(modelPicker, 0), composer), composer, 384,
                            100687872, 244728);
                    // The first call closes the toolbar row and the second closes the outer
                    // column, balancing the two opens that remain after the input row was closed.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            default: {
                // Case 1 forwards every slot to RecommendedCard in constructor order, passing
                // flags computed from R(1) instead of the incoming Integer.
                int changedFlags = androidx.compose.runtime.s_2.R(1);
                DownloadComposables.RecommendedCard((RecommendedCardState) this.state, this.sendEnabled,
                        (de.a_2) this.callbacks, (de.a_2) this.inputState, (de.a_2) this.agentInfo, (de.k_2) this.draft,
                        (de.k_2) this.colors, (de.k_2) this.expandedInput, (de.k_2) this.expandedNetwork,
                        (de.a_2) this.config, this.isBusy, (androidx.compose.runtime.m_2) obj, changedFlags);
                return unit;
            }
        }
    }
}
