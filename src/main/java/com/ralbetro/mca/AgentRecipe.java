/*
 * Holds nine captured values and a case number, and implements a two-argument invoke that draws
 * one of seven UI bodies from a Compose composer and an Integer flag word. Each constructor stores
 * its arguments in a fixed slot layout and fixes the case number. The exception is the all-Object
 * constructor, which takes the case from its int argument. invoke casts the slots back to the
 * types its selected case expects, so a constructor's layout and the case it picks must stay in
 * step. Cases 0, 2, 3, 4 and the default check the flag word before emitting anything, while cases
 * 1 and 5 forward straight to a single composable.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent3.AgentPanelKt;
import app.agent3.AgentUiState;
import app.chat3.AssistantMemoryUiItem;
import app.chat3.AssistantUiItem;
import app.chat3.DictionaryFiles;
import app.chat3.FieldValueHandler;
import app.chat3.OptionLabel;
import app.chat3.OptionSelectAction;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.inference.ReasoningMode;
import app.maintenance.MaintenanceScreenKt;
import app.ui.ComposeContentLambda;
import dsh.pnpm.PnpmRunner;

/**
 * Composable lambda bodies sharing one class; {@code caseIndex} selects which body {@link #invoke} runs.
 */
public final class AgentRecipe implements app.callbacks.BinaryFunction {
    /**
     * Untyped slots shared by every case; which slot holds which value depends on the constructor,
     * so one slot can hold a string in one case and a callback in another, e.g. captured4 is the
     * title in case 0 but the onChat callback in case 1.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;
    public final Object captured9;
    /**
     * Fixed at construction; values 0 to 5 pick a numbered case in invoke, and any other value,
     * including the 6 set by the PnpmRunner constructor, falls through to the default body.
     */
    public final int caseIndex;

    /**
     * Builds the case 1 instance; the trailing int is accepted but ignored and caseIndex is always
     * 1. Each argument lands in the slot case 1 reads for it, e.g. capturedArg2 goes to captured4,
     * which case 1 casts to de.n_2 and passes as the second AgentPanel argument.
     */
    public AgentRecipe(AgentUiState capturedArg1, de.n_2 capturedArg2, de.a_2 capturedArg3, de.a_2 capturedArg4, de.a_2 capturedArg5, de.a_2 capturedArg6, de.a_2 capturedArg7, de.a_2 capturedArg8, de.a_2 capturedArg9, int i) {
        this.caseIndex = 1;
        this.captured1 = capturedArg1;
        this.captured4 = capturedArg2;
        this.captured2 = capturedArg3;
        this.captured8 = capturedArg4;
        this.captured9 = capturedArg5;
        this.captured3 = capturedArg6;
        this.captured5 = capturedArg7;
        this.captured6 = capturedArg8;
        this.captured7 = capturedArg9;
    }

    /**
     * Builds the default-case instance with caseIndex 6: scope in captured1, listener in
     * captured2, PnpmRunner in captured3, log string in captured4 and the five state objects in
     * captured5 to captured9, which is the layout the default branch reads back.
     */
    public AgentRecipe(androidx.compose.runtime.e1_2 capturedArg1, androidx.compose.runtime.e1_2 capturedArg2, androidx.compose.runtime.e1_2 capturedArg3, androidx.compose.runtime.e1_2 capturedArg4, androidx.compose.runtime.e1_2 capturedArg5, de.a_2 capturedArg6, dh.a0_2 capturedArg7, String capturedArg8, PnpmRunner capturedArg9) {
        this.caseIndex = 6;
        this.captured1 = capturedArg7;
        this.captured2 = capturedArg6;
        this.captured3 = capturedArg9;
        this.captured4 = capturedArg8;
        this.captured5 = capturedArg1;
        this.captured6 = capturedArg2;
        this.captured7 = capturedArg3;
        this.captured8 = capturedArg4;
        this.captured9 = capturedArg5;
    }

    /**
     * Builds the case 5 instance; the int parameter is ignored. The scattered slot writes, such as
     * capturedArg7 into captured2, match the reads in case 5, so all nine arguments reach
     * s0.j2_2.a in constructor order.
     */
    public AgentRecipe(Long capturedArg1, Long capturedArg2, de.n_2 capturedArg3, t0.v_2 capturedArg4, je.j_2 capturedArg5, s0.w1_2 capturedArg6, s0.r1_2 capturedArg7, s0.q1_2 capturedArg8, p1.u_2 capturedArg9, int i) {
        this.caseIndex = 5;
        this.captured1 = capturedArg1;
        this.captured4 = capturedArg2;
        this.captured3 = capturedArg3;
        this.captured5 = capturedArg4;
        this.captured6 = capturedArg5;
        this.captured7 = capturedArg6;
        this.captured2 = capturedArg7;
        this.captured8 = capturedArg8;
        this.captured9 = capturedArg9;
    }

