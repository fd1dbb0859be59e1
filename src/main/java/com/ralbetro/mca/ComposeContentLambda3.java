/*
 * Renders one of twenty-two UI bodies from one two-argument callback object. invoke receives a
 * composer and a change-flag integer, and switchIndex, fixed at construction, picks the branch.
 * Each branch casts firstArg, secondArg and thirdArg to the types it expects and reads enabled. It
 * then either forwards the values to another composable such as AgentScreens.TaskListItem or
 * builds layout nodes inline. Index 15 delegates to renderModelPanel, and any index outside 0 to
 * 20 falls to the default branch. The constructors differ only in which value lands in which slot,
 * so a caller must pair a switchIndex with arguments of matching types, or invoke fails with a
 * ClassCastException.
 */
package com.ralbetro.mca;

import app.settings2.ContentRenderer;

import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.AgentScreens;
import app.agent4.AgentDeleteConfirmationUi;
import app.agent4.AgentQuestionUi;
import app.agent4.AgentTaskListItem;
import app.agent4.AgentWorkflowDraftUi;
import app.agent4.AgentWorkflowLaunchInput;
import app.agent4.AgentWorkflowRecipeUi;
import app.agent4.AgentWorkspaceActions;
import app.console.RestoreBackup;
import app.chat3.ActionRunner;
import app.chat3.AssistantSettingsKt;
import app.chat3.ChatLambdas;
import app.chat3.ChatModelChoice;
import app.chat3.ContentLambda2;
import app.chat3.FileAssetUiItem;
import app.chat3.ImageRequestFormatting;
import app.chat3.ThemeColors;
import app.chat3.ThemedGraphicsLambda;
import app.video3.ComfyRemoteEndpointScreens;
import app.comfy.PortActionLambda;
import video.model.VideoNode;
import video.model.VideoOutputPortDecl;
import app.loader.ProbeState;
import app.agent3.DeferredStringSink;
import app.inference.ChatMessage2;
import app.inference.GeneratedImageRequest;
import app.inference.ReasoningMode;
import app.imageengine.ModelScopeHubModel;
import app.ui2.DownloadComposables;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.IconPlates;
import app.feedback.ui.Icons;
import app.feedback.ui.McaControlsKt;
import app.info.InfoBlocks;
import app.maintenance.ComposableFallback;
import app.maintenance.MaintenanceScreenKt;
import app.memory.ScreenContentLambda;
import app.download.BackupItemUi;
import app.download.ModelChoice;
import app.download.ModelSwitchState;
import app.ui.MultiBlockLambda;
import java.util.List;
import java.util.Set;

/**
 * All five fields are final and set once by a constructor, so every invoke call on an instance
 * sees the same inputs. The meaning of the three Object slots changes with switchIndex. For
 * example, secondArg is a ModelSwitchState in branch 15 but a Set of restore keys in branch 14,
 * and a String subtitle in the default branch.
 */
public final class ComposeContentLambda3 implements app.callbacks.BinaryFunction {
    // Selects which composable body invoke renders.
    public final int switchIndex;
    /**
     * Typed per branch: the selected model id string in 15, the click action in 1, the dismiss
     * action in the default branch, the BackupItemUi in 14 and the VideoOutputPortDecl in 20.
     */
    public final Object firstArg;
    /**
     * The flag's effect depends on the branch. Branches 5 and 7 pass its negation to their chips
     * and text fields. Branch 10 shows its buttons and branch 12 its dropdown icon only when it is
     * false. Branch 14 requires it before a restore can count as in progress, branch 20 treats it
     * as running, and branch 15 shows the loaded notice only when it is true.
     */
    public final boolean enabled;
    /**
     * Usually the main model object of a branch, such as AgentQuestionUi in 5, FileAssetUiItem in
     * 9 or GeneratedImageRequest in 10; the default branch reads it as the subtitle string and
     * branch 16 as its de.k_2 toggle handler.
     */
    public final Object secondArg;
    /**
     * Usually the second callback or a state holder; the default branch reads it as the list of
     * items, branch 15 as the de.k_2 selection handler and branch 20 as the e1_2 port state.
     */
    public final Object thirdArg;

    /**
     * Fixes switchIndex to 21, which no case label matches, so invoke renders the default branch
     * with action as the dismiss handler, label as the subtitle and list as the items.
     */
    public ComposeContentLambda3(de.a_2 action, boolean enabled, String label, List list) {
        this.switchIndex = 21;
        this.firstArg = action;
        this.enabled = enabled;
        this.secondArg = label;
        this.thirdArg = list;
    }