    /**
     * The only constructor whose case comes from its int argument. Its layout matches what cases 2
     * and 3 read; captured1, captured4 and captured3 stay untyped because case 2 reads them as a
     * callback, an AssistantUiItem and an AssistantMemoryUiItem, while case 3 reads them as e1_2
     * states.
     */
    public AgentRecipe(Object capturedArg1, Object capturedArg2, Object capturedArg3, androidx.compose.runtime.e1_2 capturedArg4, androidx.compose.runtime.e1_2 capturedArg5, androidx.compose.runtime.e1_2 capturedArg6, androidx.compose.runtime.e1_2 capturedArg7, androidx.compose.runtime.e1_2 capturedArg8, androidx.compose.runtime.e1_2 capturedArg9, int i) {
        this.caseIndex = i;
        this.captured1 = capturedArg1;
        this.captured4 = capturedArg2;
        this.captured3 = capturedArg3;
        this.captured5 = capturedArg4;
        this.captured6 = capturedArg5;
        this.captured7 = capturedArg6;
        this.captured2 = capturedArg7;
        this.captured8 = capturedArg8;
        this.captured9 = capturedArg9;
    }

    /**
     * Builds the case 4 instance: model file name in captured4, notes in captured3, scope in
     * captured1, repository in captured6, message in captured5, epoch state in captured7 and the
     * three y2_2 values in captured2, captured8 and captured9.
     */
    public AgentRecipe(String capturedArg1, String capturedArg2, dh.a0_2 capturedArg3, k2.y0_2 capturedArg4, String capturedArg5, androidx.compose.runtime.e1_2 capturedArg6, androidx.compose.runtime.y2_2 capturedArg7, androidx.compose.runtime.y2_2 capturedArg8, androidx.compose.runtime.y2_2 capturedArg9) {
        this.caseIndex = 4;
        this.captured4 = capturedArg1;
        this.captured3 = capturedArg2;
        this.captured1 = capturedArg3;
        this.captured6 = capturedArg4;
        this.captured5 = capturedArg5;
        this.captured7 = capturedArg6;
        this.captured2 = capturedArg7;
        this.captured8 = capturedArg8;
        this.captured9 = capturedArg9;
    }

    /**
     * Builds the case 0 instance: captured1 holds the colour object, captured4 and captured3 the
     * title and description, and the three callback and text pairs are spread over captured2,
     * captured5, captured8, captured6, captured9 and captured7.
     */
    public AgentRecipe(s0.z0_2 capturedArg1, String capturedArg2, String capturedArg3, de.a_2 capturedArg4, String capturedArg5, de.a_2 capturedArg6, String capturedArg7, de.a_2 capturedArg8, String capturedArg9) {
        this.caseIndex = 0;
        this.captured1 = capturedArg1;
        this.captured4 = capturedArg2;
        this.captured3 = capturedArg3;
        this.captured2 = capturedArg4;
        this.captured5 = capturedArg5;
        this.captured8 = capturedArg6;
        this.captured6 = capturedArg7;
        this.captured9 = capturedArg8;
        this.captured7 = capturedArg9;
    }