    /**
     * Draws the local-model picker for branch 15: an intro note, an optional status line, an
     * empty-list notice, one clickable entry per ModelChoice and, when enabled is true, a loaded
     * notice. secondArg must be a ModelSwitchState, firstArg the selected id string and thirdArg
     * the de.k_2 handler. The handler is not called in this method; it is only captured in each
     * entry's ActionRunner.
     */
    private final Object renderModelPanel(Object composerObj, Object changedObj) {
        ModelSwitchState state = (ModelSwitchState) this.secondArg;
        String selectedId = (String) this.firstArg;
        de.k_2 onSelect = (de.k_2) this.thirdArg;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObj;
        int changed = (Integer) changedObj;
        k1.g aligns = k1.b_2.v0;
        // Drawing happens unless the low two bits of changed equal 2. Changed 2 or 6 gives false,
        // while 0, 1 or 3 give true. The low bit is passed separately as forceFlag, and every
        // inline branch of invoke repeats the same test.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        j2.c2_2 applier = composerImpl.a;
        // Both values go to composerImpl.U, and the panel is emitted only when it returns true.
        // Otherwise the else branch calls X and nothing else is emitted in that pass.
        if (composerImpl.U(forceFlag, shouldRender)) {
            k1.n_2 modifier = k1.n_2.a;
            k1.q_2 columnModifier = q.n_2.z(w.w1_2.i(w.w1_2.e(modifier, 1.0F), 0.0F, 440, 1), q.n_2.v(composer), false, 14);
            float spacing = 2;
            w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.g(spacing), aligns, composer, 6);
            // Captures the key hash, the local map and the resolved modifier before g0, because
            // the setters after the if/else apply exactly these three values to the new node.
            int currentCompositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 currentCompositionLocalMap = composerImpl.m();
            k1.q_2 modifier2 = k1.a_2.c(composer, columnModifier);
            j2.h_2.W.getClass();
            j2.f_2 constructor = j2.g.b;
            // Starts the node laid out by columnMeasurePolicy; the q(true) at the end of the
            // method closes it, and everything emitted in between is its content. The same g0 to
            // q(true) pairing recurs for every inline node in this file, so additions or removals
            // must keep the pairs balanced.
            composerImpl.g0();
            // When S is true the node is created through l with the constructor; otherwise q0 runs
            // instead. The setters below run on both paths.
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            // Applies the measure policy, the local map, the key hash and then the modifier in
            // this fixed order, with L between the key hash and the modifier; every node in the
            // file uses the same order.
            androidx.compose.runtime.s_2.P(composer, j2.g.f, columnMeasurePolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, currentCompositionLocalMap);
            Integer compositeKeyHash = currentCompositeKeyHash;
            androidx.compose.runtime.s_2.P(composer, j2.g.g, compositeKeyHash);
            androidx.compose.runtime.s_2.L(composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, modifier2);
            androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
            u2.m0_2 introStyle = ((s0.mb_2) composerImpl.k(localTypography)).l_3;
            androidx.compose.runtime.z2_2 localColorScheme = s0.a1_2.a;
            // Intro note, in Chinese: after selection the model is loaded, and once loaded it can
            // be used straight away in the other application's model selector without a restart.
            // It uses the l_3 text style and the s colour of the scheme.
            s0.xa_2.b("选择后会由 MCA 加载该模型；加载完成后直接在 DSH 的模型选择器中使用，无需重启 DSH。", null, ((s0.z0_2) composerImpl.k(localColorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle, composer, 6, 0, 131066);
            String status = state.status;
            boolean busy = state.busy;
            List choices = state.choices;
            // A non-null status is drawn in the a colour. A null status still opens and closes an
            // empty group under a different key, so both outcomes emit exactly one group at this
            // point.
            if (status != null) {
                composerImpl.d0(1978864299);
                String statusText = state.status;
                u2.m0_2 statusStyle = ((s0.mb_2) composerImpl.k(localTypography)).l_3;
                s0.xa_2.b(statusText, null, ((s0.z0_2) composerImpl.k(localColorScheme)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1979073394);
                composerImpl.q(false);
            }
            // Empty choices show a notice that no local models have been downloaded yet. The loop
            // below then runs zero times, leaving only the notices.
            if (choices.isEmpty()) {
                composerImpl.d0(1979122405);
                s0.xa_2.b("MCA 还没有已下载的本地模型。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) composerImpl.k(localTypography)).k, composer, 6, 0, 131070);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1979227154);
                composerImpl.q(false);
            }
            // Wraps the whole loop in one group, closed by the q(false) after the loop; each
            // iteration adds one row node inside it.
            composerImpl.d0(-1183077519);
            for (ModelChoice model : (List<ModelChoice>) choices) {
                // selected only affects the badge, and only for a model that is not already
                // loaded, as the badge chain below shows.
                boolean selected = ee.l_2.e(selectedId, model.id);
                k1.q_2 modifier3 = w.w1_2.e(modifier, 1.0F);
                // enabled is the negation of busy and goes to q.n_2.m together with the remembered
                // action, so all entries share one state during a load.
                boolean enabled = !busy;
                // The ActionRunner is rebuilt only when the g check reports a change for onSelect
                // or model, or when the stored slot still holds the l_2.a sentinel; otherwise the
                // previous instance is reused. The non-short-circuit | makes both g calls run on
                // every pass, whereas || would skip the second call whenever the first reports a
                // change.
                boolean changedArgs = composerImpl.g(onSelect) | composerImpl.g(model);
                Object rememberedValue = composerImpl.R();
                if (changedArgs || rememberedValue == androidx.compose.runtime.l_2.a) {
                    rememberedValue = new ActionRunner(onSelect, model, 14);
                    composerImpl.n0(rememberedValue);
                }
                // The entry modifier wraps q.n_2.m, carrying the click action and the enabled
                // state, with the shared spacing value and 10.
                k1.q_2 modifier4 = w.c_2.B(q.n_2.m(modifier3, enabled, null, null, (de.a_2) rememberedValue, 14), spacing, 10);
                k1.h_2 align = k1.b_2.t0;
                w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.a, align, composer, 48);
                int currentCompositeKeyHash2 = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 currentCompositionLocalMap2 = composerImpl.m();
                k1.q_2 modifier5 = k1.a_2.c(composer, modifier4);
                j2.h_2.W.getClass();
                j2.f_2 constructor2 = j2.g.b;
                // Opens the row node for this entry; the q(true) at the end of the loop body
                // closes it.
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(constructor2);
                } else {
                    composerImpl.q0();
                }
                j2.e_2 setMeasurePolicy = j2.g.f;
                androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowMeasurePolicy);
                j2.e_2 setCompositionLocalMap = j2.g.e;
                androidx.compose.runtime.s_2.P(composer, setCompositionLocalMap, currentCompositionLocalMap2);
                Integer compositeKeyHash2 = currentCompositeKeyHash2;
                j2.e_2 setCompositeKeyHash = j2.g.g;
                androidx.compose.runtime.s_2.P(composer, setCompositeKeyHash, compositeKeyHash2);
                j2.d_2 applyCompositeKeyHash = j2.g.h;
                androidx.compose.runtime.s_2.L(composer, applyCompositeKeyHash);
                j2.e_2 setModifier = j2.g.d;
                androidx.compose.runtime.s_2.P(composer, setModifier, modifier5);
                // The guard compares literals, so with 1.0F it never reaches x.a_2.a; a zero or
                // negative literal here would.
                if (!(1.0F > 0.0)) {
                    x.a_2.a("invalid weight; must be greater than zero");
                }
                w.c1_2 weight = new w.c1_2(1.0F, true);
                w.v_2 columnMeasurePolicy2 = w.u_2.a(w.i_2.c, aligns, composer, 0);
                int currentCompositeKeyHash3 = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 currentCompositionLocalMap3 = composerImpl.m();
                k1.q_2 modifier6 = k1.a_2.c(composer, weight);
                // Opens the inner node for the label and detail texts; the q(true) after the
                // detail line closes it.
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(constructor2);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnMeasurePolicy2);
                androidx.compose.runtime.s_2.P(composer, setCompositionLocalMap, currentCompositionLocalMap3);
                s.z_2.u(currentCompositeKeyHash3, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
                androidx.compose.runtime.s_2.P(composer, setModifier, modifier6);
                // The label uses the k style with the default colour; the detail below uses l_3 in
                // the s colour.
                String label = model.label;
                s0.xa_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) composerImpl.k(localTypography)).k, composer, 0, 0, 131070);
                String detail = model.detail;
                u2.m0_2 detailStyle = ((s0.mb_2) composerImpl.k(localTypography)).l_3;
                s0.xa_2.b(detail, null, ((s0.z0_2) composerImpl.k(localColorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 131066);
                composerImpl.q(true);
                // Badge choice. A loaded model always shows 已加载 (loaded), even if it is also
                // selected. A selected model that is not loaded shows 加载中… (loading) while busy
                // and 已选择 (selected) otherwise, and any other model gets an empty group. For
                // example, selected with busy true and loaded false gives the loading badge.
                if (model.loaded) {
                    composerImpl.d0(-1063291347);
                    s0.xa_2.b("已加载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) composerImpl.k(localTypography)).n, composer, 6, 0, 131070);
                    composerImpl.q(false);
                } else if (selected) {
                    composerImpl.d0(-1063125280);
                    String badge = busy ? "加载中…" : "已选择";
                    u2.m0_2 badgeStyle = ((s0.mb_2) composerImpl.k(localTypography)).n;
                    s0.xa_2.b(badge, null, ((s0.z0_2) composerImpl.k(localColorScheme)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 131066);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(-1062855394);
                    composerImpl.q(false);
                }
                // Closes the entry's row node; the loop group itself is closed right after the
                // loop.
                composerImpl.q(true);
            }
            composerImpl.q(false);
            // The loaded notice says the model is loaded and can be used directly in the other
            // application's model selector. It depends only on enabled, not on busy or on the list
            // contents.
            if (this.enabled) {
                composerImpl.d0(1980751579);
                u2.m0_2 loadedStyle = ((s0.mb_2) composerImpl.k(s0.nb_2.a)).l_3;
                s0.xa_2.b("模型已加载。可直接在 DSH 的模型选择器中使用它。", null, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, loadedStyle, composer, 6, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1980976050);
                composerImpl.q(false);
            }
            // Closes the panel's outer node opened before the intro text.
            composerImpl.q(true);
        } else {
            // Runs only when U returned false.
            composerImpl.X();
        }
        // The same nd.a0_2.a value that invoke returns, so branch 15 can pass this result straight
        // back.
        return nd.a0_2.a;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // emptyModifier starts the modifier chains in branches 7, 9, 10 and 12, and empty is the
        // sentinel that branches 5, 12, 14 and 20 compare against their remembered slots.
        k1.n_2 emptyModifier = k1.n_2.a;
        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
        switch (this.switchIndex) {
            case 0: {
                // Edit row: secondArg is the edit, and firstArg and thirdArg are two actions
                // passed in that order.
                Edit edit = (Edit) this.secondArg;
                de.a_2 value1 = (de.a_2) this.firstArg;
                de.a_2 value2 = (de.a_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObj;
                ((Integer) changedObj).getClass();
                // changedObj is only unboxed above, which throws NullPointerException when it is
                // null. The flag forwarded to EditRow is the fixed s_2.R(1), not the caller's
                // value, and the other forwarding branches follow the same pattern.
                ContentRenderer.EditRow(edit, this.enabled, value1, value2, composer, androidx.compose.runtime.s_2.R(1));
                break;
            }
            case 1: {
                w1.f_2 icon = (w1.f_2) this.secondArg;
                String string = (String) this.thirdArg;
                de.a_2 value = (de.a_2) this.firstArg;
                androidx.compose.runtime.m_2 composer2 = (androidx.compose.runtime.m_2) composerObj;
                ((Integer) changedObj).getClass();
                AgentScreens.IconActionRow(icon, string, this.enabled, value, composer2, androidx.compose.runtime.s_2.R(49));
                break;
            }
            case 2: {
                // Task list item: the AgentWorkspaceActions comes from firstArg and the de.k_2
                // from thirdArg, and enabled is passed fourth.
                AgentTaskListItem agentTaskListItem = (AgentTaskListItem) this.secondArg;
                AgentWorkspaceActions workspaceActions = (AgentWorkspaceActions) this.firstArg;
                de.k_2 unaryFunction = (de.k_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer3 = (androidx.compose.runtime.m_2) composerObj;
                ((Integer) changedObj).getClass();
                AgentScreens.TaskListItem(agentTaskListItem, workspaceActions, unaryFunction, this.enabled, composer3, androidx.compose.runtime.s_2.R(1));
                break;
            }
            case 3: {
                // Delete confirmation with two actions. The firstArg action is passed before the
                // thirdArg action, so constructors must keep that order.
                AgentDeleteConfirmationUi agentDeleteConfirmationUi = (AgentDeleteConfirmationUi) this.secondArg;
                de.a_2 value3 = (de.a_2) this.firstArg;
                de.a_2 value4 = (de.a_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer4 = (androidx.compose.runtime.m_2) composerObj;
                ((Integer) changedObj).getClass();
                AgentScreens.DeleteConfirmation(agentDeleteConfirmationUi, this.enabled, value3, value4, composer4, androidx.compose.runtime.s_2.R(1));
                break;
            }
            case 4: {
                // secondArg is the displayed text and thirdArg the path string. EditableTextRow
                // takes the flag and the composer first, then onChange, the text, the path and
                // enabled, unlike the other forwarders.
                String string2 = (String) this.secondArg;
                de.k_2 onChange = (de.k_2) this.firstArg;
                String path = (String) this.thirdArg;
                androidx.compose.runtime.m_2 composer5 = (androidx.compose.runtime.m_2) composerObj;
                ((Integer) changedObj).getClass();
                AgentScreens.EditableTextRow(androidx.compose.runtime.s_2.R(385), composer5, onChange, string2, path, this.enabled);
                break;
            }
            case 5: {
                AgentQuestionUi agentQuestionUi = (AgentQuestionUi) this.secondArg;
                String selectedOption = (String) this.firstArg;
                de.k_2 onOptionSelected = (de.k_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer6 = (androidx.compose.runtime.m_2) composerObj;
                int i = (Integer) changedObj;
                // Same render test as renderModelPanel: nothing is drawn when the low two bits of
                // the flag equal 2.
                boolean z = (i & 3) != 2;
                androidx.compose.runtime.l0_2 composerImpl3 = (androidx.compose.runtime.l0_2) composer6;
                if (composerImpl3.U(i & 1, z)) {
                    k1.n_2 modifier = k1.n_2.a;
                    k1.q_2 modifier2 = w.c_2.A(modifier, 14);
                    w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer6, 0);
                    int currentCompositeKeyHash = Long.hashCode(composerImpl3.T);
                    androidx.compose.runtime.n1_2 currentCompositionLocalMap = composerImpl3.m();
                    k1.q_2 modifier3 = k1.a_2.c(composer6, modifier2);
                    j2.h_2.W.getClass();
                    j2.f_2 constructor = j2.g.b;
                    // Opens the card's node; the q(true) after the hint text closes it.
                    composerImpl3.g0();
                    if (composerImpl3.S) {
                        composerImpl3.l(constructor);
                    } else {
                        composerImpl3.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer6, j2.g.f, columnMeasurePolicy);
                    androidx.compose.runtime.s_2.P(composer6, j2.g.e, currentCompositionLocalMap);
                    Integer compositeKeyHash = currentCompositeKeyHash;
                    androidx.compose.runtime.s_2.P(composer6, j2.g.g, compositeKeyHash);
                    androidx.compose.runtime.s_2.L(composer6, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer6, j2.g.d, modifier3);
                    androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
                    u2.m0_2 titleStyle = ((s0.mb_2) composerImpl3.k(localTypography)).n;
                    androidx.compose.runtime.z2_2 localColorScheme = s0.a1_2.a;
                    // The heading 模型需要你的回答 (the model needs your answer) is drawn in the n style
                    // and the a colour, followed by a w.c_2.g call sized 4 before the question
                    // text.
                    s0.xa_2.b("模型需要你的回答", null, ((s0.z0_2) composerImpl3.k(localColorScheme)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer6, 6, 0, 131066);
                    w.c_2.g(composer6, w.w1_2.g(modifier, 4));
                    String string3 = agentQuestionUi.text;
                    List list = agentQuestionUi.options;
                    u2.m0_2 questionStyle = ((s0.mb_2) composerImpl3.k(localTypography)).j;
                    s0.xa_2.b(string3, null, ((s0.z0_2) composerImpl3.k(localColorScheme)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, questionStyle, composer6, 0, 0, 131066);
                    // An empty option list emits an empty group and no chips, leaving the heading,
                    // the question and the hint. Otherwise a w.c_2.g call sized 8 precedes the
                    // chips and one sized 6 follows each chip.
                    if (list.isEmpty()) {
                        composerImpl3.d0(-1103501670);
                        composerImpl3.q(false);
                    } else {
                        composerImpl3.d0(-1103928354);
                        w.c_2.g(composer6, w.w1_2.g(modifier, 8));
                        for (String option : (List<String>) list) {
                            // areEqual, from ee.l_2.e on selectedOption and the option, is the
                            // chip's second argument.
                            boolean areEqual = ee.l_2.e(selectedOption, option);
                            // Every chip receives !enabled, so enabled true passes false here.
                            boolean z2 = !this.enabled;
                            // One DeferredStringSink per option captures the handler and that
                            // option. It is rebuilt when g reports a change for onOptionSelected
                            // or the option, or when the slot holds the sentinel; both g calls run
                            // because of the non-short-circuit |.
                            boolean changed = composerImpl3.g(onOptionSelected) | composerImpl3.g(option);
                            Object rememberedValue = composerImpl3.R();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new DeferredStringSink(onOptionSelected, option, 1);
                                composerImpl3.n0(rememberedValue);
                            }
                            AgentScreens.OptionChip(option, areEqual, z2, (de.a_2) rememberedValue, composer6, 0);
                            w.c_2.g(composer6, w.w1_2.g(modifier, 6));
                        }
                        composerImpl3.q(false);
                    }
                    u2.m0_2 hintStyle = ((s0.mb_2) composerImpl3.k(s0.nb_2.a)).o;
                    long hintColor = ((s0.z0_2) composerImpl3.k(s0.a1_2.a)).s;
                    // Closing hint 在下方输入回答并发送 (type your answer below and send), in the o style
                    // and the s colour.
                    s0.xa_2.b("在下方输入回答并发送。", w.c_2.E(modifier, 0.0F, 2, 0.0F, 0.0F, 13), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer6, 54, 0, 131064);
                    // Closes the card node; the break keeps control from falling into branch 6.
                    composerImpl3.q(true);
                    break;
                } else {
                    composerImpl3.X();
                    break;
                }
            }
            case 6: {
                // Launch input row: onChange is wrapped by de.Adapt.unary, and the composer is
                // cast to the Composer type before forwarding.
                AgentWorkflowLaunchInput launchInput = (AgentWorkflowLaunchInput) this.secondArg;
                String string4 = (String) this.firstArg;
                de.k_2 onChange2 = (de.k_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer7 = (androidx.compose.runtime.m_2) composerObj;
                ((Integer) changedObj).getClass();
                AgentHomeComponents.WorkflowLaunchInputRow(launchInput, string4, this.enabled, de.Adapt.unary(onChange2), (androidx.compose.runtime.Composer) composer7, androidx.compose.runtime.s_2.R(1));
                break;
            }
            case 7: {
                // Workflow draft form built inline: a note, a name field, a goal field and an
                // optional validation message. Both fields receive !enabled, so they share one
                // state.
                AgentWorkflowDraftUi workflowDraft = (AgentWorkflowDraftUi) this.secondArg;
                de.k_2 onNameChange = (de.k_2) this.firstArg;
                de.k_2 onGoalChange = (de.k_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer8 = (androidx.compose.runtime.m_2) composerObj;
                int i2 = (Integer) changedObj;
                boolean z3 = (i2 & 3) != 2;
                androidx.compose.runtime.l0_2 composerImpl4 = (androidx.compose.runtime.l0_2) composer8;
                if (composerImpl4.U(i2 & 1, z3)) {
                    w.v_2 columnMeasurePolicy3 = w.u_2.a(w.i_2.c, k1.b_2.v0, composer8, 0);
                    int currentCompositeKeyHash2 = Long.hashCode(composerImpl4.T);
                    androidx.compose.runtime.n1_2 currentCompositionLocalMap2 = composerImpl4.m();
                    k1.q_2 modifier5 = k1.a_2.c(composer8, emptyModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 constructor2 = j2.g.b;
                    composerImpl4.g0();
                    if (composerImpl4.S) {
                        composerImpl4.l(constructor2);
                    } else {
                        composerImpl4.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer8, j2.g.f, columnMeasurePolicy3);
                    androidx.compose.runtime.s_2.P(composer8, j2.g.e, currentCompositionLocalMap2);
                    Integer compositeKeyHash2 = currentCompositeKeyHash2;
                    androidx.compose.runtime.s_2.P(composer8, j2.g.g, compositeKeyHash2);
                    androidx.compose.runtime.s_2.L(composer8, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer8, j2.g.d, modifier5);
                    androidx.compose.runtime.z2_2 localTypography2 = s0.nb_2.a;
                    u2.m0_2 introStyle = ((s0.mb_2) composerImpl4.k(localTypography2)).l_3;
                    androidx.compose.runtime.z2_2 localColorScheme2 = s0.a1_2.a;
                    // Note text: only the name and the task goal are saved; no scheduled task is
                    // created and nothing runs in the background. A w.c_2.g call sized 12 follows.
                    s0.xa_2.b("只保存名称与任务目标；不会创建定时任务，也不会在后台运行。", null, ((s0.z0_2) composerImpl4.k(localColorScheme2)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle, composer8, 6, 0, 131066);
                    w.c_2.g(composer8, w.w1_2.g(emptyModifier, 12));
                    String string5 = workflowDraft.name;
                    boolean z4 = !this.enabled;
                    // The name field is bound to workflowDraft.name and onNameChange and tagged
                    // workflows.name through k2.f0_2.w. The goal field below is tagged
                    // workflows.goal, and those tag strings are the only difference between the
                    // two modifier chains.
                    s0.p6_2.a(string5, onNameChange, k2.f0_2.w(w.w1_2.e(emptyModifier, 1.0F), "workflows.name"), z4, false, null, AgentScreens.workflowNameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer8, 1573248, 12582912, 8257456);
                    // fieldSpacing 8 sizes both the gap between the fields and the gap above the
                    // validation message.
                    float fieldSpacing = 8;
                    w.c_2.g(composer8, w.w1_2.g(emptyModifier, fieldSpacing));
                    s0.p6_2.a(workflowDraft.goalTemplate, onGoalChange, k2.f0_2.w(w.w1_2.e(emptyModifier, 1.0F), "workflows.goal"), z4, false, null, AgentScreens.workflowGoalLabel, null, null, null, null, false, null, null, null, false, 6, 3, null, null, composer8, 1573248, 905969664, 7602096);
                    // A non-null validationMessage is drawn in the w colour and tagged
                    // workflows.dialog.error. A null message emits an empty group under a
                    // different key.
                    String str = workflowDraft.validationMessage;
                    if (str != null) {
                        composerImpl4.d0(-22702649);
                        w.c_2.g(composer8, w.w1_2.g(emptyModifier, fieldSpacing));
                        u2.m0_2 errorStyle = ((s0.mb_2) composerImpl4.k(localTypography2)).l_3;
                        long errorColor = ((s0.z0_2) composerImpl4.k(localColorScheme2)).w;
                        s0.xa_2.b(str, k2.f0_2.w(emptyModifier, "workflows.dialog.error"), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer8, 48, 0, 131064);
                        composerImpl4.q(false);
                    } else {
                        composerImpl4.d0(-22346118);
                        composerImpl4.q(false);
                    }
                    // Closes the form node that holds the note, the fields and the message.
                    composerImpl4.q(true);
                    break;
                } else {
                    composerImpl4.X();
                    break;
                }
            }
            case 8: {
                // Recipe item: both actions are wrapped by de.Adapt.valueSupplier, firstArg before
                // thirdArg.
                AgentWorkflowRecipeUi agentWorkflowRecipeUi = (AgentWorkflowRecipeUi) this.secondArg;
                de.a_2 value5 = (de.a_2) this.firstArg;
                de.a_2 value6 = (de.a_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer9 = (androidx.compose.runtime.m_2) composerObj;
                ((Integer) changedObj).getClass();
                AgentHomeComponents.WorkflowRecipeItem(agentWorkflowRecipeUi, this.enabled, de.Adapt.valueSupplier(value5), de.Adapt.valueSupplier(value6), (androidx.compose.runtime.Composer) composer9, androidx.compose.runtime.s_2.R(1));
                break;
            }
            case 9: {
                // File attachment card built inline. It holds a header row with a badge and the
                // name and meta lines, then a preview, then a row of two buttons.
                FileAssetUiItem fileItem = (FileAssetUiItem) this.secondArg;
                de.a_2 value7 = (de.a_2) this.firstArg;
                de.a_2 value8 = (de.a_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer10 = (androidx.compose.runtime.m_2) composerObj;
                int i3 = (Integer) changedObj;
                boolean z5 = (i3 & 3) != 2;
                androidx.compose.runtime.l0_2 composerImpl5 = (androidx.compose.runtime.l0_2) composer10;
                j2.c2_2 applier5 = composerImpl5.a;
                if (composerImpl5.U(i3 & 1, z5)) {
                    k1.q_2 modifier6 = w.c_2.A(emptyModifier, 12);
                    // The outer node places the header row, the preview and the button row with an
                    // 8 gap between them.
                    w.g columnSpacing = w.i_2.g(8);
                    k1.g start = k1.b_2.v0;
                    w.v_2 columnMeasurePolicy4 = w.u_2.a(columnSpacing, start, composer10, 6);
                    int currentCompositeKeyHash3 = Long.hashCode(composerImpl5.T);
                    androidx.compose.runtime.n1_2 currentCompositionLocalMap3 = composerImpl5.m();
                    k1.q_2 modifier7 = k1.a_2.c(composer10, modifier6);
                    j2.h_2.W.getClass();
                    j2.f_2 constructor3 = j2.g.b;
                    // Opens the outer card node; the second of the two q(true) calls before the
                    // break closes it.
                    composerImpl5.g0();
                    if (composerImpl5.S) {
                        composerImpl5.l(constructor3);
                    } else {
                        composerImpl5.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer10, setMeasurePolicy, columnMeasurePolicy4);
                    j2.e_2 setCompositionLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer10, setCompositionLocalMap, currentCompositionLocalMap3);
                    Integer compositeKeyHash3 = currentCompositeKeyHash3;
                    j2.e_2 setCompositeKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer10, setCompositeKeyHash, compositeKeyHash3);
                    j2.d_2 applyCompositeKeyHash = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer10, applyCompositeKeyHash);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer10, setModifier, modifier7);
                    k1.h_2 centerVertically = k1.b_2.t0;
                    w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.a, centerVertically, composer10, 48);
                    int currentCompositeKeyHash4 = Long.hashCode(composerImpl5.T);
                    androidx.compose.runtime.n1_2 currentCompositionLocalMap4 = composerImpl5.m();
                    k1.q_2 modifier9 = k1.a_2.c(composer10, emptyModifier);
                    // Opens the header row node, nested in the card node.
                    composerImpl5.g0();
                    if (composerImpl5.S) {
                        composerImpl5.l(constructor3);
                    } else {
                        composerImpl5.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer10, setMeasurePolicy, rowMeasurePolicy);
                    androidx.compose.runtime.s_2.P(composer10, setCompositionLocalMap, currentCompositionLocalMap4);
                    s.z_2.u(currentCompositeKeyHash4, composer10, setCompositeKeyHash, composer10, applyCompositeKeyHash);
                    androidx.compose.runtime.s_2.P(composer10, setModifier, modifier9);
                    k1.q_2 modifier8 = w.w1_2.p(emptyModifier, 36);
                    long badgeColor;
                    // The badge takes the scheme's r colour when enabled is true and
                    // ThemeColors.mutedColor otherwise. The false branch closes its empty group
                    // before assigning, and each side closes the group it opened.
                    if (this.enabled) {
                        composerImpl5.d0(-1118391036);
                        androidx.compose.runtime.z2_2 localColorScheme3 = s0.a1_2.a;
                        badgeColor = ((s0.z0_2) composerImpl5.k(localColorScheme3)).r;
                        composerImpl5.q(false);
                    } else {
                        composerImpl5.d0(-1118390391);
                        composerImpl5.q(false);
                        badgeColor = ThemeColors.mutedColor;
                    }
                    // Draws the badge through s0.r9_2.a with a modifier sized 36, b0.e_2.a and
                    // ChatLambdas.fileBadgeContent as content, then a w.c_2.g call sized 10.
                    s0.r9_2.a(modifier8, b0.e_2.a, badgeColor, 0L, 0.0F, 0.0F, null, ChatLambdas.fileBadgeContent, composer10, 12582918, 120);
                    w.c_2.g(composer10, w.w1_2.t(emptyModifier, 10));
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weight modifies the node that holds the name and meta lines, the last
                    // child of the header row.
                    w.c1_2 weight = new w.c1_2(1.0F, true);
                    w.v_2 columnMeasurePolicy5 = w.u_2.a(w.i_2.c, start, composer10, 0);
                    int currentCompositeKeyHash5 = Long.hashCode(composerImpl5.T);
                    androidx.compose.runtime.n1_2 currentCompositionLocalMap5 = composerImpl5.m();
                    k1.q_2 modifier10 = k1.a_2.c(composer10, weight);
                    composerImpl5.g0();
                    if (composerImpl5.S) {
                        composerImpl5.l(constructor3);
                    } else {
                        composerImpl5.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer10, setMeasurePolicy, columnMeasurePolicy5);
                    androidx.compose.runtime.s_2.P(composer10, setCompositionLocalMap, currentCompositionLocalMap5);
                    s.z_2.u(currentCompositeKeyHash5, composer10, setCompositeKeyHash, composer10, applyCompositeKeyHash);
                    androidx.compose.runtime.s_2.P(composer10, setModifier, modifier10);
                    s0.xa_2.b(fileItem.name, null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 2, false, 1, 0, null, composer10, 1572864, 24960, 241598);
                    // The meta line joins the format, a ' · ' separator, sizeText and a ' · 已截取'
                    // (truncated) suffix, which is the empty string unless truncated is true.
                    String fileMeta = s.z_2.k(fileItem.format, " · ", fileItem.sizeText, fileItem.truncated ? " · 已截取" : "");
                    androidx.compose.runtime.z2_2 localTypography3 = s0.nb_2.a;
                    u2.m0_2 metaStyle = ((s0.mb_2) composerImpl5.k(localTypography3)).l_3;
                    androidx.compose.runtime.z2_2 localColorScheme4 = s0.a1_2.a;
                    s0.xa_2.b(fileMeta, null, ((s0.z0_2) composerImpl5.k(localColorScheme4)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer10, 0, 0, 131066);
                    // The first q(true) closes the name and meta node, and the second closes the
                    // header row.
                    composerImpl5.q(true);
                    composerImpl5.q(true);
                    // The preview is drawn directly in the card node, below the header row, in the
                    // l_3 style and the s colour.
                    String preview = fileItem.preview;
                    u2.m0_2 previewStyle = ((s0.mb_2) composerImpl5.k(localTypography3)).l_3;
                    s0.xa_2.b(preview, null, ((s0.z0_2) composerImpl5.k(localColorScheme4)).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, previewStyle, composer10, 0, 24960, 110586);
                    k1.q_2 modifier11 = w.w1_2.e(emptyModifier, 1.0F);
                    w.s1_2 rowMeasurePolicy2 = w.r1_2.a(w.i_2.b, k1.b_2.s0, composer10, 6);
                    int currentCompositeKeyHash6 = Long.hashCode(composerImpl5.T);
                    androidx.compose.runtime.n1_2 currentCompositionLocalMap6 = composerImpl5.m();
                    k1.q_2 modifier12 = k1.a_2.c(composer10, modifier11);
                    composerImpl5.g0();
                    if (composerImpl5.S) {
                        composerImpl5.l(constructor3);
                    } else {
                        composerImpl5.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer10, setMeasurePolicy, rowMeasurePolicy2);
                    androidx.compose.runtime.s_2.P(composer10, setCompositionLocalMap, currentCompositionLocalMap6);
                    s.z_2.u(currentCompositeKeyHash6, composer10, setCompositeKeyHash, composer10, applyCompositeKeyHash);
                    androidx.compose.runtime.s_2.P(composer10, setModifier, modifier12);
                    // firstArg (value7) drives the Text-variant button labelled by
                    // fileSecondaryActionLabel, and thirdArg (value8) drives the Primary-variant
                    // button labelled by filePrimaryActionLabel.
                    McaControlsKt.McaButton(value7, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatLambdas.fileSecondaryActionLabel, composer10, 384, 100663296, 262138);
                    McaControlsKt.McaButton(value8, null, ButtonVariant.Primary, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatLambdas.filePrimaryActionLabel, composer10, 384, 100663296, 262138);
                    // Closes the button row, then the card node.
                    composerImpl5.q(true);
                    composerImpl5.q(true);
                    break;
                } else {
                    composerImpl5.X();
                    break;
                }
            }
            case 10: {
                // Image generation request card built inline. It shows a title, the prompt, an
                // optional model line, an optional cloud notice, a question or the model name, and
                // allow and deny buttons only when enabled is false.
                GeneratedImageRequest imageRequest = (GeneratedImageRequest) this.secondArg;
                de.a_2 value9 = (de.a_2) this.firstArg;
                de.a_2 value10 = (de.a_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer11 = (androidx.compose.runtime.m_2) composerObj;
                int i4 = (Integer) changedObj;
                boolean z7 = (i4 & 3) != 2;
                androidx.compose.runtime.l0_2 composerImpl6 = (androidx.compose.runtime.l0_2) composer11;
                j2.c2_2 applier6 = composerImpl6.a;
                if (composerImpl6.U(i4 & 1, z7)) {
                    k1.q_2 modifier12 = w.c_2.B(emptyModifier, 14, 12);
                    w.v_2 columnMeasurePolicy5 = w.u_2.a(w.i_2.g(6), k1.b_2.v0, composer11, 6);
                    int currentCompositeKeyHash6 = Long.hashCode(composerImpl6.T);
                    androidx.compose.runtime.n1_2 currentCompositionLocalMap6 = composerImpl6.m();
                    k1.q_2 modifier13 = k1.a_2.c(composer11, modifier12);
                    j2.h_2.W.getClass();
                    j2.f_2 constructor4 = j2.g.b;
                    composerImpl6.g0();
                    if (composerImpl6.S) {
                        composerImpl6.l(constructor4);
                    } else {
                        composerImpl6.q0();
                    }
                    j2.e_2 setMeasurePolicy2 = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer11, setMeasurePolicy2, columnMeasurePolicy5);
                    j2.e_2 setCompositionLocalMap2 = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer11, setCompositionLocalMap2, currentCompositionLocalMap6);
                    Integer compositeKeyHash6 = currentCompositeKeyHash6;
                    j2.e_2 setCompositeKeyHash2 = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer11, setCompositeKeyHash2, compositeKeyHash6);
                    j2.d_2 applyCompositeKeyHash2 = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer11, applyCompositeKeyHash2);
                    j2.e_2 setModifier2 = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer11, setModifier2, modifier13);
                    u2.m0_2 titleStyle2 = s0.s_2.u(composer11).m;
                    // The title 角色请求生成图片 (a character requests image generation) is drawn in the m
                    // style with weight Z.
                    s0.xa_2.b("角色请求生成图片", null, 0L, 0L, y2.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0, titleStyle2, composer11, 1572870, 0, 131006);
                    String prompt = imageRequest.prompt;
                    u2.m0_2 promptStyle = s0.s_2.u(composer11).l_3;
                    // The prompt uses the l_3 style. Style and colour sets here come from s0.s_2.u
                    // and s0.s_2.t rather than the composerImpl.k lookups used in other branches.
                    s0.xa_2.b(prompt, null, s0.s_2.t(composer11).s, 0L, null, null, 0L, null, 0L, 2, false, 6, 0, promptStyle, composer11, 0, 24960, 110586);
                    String transformer = ImageRequestFormatting.modelLabel(imageRequest);
                    // A null modelLabel emits an empty group. Otherwise the line reads 将使用： (will
                    // use) followed by the label, so a label X gives 将使用：X.
                    if (transformer == null) {
                        composerImpl6.d0(1007079895);
                        composerImpl6.q(false);
                    } else {
                        composerImpl6.d0(1007079896);
                        String text = "将使用：".concat(transformer);
                        u2.m0_2 modelStyle = s0.s_2.u(composer11).n;
                        s0.xa_2.b(text, null, s0.s_2.t(composer11).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, modelStyle, composer11, 0, 0, 131066);
                        composerImpl6.q(false);
                    }
                    // The cloud notice says that confirming sends this prompt to the selected
                    // cloud image service. It appears only when ah.x_2.d0 accepts backendId
                    // against CLOUD with true as its third argument.
                    if (ah.x_2.d0(imageRequest.backendId, "CLOUD", true)) {
                        composerImpl6.d0(1007476789);
                        u2.m0_2 cloudStyle = s0.s_2.u(composer11).l_3;
                        s0.xa_2.b("确认后会将这段提示词发送给所选云端生图服务。", null, s0.s_2.t(composer11).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, cloudStyle, composer11, 6, 0, 131066);
                        composerImpl6.q(false);
                    } else {
                        composerImpl6.d0(1007725409);
                        composerImpl6.q(false);
                    }
                    String str2 = imageRequest.modelName;
                    // When ah.q_2.J0 returns true for modelName, the line falls back to asking
                    // whether the current image model may generate this image; otherwise modelName
                    // itself is shown.
                    String answer = ah.q_2.J0(str2) ? "是否允许使用当前图像模型生成这张图片？" : str2;
                    u2.m0_2 answerStyle = s0.s_2.u(composer11).l_3;
                    s0.xa_2.b(answer, null, s0.s_2.t(composer11).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, answerStyle, composer11, 0, 0, 131066);
                    // enabled true leaves out the buttons with an empty group. enabled false adds
                    // a row with the deny action from firstArg and the allow action from thirdArg,
                    // both as the Text variant.
                    if (this.enabled) {
                        composerImpl6.d0(1008358305);
                        composerImpl6.q(false);
                    } else {
                        composerImpl6.d0(1008035409);
                        w.s1_2 rowMeasurePolicy3 = w.r1_2.a(w.i_2.g(8), k1.b_2.s0, composer11, 6);
                        int currentCompositeKeyHash7 = Long.hashCode(composerImpl6.T);
                        androidx.compose.runtime.n1_2 currentCompositionLocalMap7 = composerImpl6.m();
                        k1.q_2 modifier14 = k1.a_2.c(composer11, emptyModifier);
                        // Opens the button row inside the card node.
                        composerImpl6.g0();
                        if (composerImpl6.S) {
                            composerImpl6.l(constructor4);
                        } else {
                            composerImpl6.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer11, setMeasurePolicy2, rowMeasurePolicy3);
                        androidx.compose.runtime.s_2.P(composer11, setCompositionLocalMap2, currentCompositionLocalMap7);
                        s.z_2.u(currentCompositeKeyHash7, composer11, setCompositeKeyHash2, composer11, applyCompositeKeyHash2);
                        androidx.compose.runtime.s_2.P(composer11, setModifier2, modifier14);
                        ButtonVariant variant = ButtonVariant.Text;
                        McaControlsKt.McaButton(value9, null, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatLambdas.imageRequestDenyLabel, composer11, 384, 100663296, 262138);
                        McaControlsKt.McaButton(value10, null, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatLambdas.imageRequestAllowLabel, composer11, 384, 100663296, 262138);
                        // q(true) closes the button row and q(false) closes the surrounding group,
                        // in that order.
                        composerImpl6.q(true);
                        composerImpl6.q(false);
                    }
                    // Closes the card node.
                    composerImpl6.q(true);
                    break;
                } else {
                    composerImpl6.X();
                    break;
                }
            }
            case 11: {
                // Message plate: pinned sets the selected state, enabled passes through, and the
                // plate uses ThemeColors.accentColor and size 32.
                ChatMessage2 chatMessage2 = (ChatMessage2) this.secondArg;
                androidx.compose.runtime.y2_2 primaryState = (androidx.compose.runtime.y2_2) this.firstArg;
                androidx.compose.runtime.y2_2 secondaryState = (androidx.compose.runtime.y2_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer12 = (androidx.compose.runtime.m_2) composerObj;
                int i5 = (Integer) changedObj;
                boolean z8 = (i5 & 3) != 2;
                androidx.compose.runtime.l0_2 composerImpl7 = (androidx.compose.runtime.l0_2) composer12;
                if (composerImpl7.U(i5 & 1, z8)) {
                    boolean isSelected = chatMessage2.pinned;
                    long color = ThemeColors.accentColor;
                    // The plate content is a ScreenContentLambda capturing the message and both
                    // state holders, wrapped by e1.l_2.d under a fixed key.
                    e1.f_2 plateContent = e1.l_2.d(2090873082, new ScreenContentLambda(chatMessage2, primaryState, secondaryState, 6), composer12);
                    IconPlates.IconPlate(null, 32, null, isSelected, this.enabled, color, null, null, false, plateContent, (androidx.compose.runtime.Composer) composer12, 805306416, 453);
                    break;
                } else {
                    composerImpl7.X();
                    break;
                }
            }
            case 12: {
                // Reasoning mode header: a weighted title, a mode label and, when enabled is
                // false, a dropdown icon.
                ReasoningMode shownMode = (ReasoningMode) this.secondArg;
                ReasoningMode currentMode = (ReasoningMode) this.firstArg;
                androidx.compose.runtime.y2_2 menuExpanded2 = (androidx.compose.runtime.y2_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer13 = (androidx.compose.runtime.m_2) composerObj;
                int i6 = (Integer) changedObj;
                boolean z9 = (i6 & 3) != 2;
                androidx.compose.runtime.l0_2 composerImpl8 = (androidx.compose.runtime.l0_2) composer13;
                if (composerImpl8.U(i6 & 1, z9)) {
                    k1.h_2 centerVertically2 = k1.b_2.t0;
                    w.s1_2 rowMeasurePolicy4 = w.r1_2.a(w.i_2.a, centerVertically2, composer13, 48);
                    int currentCompositeKeyHash8 = Long.hashCode(composerImpl8.T);
                    androidx.compose.runtime.n1_2 currentCompositionLocalMap8 = composerImpl8.m();
                    k1.q_2 modifier15 = k1.a_2.c(composer13, emptyModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 constructor5 = j2.g.b;
                    composerImpl8.g0();
                    if (composerImpl8.S) {
                        composerImpl8.l(constructor5);
                    } else {
                        composerImpl8.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer13, j2.g.f, rowMeasurePolicy4);
                    androidx.compose.runtime.s_2.P(composer13, j2.g.e, currentCompositionLocalMap8);
                    Integer compositeKeyHash8 = currentCompositeKeyHash8;
                    androidx.compose.runtime.s_2.P(composer13, j2.g.g, compositeKeyHash8);
                    androidx.compose.runtime.s_2.L(composer13, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer13, j2.g.d, modifier15);
                    androidx.compose.runtime.z2_2 localTypography5 = s0.nb_2.a;
                    // The title style copies the j style with overrides 15 and 19 through
                    // u2.m0_2.b; the mode label later copies o with override 11.
                    u2.m0_2 style = u2.m0_2.b(((s0.mb_2) composerImpl8.k(localTypography5)).j, 0L, ge.a_2.Q(15), null, null, 0L, ge.a_2.Q(19), null, 16646141);
                    androidx.compose.runtime.z2_2 localColorScheme5 = s0.a1_2.a;
                    long titleColor = ((s0.z0_2) composerImpl8.k(localColorScheme5)).q;
                    y2.k_2 titleWeight = y2.k_2.Y;
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    s0.xa_2.b("思考模式", new w.c1_2(1.0F, true), titleColor, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, style, composer13, 1572870, 0, 131000);
                    // enabled true shows the fixed 默认开启 (on by default); otherwise the label is
                    // reasoningModeLabel of shownMode. The colour follows currentMode instead: s
                    // for ReasoningMode.OFF and a for anything else, so text and colour can come
                    // from different modes.
                    String modeLabel = this.enabled ? "默认开启" : AssistantSettingsKt.reasoningModeLabel(shownMode);
                    long modeColor;
                    // Each branch opens its own group, and the single q(false) after the if/else
                    // closes whichever one was opened.
                    if (currentMode == ReasoningMode.OFF) {
                        composerImpl8.d0(1573967054);
                        modeColor = ((s0.z0_2) composerImpl8.k(localColorScheme5)).s;
                    } else {
                        composerImpl8.d0(1573968581);
                        modeColor = ((s0.z0_2) composerImpl8.k(localColorScheme5)).a;
                    }
                    composerImpl8.q(false);
                    u2.m0_2 style2 = u2.m0_2.b(((s0.mb_2) composerImpl8.k(localTypography5)).o, 0L, ge.a_2.Q(11), null, null, 0L, 0L, null, 16777213);
                    s0.xa_2.b(modeLabel, null, modeColor, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, style2, composer13, 1572864, 0, 131002);
                    // The dropdown icon appears only when enabled is false. Its modifier attaches
                    // a ThemedGraphicsLambda over menuExpanded2, kept until g reports a change for
                    // menuExpanded2 or the slot holds the sentinel.
                    if (!this.enabled) {
                        composerImpl8.d0(1548666400);
                        w1.f_2 dropdownIcon = Icons.dropdownArrow;
                        long tint = ((s0.z0_2) composerImpl8.k(localColorScheme5)).s;
                        boolean changed2 = composerImpl8.g(menuExpanded2);
                        Object rememberedValue2 = composerImpl8.R();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ThemedGraphicsLambda(menuExpanded2, 7);
                            composerImpl8.n0(rememberedValue2);
                        }
                        s0.d4_2.b(dropdownIcon, null, w.w1_2.p(r1.z_2.q(emptyModifier, (de.k_2) rememberedValue2), IconPlateSizes.iconSize), tint, composer13, 48, 0);
                        composerImpl8.q(false);
                    } else {
                        composerImpl8.d0(1549126564);
                        composerImpl8.q(false);
                    }
                    // Closes the header row.
                    composerImpl8.q(true);
                    break;
                } else {
                    composerImpl8.X();
                    break;
                }
            }
            case 13: {
                // Chat model choice row: thirdArg must be a de.n_2, and the de.a_2 from firstArg
                // is passed before it.
                ChatModelChoice choice = (ChatModelChoice) this.secondArg;
                de.a_2 onAutoLoadHiddenCpu = (de.a_2) this.firstArg;
                de.n_2 binaryFunction = (de.n_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer14 = (androidx.compose.runtime.m_2) composerObj;
                ((Integer) changedObj).getClass();
                AssistantSettingsKt.ChatModelChoiceRow(choice, this.enabled, onAutoLoadHiddenCpu, binaryFunction, composer14, androidx.compose.runtime.s_2.R(1));
                break;
            }
            case 14: {
                // Restore action for one backup entry.
                Set restoringKeys = (Set) this.secondArg;
                BackupItemUi item = (BackupItemUi) this.firstArg;
                de.k_2 onRestore = (de.k_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer15 = (androidx.compose.runtime.m_2) composerObj;
                int i7 = (Integer) changedObj;
                boolean z10 = (i7 & 3) != 2;
                androidx.compose.runtime.l0_2 composerImpl10 = (androidx.compose.runtime.l0_2) composer15;
                if (composerImpl10.U(i7 & 1, z10)) {
                    boolean enabled2 = this.enabled;
                    // inProgress needs enabled true and a RestoreBackup built from item.backupId
                    // with false present in restoringKeys. For example, with enabled false it
                    // stays false whatever the set holds, because && skips the lookup. The
                    // contains check relies on RestoreBackup's equals.
                    boolean inProgress = enabled2 && restoringKeys.contains(new RestoreBackup(item.backupId, false));
                    // The ActionRunner capturing onRestore and item is rebuilt when g reports a
                    // change for either or the slot holds the sentinel.
                    boolean changed3 = composerImpl10.g(onRestore) | composerImpl10.g(item);
                    Object rememberedValue3 = composerImpl10.R();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ActionRunner(onRestore, item, 13);
                        composerImpl10.n0(rememberedValue3);
                    }
                    // Button label 恢复 (restore), with inProgress and the remembered action.
                    MaintenanceScreenKt.MaintenanceAction("恢复", inProgress, (de.a_2) rememberedValue3, composer15, 6);
                    break;
                } else {
                    composerImpl10.X();
                    break;
                }
            }
            // Branch 15 returns renderModelPanel's result directly instead of breaking.
            case 15:
                return renderModelPanel(composerObj, changedObj);
            case 16: {
                // Settings switch row: enabled goes first, then the de.k_2 from secondArg and the
                // actions from firstArg and thirdArg.
                de.k_2 onToggle = (de.k_2) this.secondArg;
                de.a_2 value11 = (de.a_2) this.firstArg;
                de.a_2 value12 = (de.a_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer16 = (androidx.compose.runtime.m_2) composerObj;
                ((Integer) changedObj).getClass();
                McaControlsKt.SettingsSwitchRow(this.enabled, onToggle, value11, value12, composer16, androidx.compose.runtime.s_2.R(1));
                break;
            }
            case 17: {
                // Hub model card with the open action from firstArg and the download action from
                // thirdArg.
                ModelScopeHubModel model = (ModelScopeHubModel) this.secondArg;
                de.a_2 onOpen = (de.a_2) this.firstArg;
                de.a_2 onDownload = (de.a_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer17 = (androidx.compose.runtime.m_2) composerObj;
                ((Integer) changedObj).getClass();
                DownloadComposables.HubModelCard(model, this.enabled, onOpen, onDownload, composer17, androidx.compose.runtime.s_2.R(1));
                break;
            }
            case 18: {
                // Info block with three strings passed in the order secondArg, firstArg, thirdArg,
                // then enabled.
                String str3 = (String) this.secondArg;
                String str2 = (String) this.firstArg;
                String str4 = (String) this.thirdArg;
                androidx.compose.runtime.m_2 composer18 = (androidx.compose.runtime.m_2) composerObj;
                ((Integer) changedObj).getClass();
                InfoBlocks.InfoBlock(str3, str2, str4, this.enabled, composer18, androidx.compose.runtime.s_2.R(1));
                break;
            }
            case 19: {
                // Remote endpoint section: enabled goes first, then the ProbeState and the two
                // de.o_2 functions from firstArg and thirdArg.
                ProbeState endpoint = (ProbeState) this.secondArg;
                de.o_2 ternaryFunction = (de.o_2) this.firstArg;
                de.o_2 ternaryFunction2 = (de.o_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer19 = (androidx.compose.runtime.m_2) composerObj;
                ((Integer) changedObj).getClass();
                ComfyRemoteEndpointScreens.RemoteEndpointSection(this.enabled, endpoint, ternaryFunction, ternaryFunction2, composer19, androidx.compose.runtime.s_2.R(1));
                break;
            }
            case 20: {
                // Port action button for one output of a video node.
                VideoNode node = (VideoNode) this.secondArg;
                VideoOutputPortDecl outputPortDecl = (VideoOutputPortDecl) this.firstArg;
                androidx.compose.runtime.e1_2 portState = (androidx.compose.runtime.e1_2) this.thirdArg;
                androidx.compose.runtime.m_2 composer20 = (androidx.compose.runtime.m_2) composerObj;
                int i8 = (Integer) changedObj;
                boolean z12 = (i8 & 3) != 2;
                androidx.compose.runtime.l0_2 composerImpl9 = (androidx.compose.runtime.l0_2) composer20;
                if (composerImpl9.U(i8 & 1, z12)) {
                    boolean running = this.enabled;
                    // The PortActionLambda is rebuilt only when h reports a change in running, i
                    // reports a change in node or outputPortDecl, or the slot holds the sentinel.
                    // portState is captured but is not part of this check.
                    boolean changed4 = composerImpl9.h(running) | composerImpl9.i(node) | composerImpl9.i(outputPortDecl);
                    Object rememberedValue4 = composerImpl9.R();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new PortActionLambda(running, node, outputPortDecl, portState, 1);
                        composerImpl9.n0(rememberedValue4);
                    }
                    // Tonal when running and Outlined otherwise; the label comes from a
                    // ContentLambda2 over outputPortDecl, wrapped by e1.l_2.d.
                    ButtonVariant buttonVariant = running ? ButtonVariant.Tonal : ButtonVariant.Outlined;
                    McaControlsKt.McaButton((de.a_2) rememberedValue4, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, e1.l_2.d(336051193, new ContentLambda2(outputPortDecl, 22), composer20), composer20, 0, 100663296, 262138);
                    break;
                } else {
                    composerImpl9.X();
                    break;
                }
            }
            default: {
                de.a_2 onDismiss = (de.a_2) this.firstArg;
                String subtitle = (String) this.secondArg;
                List items = (List) this.thirdArg;
                androidx.compose.runtime.m_2 composer21 = (androidx.compose.runtime.m_2) composerObj;
                int i9 = (Integer) changedObj;
                boolean shouldRender = (i9 & 3) != 2;
                int forceFlag = i9 & 1;
                androidx.compose.runtime.l0_2 composerImpl11 = (androidx.compose.runtime.l0_2) composer21;
                if (composerImpl11.U(forceFlag, shouldRender)) {
                    e1.f_2 titleContent = ComfyRemoteEndpointScreens.titleContent;
                    e1.f_2 navigationContent = e1.l_2.d(-346787074, new ComposableFallback(17, onDismiss), composer21);
                    // The body lambda captures enabled, subtitle and items as they are in this
                    // pass.
                    e1.f_2 bodyContent = e1.l_2.d(-1588701145, new MultiBlockLambda(this.enabled, subtitle, items, 6), composer21);
                    float defaultSpacing = s0.jb_2.a;
                    androidx.compose.runtime.z2_2 localColorScheme6 = s0.a1_2.a;
                    // Colours for s0.r_2.b come from s0.jb_2.a applied to the n and q colours of
                    // the scheme.
                    s0.r_2.b(titleContent, null, navigationContent, bodyContent, 0.0F, null, s0.jb_2.a(((s0.z0_2) composerImpl11.k(localColorScheme6)).n, ((s0.z0_2) composerImpl11.k(localColorScheme6)).q, composer21), composer21, 3462);
                    break;
                } else {
                    composerImpl11.X();
                    break;
                }
            }
        }
        // Every branch that breaks ends here with nd.a0_2.a.
        return nd.a0_2.a;
    }

    /**
     * General constructor taking the slots in second, first, third order. switchIndex must name a
     * branch whose casts fit these values.
     */
    public ComposeContentLambda3(Object second, Object first, Object third, boolean enabled, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
        this.enabled = enabled;
    }

    /**
     * Variant whose first slot is a de.a_2 and whose third is an nd.e_2.
     */
    public ComposeContentLambda3(Object second, boolean enabled, de.a_2 action, nd.e_2 callback, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.secondArg = second;
        this.enabled = enabled;
        this.firstArg = action;
        this.thirdArg = callback;
    }

    /**
     * Variant taking secondArg, enabled, firstArg, thirdArg and the index.
     */
    public ComposeContentLambda3(Object second, boolean enabled, Object first, Object third, int switchIndex) {
        this.switchIndex = switchIndex;
        this.secondArg = second;
        this.enabled = enabled;
        this.firstArg = first;
        this.thirdArg = third;
    }

    /**
     * Fixes switchIndex 5, the question card, with selectedOption as firstArg and the handler as
     * thirdArg.
     */
    public ComposeContentLambda3(AgentQuestionUi question, String selectedOption, boolean enabled, de.k_2 onOptionSelected) {
        this.switchIndex = 5;
        this.secondArg = question;
        this.firstArg = selectedOption;
        this.enabled = enabled;
        this.thirdArg = onOptionSelected;
    }

    /**
     * Fixes switchIndex 6, the launch input row, with the text as firstArg and onChange as
     * thirdArg.
     */
    public ComposeContentLambda3(AgentWorkflowLaunchInput launchInput, String text, boolean enabled, de.k_2 onChange, int flags) {
        this.switchIndex = 6;
        this.secondArg = launchInput;
        this.firstArg = text;
        this.enabled = enabled;
        this.thirdArg = onChange;
    }

    /**
     * Fixes switchIndex 1: text goes to thirdArg and onClick to firstArg, matching the casts in
     * that branch.
     */
    public ComposeContentLambda3(w1.f_2 icon, String text, boolean enabled, de.a_2 onClick, int flags) {
        this.switchIndex = 1;
        this.secondArg = icon;
        this.thirdArg = text;
        this.enabled = enabled;
        this.firstArg = onClick;
    }

    /**
     * Variant with enabled first and otherwise the same slot order as the general constructor.
     */
    public ComposeContentLambda3(boolean enabled, Object second, Object first, Object third, int switchIndex) {
        this.switchIndex = switchIndex;
        this.enabled = enabled;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
    }

    /**
     * Variant with enabled first and nd.e_2 values for firstArg and thirdArg.
     */
    public ComposeContentLambda3(boolean enabled, Object second, nd.e_2 first, nd.e_2 third, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.enabled = enabled;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
    }

}