    /**
     * Every branch casts arg2 to Integer, so a null or non-Integer arg2 throws; cases 1 and 5 pass
     * arg1 on as a Composer, while the rest cast it to ComposerImpl. Each branch returns the same
     * nd.a0_2.a object.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Dispatch depends on the stored caseIndex alone; arg1 and arg2 never change which body
        // runs.
        switch (this.caseIndex) {
            case 0: {
                // Slots are read in the layout written by the s0.z0_2 constructor; the button
                // checks below pair texts and callbacks as the code names them, not by their slot
                // order.
                s0.z0_2 capturedThemeColor = (s0.z0_2) this.captured1;
                String capturedTitle = (String) this.captured4;
                String capturedDescription = (String) this.captured3;
                de.a_2 capturedPrimaryActionCallback = (de.a_2) this.captured2;
                String capturedPrimaryButtonText = (String) this.captured5;
                de.a_2 capturedSecondaryActionCallback = (de.a_2) this.captured8;
                String capturedSecondaryButtonText = (String) this.captured6;
                de.a_2 capturedTertiaryActionCallback = (de.a_2) this.captured9;
                String capturedTertiaryButtonText = (String) this.captured7;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                // changed is false only when the two low bits of the flag word are exactly 2; e.g.
                // arg2 = 2 gives changed false and forceFlag 0, while arg2 = 3 gives changed true
                // and forceFlag 1. Both go to U, and the body is emitted only when U returns true;
                // otherwise X runs.
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                j2.c2_2 applier = composerImpl.a;
                if (composerImpl.U(forceFlag, changed)) {
                    k1.n_2 baseModifier = k1.n_2.a;
                    k1.q_2 paddedModifier = w.c_2.B(baseModifier, 18, 16);
                    w.v_2 columnPolicy = w.u_2.a(w.i_2.g(6), k1.b_2.v0, composer, 6);
                    // The key hash, the local map and the materialized modifier are all read
                    // before g0, then written onto the node in a fixed order: measure policy,
                    // local map, key hash, the L call with applyKeyHash, then the modifier.
                    int keyHashValue = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.q_2 materializedModifier = k1.a_2.c(composer, paddedModifier);
                    // The getClass result is discarded; the call throws if j2.h_2.W is null.
                    j2.h_2.W.getClass();
                    j2.f_2 nodeConstructor = j2.g.b;
                    composerImpl.g0();
                    // S chooses between calling l with the node constructor and calling q0; the
                    // setter calls that follow run on both paths.
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
                    Integer keyHash = keyHashValue;
                    j2.e_2 setKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHash);
                    j2.d_2 applyKeyHash = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, applyKeyHash);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, materializedModifier);
                    androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
                    ComposerImpl localComposer = (ComposerImpl) composer;
                    u2.m0_2 titleStyle = ((s0.mb_2) localComposer.k(localTypography)).k;
                    // The title is drawn with the s colour of capturedThemeColor and the k field
                    // of the typography object read through localTypography.
                    s0.xa_2.b(capturedTitle, null, capturedThemeColor.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    k1.q_2 rowModifier = w.w1_2.e(baseModifier, 1.0F);
                    // The row repeats the column's node sequence and reuses the same setter
                    // objects, but writes the key hash and makes the applyKeyHash call through one
                    // s.z_2.u call.
                    w.s1_2 rowPolicy = w.r1_2.a(new w.g(4, new v3.c_2(3)), k1.b_2.s0, composer, 6);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
                    k1.q_2 rowMaterializedModifier = k1.a_2.c(composer, rowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocalMap);
                    s.z_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterializedModifier);
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    // All three buttons share the Text variant and the height value 44 passed to
                    // w.w1_2.i on the base modifier.
                    float buttonHeight = 44;
                    // The first button is always emitted, wired to capturedPrimaryActionCallback
                    // with a ButtonLabel built from capturedTertiaryButtonText and tag 0; each
                    // label is wrapped by e1.l_2.d under its own integer key.
                    McaControlsKt.ActionButton(capturedPrimaryActionCallback, w.w1_2.i(baseModifier, buttonHeight, 0.0F, 2), buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, e1.l_2.d(1964172484, new ButtonLabel(capturedTertiaryButtonText, 0), composer), composer, 432, 100663296, 262136);
                    // The second button needs both capturedPrimaryButtonText and
                    // capturedSecondaryActionCallback to be non-null; e.g. a text with a null
                    // callback emits no button, and only the d0 and q(false) pair under the other
                    // key runs, so both branches make the same pair of calls.
                    if (capturedPrimaryButtonText != null && capturedSecondaryActionCallback != null) {
                        composerImpl.d0(2052271756);
                        McaControlsKt.ActionButton(capturedSecondaryActionCallback, w.w1_2.i(baseModifier, buttonHeight, 0.0F, 2), buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, e1.l_2.d(1112299615, new ButtonLabel(capturedPrimaryButtonText, 1), composer), composer, 432, 100663296, 262136);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(2052455865);
                        composerImpl.q(false);
                    }
                    // The third button likewise needs capturedSecondaryButtonText and
                    // capturedTertiaryActionCallback both non-null, and its label uses tag 2.
                    if (capturedSecondaryButtonText != null && capturedTertiaryActionCallback != null) {
                        composerImpl.d0(2052548462);
                        McaControlsKt.ActionButton(capturedTertiaryActionCallback, w.w1_2.i(baseModifier, buttonHeight, 0.0F, 2), buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, e1.l_2.d(141416470, new ButtonLabel(capturedSecondaryButtonText, 2), composer), composer, 432, 100663296, 262136);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(2052730649);
                        composerImpl.q(false);
                    }
                    // This q(true) comes after the row's buttons and pairs with the row's g0, so
                    // the description below is emitted after the row; the second q(true) pairs
                    // with the column's g0.
                    composerImpl.q(true);
                    // A null description still runs a d0 and q(false) pair under a separate key; a
                    // non-null one is drawn with the l_3 typography field and the same s colour as
                    // the title.
                    if (capturedDescription != null) {
                        composerImpl.d0(454736300);
                        u2.m0_2 descriptionStyle = ((s0.mb_2) localComposer.k(localTypography)).l_3;
                        s0.xa_2.b(capturedDescription, null, capturedThemeColor.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(454920285);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                } else {
                    // Reached when U returns false; no node is emitted on this pass.
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 1: {
                AgentUiState capturedSettings = (AgentUiState) this.captured1;
                de.n_2 capturedOnChat = (de.n_2) this.captured4;
                de.a_2 capturedOnAnswerApprovalSupported = (de.a_2) this.captured2;
                de.a_2 capturedOnSave = (de.a_2) this.captured8;
                de.a_2 capturedOnSaveMemory = (de.a_2) this.captured9;
                de.a_2 capturedOnClearMemory = (de.a_2) this.captured3;
                de.a_2 capturedOnDetectAgentRuntime = (de.a_2) this.captured5;
                de.a_2 capturedOnMcpStatus = (de.a_2) this.captured6;
                de.a_2 capturedOnLoadMemory = (de.a_2) this.captured7;
                Composer composerIfChanged = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The flag word is only checked for being an Integer; AgentPanel receives the
                // result of s_2.R(1) instead, together with the nine captures in constructor
                // order.
                AgentPanelKt.AgentPanel(capturedSettings, capturedOnChat, capturedOnAnswerApprovalSupported, capturedOnSave, capturedOnSaveMemory, capturedOnClearMemory, capturedOnDetectAgentRuntime, capturedOnMcpStatus, capturedOnLoadMemory, composerIfChanged, androidx.compose.runtime.s_2.R(1));
                return nd.a0_2.a;
            }
            case 2: {
                // The slot types come from the Object constructor: captured1, captured4 and
                // captured3 are read here as a callback, an AssistantUiItem and an
                // AssistantMemoryUiItem, and the other six slots are e1_2 states.
                de.n_2 capturedInvoke = (de.n_2) this.captured1;
                AssistantUiItem capturedSettings = (AssistantUiItem) this.captured4;
                AssistantMemoryUiItem capturedMemory = (AssistantMemoryUiItem) this.captured3;
                androidx.compose.runtime.e1_2 capturedCloudEndpoint = (androidx.compose.runtime.e1_2) this.captured5;
                androidx.compose.runtime.e1_2 capturedCloudModel = (androidx.compose.runtime.e1_2) this.captured6;
                androidx.compose.runtime.e1_2 capturedCloudKey = (androidx.compose.runtime.e1_2) this.captured7;
                androidx.compose.runtime.e1_2 capturedDmMode = (androidx.compose.runtime.e1_2) this.captured2;
                androidx.compose.runtime.e1_2 capturedReasoningMode = (androidx.compose.runtime.e1_2) this.captured8;
                androidx.compose.runtime.e1_2 capturedModeStatus = (androidx.compose.runtime.e1_2) this.captured9;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, changed)) {
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    // A new ClickAction replaces the value from R when any of these nine checks
                    // is true, or when R returns the l_2.a sentinel. The new value is stored back
                    // with n0, so later calls reuse it until one of those captures changes.
                    boolean invalid = composerImpl.g(capturedInvoke) | composerImpl.g(capturedSettings) | composerImpl.g(capturedMemory) | composerImpl.g(capturedCloudEndpoint) | composerImpl.g(capturedCloudModel) | composerImpl.g(capturedCloudKey) | composerImpl.g(capturedDmMode) | composerImpl.g(capturedReasoningMode) | composerImpl.g(capturedModeStatus);
                    Object obj = composerImpl.R();
                    if (invalid || obj == androidx.compose.runtime.l_2.a) {
                        // The ImageEngineLambda receives the nine captures in the same order as
                        // the invalidation check, followed by the integer 2.
                        obj = new ImageEngineLambda(capturedInvoke, capturedSettings, capturedMemory, capturedCloudEndpoint, capturedCloudModel, capturedCloudKey, capturedDmMode, capturedReasoningMode, capturedModeStatus, 2);
                        composerImpl.n0(obj);
                    }
                    // The click action is the remembered object from above; no modifier is passed,
                    // and the label comes from DictionaryFiles.actionButtonContent.
                    McaControlsKt.ActionButton((de.a_2) obj, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DictionaryFiles.actionButtonContent, composer, 384, 100663296, 262138);
                    return nd.a0_2.a;
                }
                // Reached when U returns false: X runs and the button is not emitted.
                composerImpl.X();
                return nd.a0_2.a;
            }
            case 3: {
                // Every slot here is an e1_2 state. capturedMemory is shared by all seven field
                // handlers and is read at the end as the error text, and capturedSettings holds
                // the current ReasoningMode for the chip row.
                androidx.compose.runtime.e1_2 capturedStatus = (androidx.compose.runtime.e1_2) this.captured1;
                androidx.compose.runtime.e1_2 capturedEndpoint = (androidx.compose.runtime.e1_2) this.captured4;
                androidx.compose.runtime.e1_2 capturedModel = (androidx.compose.runtime.e1_2) this.captured3;
                androidx.compose.runtime.e1_2 capturedKey = (androidx.compose.runtime.e1_2) this.captured5;
                androidx.compose.runtime.e1_2 capturedDmMode = (androidx.compose.runtime.e1_2) this.captured6;
                androidx.compose.runtime.e1_2 capturedReasoningMode = (androidx.compose.runtime.e1_2) this.captured7;
                androidx.compose.runtime.e1_2 capturedModeStatus = (androidx.compose.runtime.e1_2) this.captured2;
                androidx.compose.runtime.e1_2 capturedMemory = (androidx.compose.runtime.e1_2) this.captured8;
                androidx.compose.runtime.e1_2 capturedSettings = (androidx.compose.runtime.e1_2) this.captured9;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                j2.c2_2 applier = composerImpl.a;
                if (composerImpl.U(forceFlag, changed)) {
                    k1.n_2 baseModifier = k1.n_2.a;
                    k1.q_2 scrollModifier = q.n_2.z(w.w1_2.i(w.w1_2.e(baseModifier, 1.0F), 0.0F, 560, 1), q.n_2.v(composer), false, 14);
                    w.v_2 columnPolicy = w.u_2.a(w.i_2.g(8), k1.b_2.v0, composer, 6);
                    int keyHashValue = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.q_2 materializedModifier = k1.a_2.c(composer, scrollModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeConstructor = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
                    Integer keyHash = keyHashValue;
                    j2.e_2 setKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHash);
                    j2.d_2 applyKeyHash = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, applyKeyHash);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, materializedModifier);
                    androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
                    ComposerImpl localComposer = (ComposerImpl) composer;
                    u2.m0_2 hintStyle = ((s0.mb_2) localComposer.k(localTypography)).l_3;
                    androidx.compose.runtime.z2_2 localColorScheme = s0.a1_2.a;
                    // Both fixed hint texts in this column are drawn with the l_3 typography field
                    // and the s colour of the scheme read through localColorScheme.
                    s0.xa_2.b("\u53ea\u5f71\u54cd\u5f53\u524d\u6a21\u578b\uff0c\u5207\u6362\u6a21\u578b\u540e\u4f1a\u81ea\u52a8\u6062\u590d\u8be5\u6a21\u578b\u7684\u8bbe\u7f6e\u3002", null, ((s0.z0_2) localComposer.k(localColorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                    // Each field handler is remembered and rebuilt only when its state object changes.
                    String statusValue = (String) capturedStatus.getValue();
                    k1.q_2 statusModifier = w.w1_2.e(baseModifier, 1.0F);
                    // Only capturedStatus is part of this key, not capturedMemory, so a change to
                    // capturedMemory alone keeps the stored handler; the current value is read
                    // with getValue before the lookup.
                    boolean statusChanged = composerImpl.g(capturedStatus);
                    Object statusHandler = composerImpl.R();
                    // All seven field blocks and the chip loop compare against this one l_2.a
                    // reference.
                    androidx.compose.runtime.e_2 emptySlot = androidx.compose.runtime.l_2.a;
                    if (statusChanged || statusHandler == emptySlot) {
                        // Each field passes its own fixed integer to FieldValueHandler: 3 here,
                        // then 4 to 8 for endpoint, model, key, dmMode and reasoningMode, and 2
                        // for modeStatus.
                        statusHandler = new FieldValueHandler(capturedStatus, capturedMemory, 3);
                        composerImpl.n0(statusHandler);
                    }
                    // All seven field calls pass the same trailing constants and the same true
                    // flag; only the value, the handler, the modifier and the DictionaryFiles
                    // label differ between them.
                    s0.p6_2.a(statusValue, (de.k_2) statusHandler, statusModifier, false, false, null, DictionaryFiles.statusFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    String endpointValue = (String) capturedEndpoint.getValue();
                    k1.q_2 endpointModifier = w.w1_2.e(baseModifier, 1.0F);
                    boolean endpointChanged = composerImpl.g(capturedEndpoint);
                    Object endpointHandler = composerImpl.R();
                    if (endpointChanged || endpointHandler == emptySlot) {
                        endpointHandler = new FieldValueHandler(capturedEndpoint, capturedMemory, 4);
                        composerImpl.n0(endpointHandler);
                    }
                    s0.p6_2.a(endpointValue, (de.k_2) endpointHandler, endpointModifier, false, false, null, DictionaryFiles.endpointFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    String modelValue = (String) capturedModel.getValue();
                    k1.q_2 modelModifier = w.w1_2.e(baseModifier, 1.0F);
                    boolean modelChanged = composerImpl.g(capturedModel);
                    Object modelHandler = composerImpl.R();
                    if (modelChanged || modelHandler == emptySlot) {
                        modelHandler = new FieldValueHandler(capturedModel, capturedMemory, 5);
                        composerImpl.n0(modelHandler);
                    }
                    s0.p6_2.a(modelValue, (de.k_2) modelHandler, modelModifier, false, false, null, DictionaryFiles.modelFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    String keyValue = (String) capturedKey.getValue();
                    k1.q_2 keyModifier = w.w1_2.e(baseModifier, 1.0F);
                    boolean keyChanged = composerImpl.g(capturedKey);
                    Object keyHandler = composerImpl.R();
                    if (keyChanged || keyHandler == emptySlot) {
                        keyHandler = new FieldValueHandler(capturedKey, capturedMemory, 6);
                        composerImpl.n0(keyHandler);
                    }
                    s0.p6_2.a(keyValue, (de.k_2) keyHandler, keyModifier, false, false, null, DictionaryFiles.keyFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    String dmModeValue = (String) capturedDmMode.getValue();
                    k1.q_2 dmModeModifier = w.w1_2.e(baseModifier, 1.0F);
                    boolean dmModeChanged = composerImpl.g(capturedDmMode);
                    Object dmModeHandler = composerImpl.R();
                    if (dmModeChanged || dmModeHandler == emptySlot) {
                        dmModeHandler = new FieldValueHandler(capturedDmMode, capturedMemory, 7);
                        composerImpl.n0(dmModeHandler);
                    }
                    s0.p6_2.a(dmModeValue, (de.k_2) dmModeHandler, dmModeModifier, false, false, null, DictionaryFiles.dmModeFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    String reasoningModeValue = (String) capturedReasoningMode.getValue();
                    k1.q_2 reasoningModeModifier = w.w1_2.e(baseModifier, 1.0F);
                    boolean reasoningModeChanged = composerImpl.g(capturedReasoningMode);
                    Object reasoningModeHandler = composerImpl.R();
                    if (reasoningModeChanged || reasoningModeHandler == emptySlot) {
                        reasoningModeHandler = new FieldValueHandler(capturedReasoningMode, capturedMemory, 8);
                        composerImpl.n0(reasoningModeHandler);
                    }
                    s0.p6_2.a(reasoningModeValue, (de.k_2) reasoningModeHandler, reasoningModeModifier, false, false, null, DictionaryFiles.reasoningModeFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    String modeStatusValue = (String) capturedModeStatus.getValue();
                    k1.q_2 modeStatusModifier = w.w1_2.e(baseModifier, 1.0F);
                    boolean modeStatusChanged = composerImpl.g(capturedModeStatus);
                    Object modeStatusHandler = composerImpl.R();
                    if (modeStatusChanged || modeStatusHandler == emptySlot) {
                        // modeStatus comes last in the column but takes 2, the lowest of the seven
                        // integers.
                        modeStatusHandler = new FieldValueHandler(capturedModeStatus, capturedMemory, 2);
                        composerImpl.n0(modeStatusHandler);
                    }
                    s0.p6_2.a(modeStatusValue, (de.k_2) modeStatusHandler, modeStatusModifier, false, false, null, DictionaryFiles.modeStatusFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    u2.m0_2 contextHintStyle = ((s0.mb_2) localComposer.k(localTypography)).l_3;
                    s0.xa_2.b("n_ctx \u51b3\u5b9a\u5355\u6b21\u53ef\u7528\u7684\u4e0a\u4e0b\u6587\u7a97\u53e3\uff0c\u5fc5\u987b\u5927\u4e8e\u6700\u5927\u8f93\u51fa tokens\uff1b\u4fee\u6539\u540e\u9700\u91cd\u65b0\u52a0\u8f7d\u6a21\u578b\u3002DSH \u6807\u51c6\u5de5\u5177\u6a21\u5f0f\u5efa\u8bae 12288 \u4ee5\u4e0a\u3002", null, ((s0.z0_2) localComposer.k(localColorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, contextHintStyle, composer, 6, 0, 131066);
                    // This heading uses the m typography field and passes 0L where the hints pass
                    // a scheme colour.
                    s0.xa_2.b("\u601d\u8003\u6a21\u5f0f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) localComposer.k(localTypography)).m, composer, 6, 0, 131070);
                    // The chip row gets its own node through the same sequence as the case 0 row,
                    // using spacing from w.i_2.g(6), a modifier from q.n_2.w, and the setter
                    // objects taken earlier for the column.
                    k1.q_2 chipRowModifier = q.n_2.w(baseModifier, q.n_2.v(composer), true, false);
                    w.s1_2 rowPolicy = w.r1_2.a(w.i_2.g(6), k1.b_2.s0, composer, 6);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
                    k1.q_2 rowMaterializedModifier = k1.a_2.c(composer, chipRowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocalMap);
                    s.z_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterializedModifier);
                    // One d0 with a fixed key wraps the whole loop and the q(false) after it pairs
                    // with it, so the calls around the loop stay the same whatever the number of
                    // chips.
                    composerImpl.d0(-1968396865);
                    // One chip per entry of ReasoningMode.ENTRIES, in that order; selected is true
                    // only for the entry identical to the current value of capturedSettings, so at
                    // most one chip is selected, and none when that value is null.
                    for (ReasoningMode mode : (Iterable<ReasoningMode>) ReasoningMode.ENTRIES) {
                        boolean selected = (ReasoningMode) capturedSettings.getValue() == mode;
                        // The select action is keyed on the state object and on the entry's
                        // ordinal, so each chip keeps its own remembered action; e.g. for the
                        // entry with ordinal 1, e(1) is or-ed with g(capturedSettings).
                        boolean modeChanged = composerImpl.g(capturedSettings) | composerImpl.e(mode.ordinal());
                        Object selectAction = composerImpl.R();
                        if (modeChanged || selectAction == emptySlot) {
                            selectAction = new OptionSelectAction(mode, capturedSettings, 1);
                            composerImpl.n0(selectAction);
                        }
                        // The chip label is an OptionLabel for the entry wrapped by e1.l_2.d under
                        // a fixed key, and the click action is the remembered OptionSelectAction.
                        McaControlsKt.SelectableChip(selected, (de.a_2) selectAction, e1.l_2.d(-621492813, new OptionLabel(mode, 1), composer), null, false, null, null, null, false, false, composer, 384, 8184);
                    }
                    // q(false) pairs with the loop's d0 and q(true) with the chip row's g0, so the
                    // error text below is emitted after the row.
                    composerImpl.q(false);
                    composerImpl.q(true);
                    // A null value emits only the d0 under the first key; a non-null one draws the
                    // text in the scheme's w colour under the second key. Both paths then reach
                    // the same q(false).
                    String errorText = (String) capturedMemory.getValue();
                    if (errorText == null) {
                        composerImpl.d0(-459944223);
                    } else {
                        composerImpl.d0(-459944222);
                        s0.xa_2.b(errorText, null, ((s0.z0_2) localComposer.k(s0.a1_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) localComposer.k(s0.nb_2.a)).l_3, composer, 0, 0, 131066);
                    }
                    composerImpl.q(false);
                    // Pairs with the column's g0 at the top of this case.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 4: {
                String capturedModelFileName = (String) this.captured4;
                String capturedNotes = (String) this.captured3;
                dh.a0_2 capturedCoroutineScope = (dh.a0_2) this.captured1;
                k2.y0_2 capturedFileRepository = (k2.y0_2) this.captured6;
                String capturedMessage = (String) this.captured5;
                androidx.compose.runtime.e1_2 capturedMessageEpoch = (androidx.compose.runtime.e1_2) this.captured7;
                androidx.compose.runtime.y2_2 capturedPhaseLabel = (androidx.compose.runtime.y2_2) this.captured2;
                androidx.compose.runtime.y2_2 capturedPrompt = (androidx.compose.runtime.y2_2) this.captured8;
                androidx.compose.runtime.y2_2 capturedCurrentFile = (androidx.compose.runtime.y2_2) this.captured9;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl fn = (ComposerImpl) composer;
                // fn is the composer cast to ComposerImpl, gated on U with the same changed and
                // forceFlag derivation as case 0.
                if (fn.U(forceFlag, changed)) {
                    k1.n_2 baseModifier = k1.n_2.a;
                    k1.q_2 fillModifier = w.w1_2.e(baseModifier, 1.0F);
                    long baseColor = r1.t_2.c;
                    // The background colour passes 0.06F and baseColor to r1.t_2.b, and the label
                    // colour below passes 0.72F with the same base, so both derive from r1.t_2.c.
                    k1.q_2 backgroundModifier = q.n_2.g(fillModifier, r1.t_2.b(0.06F, baseColor), r1.z_2.b);
                    float verticalPadding = 4;
                    k1.q_2 padding = w.c_2.D(backgroundModifier, 12, verticalPadding, 6, verticalPadding);
                    k1.h_2 verticalAlignment = k1.b_2.t0;
                    w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(fn.T);
                    androidx.compose.runtime.n1_2 localMap = fn.m();
                    k1.q_2 materializedModifier = k1.a_2.c(composer, padding);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeConstructor = j2.g.b;
                    fn.g0();
                    if (fn.S) {
                        fn.l(nodeConstructor);
                    } else {
                        fn.q0();
                    }
                    // The row node uses the same setter order as case 0 but reads each setter
                    // straight from j2.g.
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                    Integer keyHash = hashCode;
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, keyHash);
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                    // The notes go into the second slot only when capturedNotes is non-null and
                    // ah.q_2.J0 returns false for it; otherwise that slot is null. For example,
                    // null notes give od.l_2.P0 the array {capturedModelFileName, null}, and the
                    // result is joined by od.p_2.T0 with the separator literal.
                    String joined = od.p_2.T0(od.l_2.P0(new String[]{capturedModelFileName, capturedNotes != null && !ah.q_2.J0(capturedNotes) ? capturedNotes : null}), " \u00b7 ", null, null, null, 62);
                    // When ah.q_2.J0 returns true for the joined string, a fixed literal is shown
                    // in its place.
                    String str = ah.q_2.J0(joined) ? "\u4ee3\u7801" : joined;
                    long labelColor = r1.t_2.b(0.72F, baseColor);
                    androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
                    u2.m0_2 labelStyle = ((s0.mb_2) ((ComposerImpl) composer).k(localTypography)).o;
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The label is placed with w.c1_2(1.0F, true), the o typography field and
                    // labelColor, ahead of the button in the row.
                    s0.xa_2.b(str, new w.c1_2(1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 384, 24960, 110584);
                    ButtonVariant primary = ButtonVariant.Text;
                    float dp = 8;
                    float dp2 = 2;
                    // dp and dp2 are passed twice each, so the first and third arguments are 8 and
                    // the second and fourth are 2; the value is ActionButton's fifteenth argument.
                    w.n1_2 buttonPadding = new w.n1_2(dp, dp2, dp, dp2);
                    k1.q_2 modifier = w.w1_2.i(baseModifier, 30, 0.0F, 2);
                    // The ScopedAction is keyed on the scope and repository through i and on the
                    // message through g; capturedMessageEpoch is passed to it but is not in the
                    // key, so a new epoch state alone reuses the stored action.
                    boolean g = fn.i(capturedCoroutineScope) | fn.i(capturedFileRepository) | fn.g(capturedMessage);
                    Object obj = fn.R();
                    if (g || obj == androidx.compose.runtime.l_2.a) {
                        ScopedAction scopedAction = new ScopedAction(capturedCoroutineScope, capturedFileRepository, capturedMessage, capturedMessageEpoch, 14);
                        fn.n0(scopedAction);
                        obj = scopedAction;
                    }
                    // The button label is a ComposeContentLambda over the phase, prompt, epoch and
                    // current-file values with a trailing 4, wrapped by e1.l_2.d; it reads
                    // different captures than the click action, which holds the scope, repository,
                    // message and epoch.
                    McaControlsKt.ActionButton((de.a_2) obj, modifier, primary, null, false, false, 0L, 0L, null, null, null, false, false, null, buttonPadding, null, 0L, e1.l_2.d(-1591892572, new ComposeContentLambda(capturedPhaseLabel, capturedPrompt, capturedMessageEpoch, capturedCurrentFile, 4), composer), composer, 432, 100859904, 229368);
                    // Pairs with the row's g0; this case opens no d0 groups.
                    fn.q(true);
                } else {
                    // Reached when U returns false; nothing is emitted.
                    fn.X();
                }
                return nd.a0_2.a;
            }
            case 5: {
                Long capturedVo = (Long) this.captured1;
                Long capturedRen = (Long) this.captured4;
                de.n_2 capturedLockNo = (de.n_2) this.captured3;
                t0.v_2 capturedBackgroundBasic = (t0.v_2) this.captured5;
                je.j_2 capturedName = (je.j_2) this.captured6;
                s0.w1_2 capturedText = (s0.w1_2) this.captured7;
                s0.r1_2 capturedOpt1 = (s0.r1_2) this.captured2;
                s0.q1_2 capturedOpt2 = (s0.q1_2) this.captured8;
                p1.u_2 capturedOpt3 = (p1.u_2) this.captured9;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // As in case 1, the flag word is only cast, and the nine captures go to s0.j2_2.a
                // in constructor order along with the result of s_2.R(1).
                s0.j2_2.a(capturedVo, capturedRen, capturedLockNo, capturedBackgroundBasic, capturedName, capturedText, capturedOpt1, capturedOpt2, capturedOpt3, composer, androidx.compose.runtime.s_2.R(1));
                return nd.a0_2.a;
            }
            default: {
                // Reached for caseIndex 6 from the PnpmRunner constructor, and for any caseIndex
                // outside 0 to 5.
                dh.a0_2 capturedScope = (dh.a0_2) this.captured1;
                de.a_2 capturedListener = (de.a_2) this.captured2;
                PnpmRunner capturedPnpmRunner = (PnpmRunner) this.captured3;
                String capturedLog = (String) this.captured4;
                androidx.compose.runtime.e1_2 capturedStatus = (androidx.compose.runtime.e1_2) this.captured5;
                androidx.compose.runtime.e1_2 capturedSessionId = (androidx.compose.runtime.e1_2) this.captured6;
                androidx.compose.runtime.e1_2 capturedTaskline = (androidx.compose.runtime.e1_2) this.captured7;
                androidx.compose.runtime.e1_2 capturedModel = (androidx.compose.runtime.e1_2) this.captured8;
                androidx.compose.runtime.e1_2 capturedPnpmState = (androidx.compose.runtime.e1_2) this.captured9;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                int changedBits = intValue & 3;
                // The same gate as in the other cases, written inline: the low two bits and the
                // low bit go to U as in case 0.
                if (((ComposerImpl) composer).U(intValue & 1, changedBits != 2)) {
                    // The remembered ImageEngineLambda is keyed on the scope and runner through i
                    // and on the listener and log through g; the five state objects are captured
                    // but not keyed, so replacing only one of them reuses the stored lambda.
                    boolean g = ((((ComposerImpl) composer).i(capturedScope) | ((ComposerImpl) composer).g(capturedListener)) | ((ComposerImpl) composer).i(capturedPnpmRunner)) | ((ComposerImpl) composer).g(capturedLog);
                    Object obj = ((ComposerImpl) composer).R();
                    if (g || obj == androidx.compose.runtime.l_2.a) {
                        // The argument order differs from the slot order: the five states come
                        // first, then the listener, scope, log and runner, with no trailing int.
                        obj = new ImageEngineLambda(capturedStatus, capturedSessionId, capturedTaskline, capturedModel, capturedPnpmState, capturedListener, capturedScope, capturedLog, capturedPnpmRunner);
                        ((ComposerImpl) composer).n0(obj);
                    }
                    // The remembered object is the first argument of s0.s_2.o, and
                    // MaintenanceScreenKt.buttonContent is its ninth.
                    s0.s_2.o((de.a_2) obj, null, false, null, null, null, null, null, MaintenanceScreenKt.buttonContent, composer, 805306368, 510);
                    return nd.a0_2.a;
                }
                ((ComposerImpl) composer).X();
                // Reached when U returns false, after X has run; nothing is emitted.
                return nd.a0_2.a;
            }
        }
    }
}
